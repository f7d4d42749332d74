/*
 * Describes filters for querying plan records: each field carries a Condition annotation that
 * names a table column and a comparison type, so the field's value is matched against that column.
 * Some columns are bound by more than one field, giving an exact match plus an IN list, or a lower
 * and upper time bound. Lombok generates the accessors, both constructors and a builder, so
 * callers can set only the filters they want.
 */
package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * The builder goes through the all-arguments constructor, while the no-arguments constructor
 * allows plain construction followed by setters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class  PmdPlanCondition extends BaseCondition {

    /**
     * 计划ID
     */
    @Condition(fieldName = "PLAN_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String planId;

    /**
     * Uses the same PLAN_ID column as planId but matches against a list of IDs instead of a single
     * one.
     */
    @Condition(fieldName = "PLAN_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] planIds;

    /**
     * 计划名称
     */
    @Condition(fieldName = "PLAN_NAME", value = ConditionBuilder.ConditionType.EQUALS)
    private String planName;

    /**
     * Compared by exact equality, so only plans of exactly that year match.
     */
    @Condition(fieldName = "PLAN_YEAR", value = ConditionBuilder.ConditionType.EQUALS)
    private Integer planYear;
    /**
     * 填报截止时间
     */
    @Condition(fieldName = "PLAN_DEADLINE", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date planDeadlineStart;
    /**
     * Pairs with planDeadlineStart and both bounds are inclusive, so setting both to the same
     * instant matches only deadlines at exactly that instant.
     */
    @Condition(fieldName = "PLAN_DEADLINE", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date planDeadlineEnd;

    /**
     * 发放范围
     */
    @Condition(fieldName = "PLAN_RANGE", value = ConditionBuilder.ConditionType.CONTAINS)
    private String planRange;

    /**
     * 计划状态
     */
    @Condition(fieldName = "PLAN_STATE", value = ConditionBuilder.ConditionType.CONTAINS)
    private String planState;

    /**
     * 填报说明
     */
    @Condition(fieldName = "FILL_INSTRUCTIONS", value = ConditionBuilder.ConditionType.CONTAINS)
    private String fillInstructions;

    /**
     * 组织ID
     */
    @Condition(fieldName = "ORG_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String orgId;

    /**
     * List form of orgId on the same ORG_ID column.
     */
    @Condition(fieldName = "ORG_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] orgIds;

    /**
     * 创建用户
     */
    @Condition(fieldName = "CREATE_USER", value = ConditionBuilder.ConditionType.CONTAINS)
    private String createUser;

    /**
     * 创建时间
     */
    @Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date createTimeStart;
    /**
     * Inclusive upper bound that pairs with createTimeStart on CREATE_TIME.
     */
    @Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date createTimeEnd;

    /**
     * 最后修改用户
     */
    @Condition(fieldName = "LAST_MODIFY_USER", value = ConditionBuilder.ConditionType.CONTAINS)
    private String lastModifyUser;

    /**
     * 最后修改时间
     */
    @Condition(fieldName = "LAST_MODIFY_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date lastModifyTimeStart;
    /**
     * Inclusive upper bound that pairs with lastModifyTimeStart on LAST_MODIFY_TIME.
     */
    @Condition(fieldName = "LAST_MODIFY_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date lastModifyTimeEnd;


    @Condition(fieldName = "PMD_PLAN_CONFIG_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String pmdPlanConfigId;

    /**
     * List form of pmdPlanConfigId on the same PMD_PLAN_CONFIG_ID column.
     */
    @Condition(fieldName = "PMD_PLAN_CONFIG_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] pmdPlanConfigIds;

}
