/*
 * Query filter for the village and community cadre records. Each field's @Condition names the
 * column it filters and the comparison used. A Start/End pair on the same date column bounds a
 * range, while the other columns only match exact values. That includes the end and stand-down
 * time columns, which are Strings here.
 */
package com.calrenor.pd.dj.domain.info.entity.b17.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import lombok.Data;

import java.util.Date;

/**
 * Description: 用于村社区干部实体
 *
 */
@Data
public class EntityB17Condition extends BaseCondition {
    /** 干部ID */
    @Condition(fieldName = "B17ID",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17ID;

    /** 党组织ID */
    @Condition(fieldName = "B01ID",value = ConditionBuilder.ConditionType.EQUALS)
    private String B01ID;

    /** 干部角色 */
    @Condition(fieldName = "B17001",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17001;

    /** 人员ID */
    @Condition(fieldName = "B17002",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17002;

    /** 任职开始时间 */
    @Condition(fieldName = "B17003",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B17003Start;
    /**
     * Upper bound of the term start range. It is inclusive, like its Start partner, so setting
     * Start and End to the same instant matches records at exactly that instant.
     */
    @Condition(fieldName = "B17003",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B17003End;

    /** 任职结束时间 */
    @Condition(fieldName = "B17004",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17004;

    /** 分工 */
    @Condition(fieldName = "B17005",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17005;

    /** 状态 */
    @Condition(fieldName = "B17006",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17006;

    /** 卸任时间 */
    @Condition(fieldName = "B17007",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17007;

    /** 卸任类型 */
    @Condition(fieldName = "B17008",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17008;

    /** 卸任原因 */
    @Condition(fieldName = "B17009",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17009;

    /** 备用字段 1 */
    @Condition(fieldName = "B17UP1",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17UP1;

    /** 备用字段 2 */
    @Condition(fieldName = "B17UP2",value = ConditionBuilder.ConditionType.GREATER)
    private Date B17UP2Start;
    /**
     * The lower bound of this pair uses GREATER, not GREATER_OR_EQUALS. A value equal to
     * B17UP2Start is therefore excluded, while a value equal to B17UP2End is kept.
     */
    @Condition(fieldName = "B17UP2",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B17UP2End;

    /** 备用字段 3 */
    @Condition(fieldName = "B17UP3",value = ConditionBuilder.ConditionType.EQUALS)
    private String B17UP3;

    /** 备用字段 4 */
    @Condition(fieldName = "B17UP4",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date B17UP4Start;
    /**
     * Upper bound is inclusive, and B17UP4Start is inclusive too, so this pair forms a closed
     * range on B17UP4.
     */
    @Condition(fieldName = "B17UP4",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date B17UP4End;
}
