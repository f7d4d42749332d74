/*
 * Query criteria bean for C15 records, extending BaseCondition, with Lombok @Data generating its
 * accessors. Each field carries a @Condition annotation that names the column it filters and the
 * comparison used. String fields match by equality. Each date column has a Start and End field
 * that bound it from below and above.
 */
package com.calrenor.pd.dj.domain.info.entity.c15.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;

import lombok.Data;

import java.util.Date;

/**
 * <p>Title: EntityC15Condition</p>
 * <p>Description: 实体对象</p>
 */

@Data
public class EntityC15Condition extends BaseCondition {

    /**
     * 主键
     */
    @Condition(fieldName = "C15ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String C15ID;
    /**
     * 主表主键
     */
    @Condition(fieldName = "C01ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String C01ID;
    /**
     * 教育类型
     */
    @Condition(fieldName = "C15001", value = ConditionBuilder.ConditionType.EQUALS)
    private String C15001;
    /**
     * 教育时间
     */
    @Condition(fieldName = "C15002", value = ConditionBuilder.ConditionType.EQUALS)
    private String C15002;
    /**
     * 教育日期
     */
    @Condition(fieldName = "C15003", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C15003Start;

    /**
     * Inclusive upper bound that pairs with the inclusive C15003Start on the same column, so
     * setting both to one instant matches only records holding exactly that instant.
     */
    @Condition(fieldName = "C15003", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C15003End;
    /**
     * 录入时间
     */
    @Condition(fieldName = "C15004", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C15004Start;

    /**
     * Inclusive upper bound for C15004 that pairs with the inclusive C15004Start, in the same way
     * as the C15003 range.
     */
    @Condition(fieldName = "C15004", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C15004End;

    /**
     * This field has no description comment and is a plain equality filter, like the other String
     * fields.
     */
    @Condition(fieldName = "C15005", value = ConditionBuilder.ConditionType.EQUALS)
    private String C15005;
    /**
     * 接受教育人员
     */
    @Condition(fieldName = "C15006", value = ConditionBuilder.ConditionType.EQUALS)
    private String C15006;
    /**
     * 提供者
     */
    @Condition(fieldName = "C15007", value = ConditionBuilder.ConditionType.EQUALS)
    private String C15007;
    /**
     * 备用字段1
     */
    @Condition(fieldName = "C15UP1", value = ConditionBuilder.ConditionType.EQUALS)
    private String C15UP1;
    /**
     * 备用字段2
     */
    @Condition(fieldName = "C15UP2", value = ConditionBuilder.ConditionType.GREATER)
    private Date C15UP2Start;

    /**
     * The lower bound C15UP2Start uses GREATER rather than GREATER_OR_EQUALS, so the start value
     * itself is excluded while this end stays inclusive. For example, setting both fields to the
     * same instant matches no record.
     */
    @Condition(fieldName = "C15UP2", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C15UP2End;
    /**
     * 备用字段3
     */
    @Condition(fieldName = "C15UP3", value = ConditionBuilder.ConditionType.EQUALS)
    private String C15UP3;
    /**
     * 备用字段4
     */
    @Condition(fieldName = "C15UP4", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date C15UP4Start;

    /**
     * Inclusive upper bound that pairs with the inclusive C15UP4Start, unlike the C15UP2 range,
     * whose start is exclusive.
     */
    @Condition(fieldName = "C15UP4", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date C15UP4End;

}
