/*
 * Holds filter values for querying party-member status-change records, one field per column. Each
 * field's @Condition annotation pairs it with a column name and a comparison type from
 * ConditionBuilder, and Lombok's @Data generates its accessors. Most fields use exact matching.
 * The record ID can also be matched against a list, and the creation and modification times are
 * bounded by start and end pairs.
 */
package com.calrenor.pd.dj.domain.info.entity.b02.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;

import java.math.BigDecimal;
import java.util.Date;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.*;

/**
 *  党员状态变更信息查询参数
 *
 */
@lombok.Data
public class EntityB02Condition extends BaseCondition {

    /**
     * Exact match on the B02ID column. It shares that column with b02ids below, which uses IN
     * instead of EQUALS.
     */
    @Condition(fieldName="B02ID", value = EQUALS)
    private String b02id;

    /**
     * Matches B02ID against every value in the array through IN. This selects a set of records,
     * where b02id selects a single one.
     */
    @Condition(fieldName="B02ID", value = IN)
    private String[] b02ids;

    /**
     * Exact match on the B01ID column. Every field from here to the time columns uses the same
     * EQUALS pattern, including the BigDecimal amounts, so they match only identical values and
     * not ranges.
     */
    @Condition(fieldName="B01ID", value = EQUALS)
    private String b01id;

    /**
     * 人员ID
     */
    @Condition(fieldName="B02031", value = EQUALS)
    private String b02031;

    /**
     * 党内职务
     */
    @Condition(fieldName="B02032", value = EQUALS)
    private String b02032;

    /**
     * 党内职务是否为委员会负责人
     */
    @Condition(fieldName="B02033", value = EQUALS)
    private Integer b02033;

    /**
     * 是否为非公有制经济组织和社会组织委员会
     */
    @Condition(fieldName="B02034", value = EQUALS)
    private Integer b02034;

    /**
     * 组织信息是否完善
     */
    @Condition(fieldName="B02035", value = EQUALS)
    private Integer b02035;

    /**
     * 联系电话
     */
    @Condition(fieldName="B02036", value = EQUALS)
    private String b02036;

    /**
     * 是否在职党员
     */
    @Condition(fieldName="B02037", value = EQUALS)
    private Integer b02037;

    /**
     * 是否进入工作领域
     */
    @Condition(fieldName="B02038", value = EQUALS)
    private Integer b02038;

    /**
     * 是否捐赠
     */
    @Condition(fieldName="B02039", value = EQUALS)
    private Integer b02039;

    /**
     * 是否是元老
     */
    @Condition(fieldName="B02040", value = EQUALS)
    private Integer b02040;

    /**
     * 是否使用组织班子状态
     */
    @Condition(fieldName="B02041", value = EQUALS)
    private Integer b02041;

    /**
     * 是否虚拟毕业生
     */
    @Condition(fieldName="B02042", value = EQUALS)
    private Integer b02042;

    /**
     * 信息变更状态
     */
    @Condition(fieldName="B02043", value = EQUALS)
    private Integer b02043;

    /**
     * 是否在职党员公开承诺
     */
    @Condition(fieldName="B02044", value = EQUALS)
    private Integer b02044;

    /**
     * 是否省优在职党员
     */
    @Condition(fieldName="B02045", value = EQUALS)
    private Integer b02045;

    /**
     * 考核月
     */
    @Condition(fieldName="B02001", value = EQUALS)
    private Integer b02001;

    /**
     * 考核年
     */
    @Condition(fieldName="B02002", value = EQUALS)
    private Integer b02002;

    /**
     * 是否认定为不合格党员
     */
    @Condition(fieldName="B02046", value = EQUALS)
    private Integer b02046;

    /**
     * 党员目标责任书是否审定
     */
    @Condition(fieldName="B02047", value = EQUALS)
    private String b02047;

    /**
     * 大会发言基数
     */
    @Condition(fieldName="B02048", value = EQUALS)
    private BigDecimal b02048;

    /**
     * 个人交纳党费合计
     */
    @Condition(fieldName="B02049", value = EQUALS)
    private BigDecimal b02049;

    /**
     * 其它扶贫/救助需要说明的事项
     */
    @Condition(fieldName="B02050", value = EQUALS)
    private String b02050;

    /**
     * 是否建档立卡贫困生助学金结对帮扶指导教师
     */
    @Condition(fieldName="B02051", value = EQUALS)
    private String b02051;

    /**
     * 是否在职“义务知识普及”培养对象
     */
    @Condition(fieldName="B02052", value = EQUALS)
    private String b02052;

    /**
     * 是否智力支教对象
     */
    @Condition(fieldName="B02053", value = EQUALS)
    private String b02053;

    /**
     * 是否“互联网+党员创业”培养对象
     */
    @Condition(fieldName="B02054", value = EQUALS)
    private Integer b02054;

    /**
     * 是否农村党员致富带头人创办领办合作社（农场）
     */
    @Condition(fieldName="B02055", value = EQUALS)
    private Integer b02055;

    /**
     * 创建人
     */
    @Condition(fieldName="B02UP1", value = EQUALS)
    private String b02up1;

    /**
     * 创建时间
     */
    @Condition(fieldName="B02UP2", value = GREATER)
    private Date b02up2Start;

    /**
     * Inclusive upper bound on creation time, paired with b02up2Start above. That start uses
     * GREATER, which is strict, so the range is open at the start and closed at the end. For
     * example, with start T1 and end T2, a record created exactly at T1 is excluded, while one
     * created exactly at T2 is included.
     */
    @Condition(fieldName="B02UP2", value = LESS_OR_EQUALS)
    private Date b02up2End;

    /**
     * 修改人
     */
    @Condition(fieldName="B02UP3", value = EQUALS)
    private String b02up3;

    /**
     * 修改时间
     */
    @Condition(fieldName="B02UP4", value = GREATER_OR_EQUALS)
    private Date b02up4Start;

    /**
     * Inclusive upper bound on modification time. Unlike the creation range, b02up4Start uses
     * GREATER_OR_EQUALS, so both ends are included: with start T1 and end T2, records modified at
     * exactly T1 or T2 both match.
     */
    @Condition(fieldName="B02UP4", value = LESS_OR_EQUALS)
    private Date b02up4End;

}
