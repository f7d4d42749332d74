/*
 * Holds the filter criteria for querying study plan records, with one field per criterion. Each
 * field's @Condition annotation names a database column and a comparison type from the kduck
 * ConditionBuilder, so a query builder that reads these annotations can turn a filled-in instance
 * into filter clauses. Identifier and text fields use EQUALS. Each Date column has two fields, one
 * GREATER_OR_EQUALS and one LESS_OR_EQUALS, which together form an inclusive range on that column.
 * The class adds no logic of its own: it extends BaseCondition and exposes its state through
 * Lombok-generated accessors.
 */
package com.calrenor.pd.dj.domain.centralgrouplearning.studyplan.condition;

import com.calrenor.kduck.base.core.condition.Condition;
import com.calrenor.kduck.base.core.entity.BaseCondition;
import lombok.Data;

import java.util.Date;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.GREATER_OR_EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.LESS_OR_EQUALS;

@Data
public class StudyPlanCondition extends BaseCondition {
    /** 学习方案Id */
    @Condition(fieldName = "study_plan_id", value = EQUALS)
    private String studyPlanId;

    /** 学习计划年度 */
    @Condition(fieldName = "year", value = EQUALS)
    private Integer year;

    /** 组织Id */
    @Condition(fieldName = "org_id", value = EQUALS)
    private String orgId;

    /** 计划类别 */
    @Condition(fieldName = "plan_type", value = EQUALS)
    private String planType;

    /** 学习方案名称 */
    @Condition(fieldName = "plan_name", value = EQUALS)
    private String planName;

    /** 方案填报开始时间开始 */
    @Condition(fieldName = "fill_time_start", value = GREATER_OR_EQUALS)
    private Date fillTimeStartStart;

    /** 方案填报开始时间结束 */
    @Condition(fieldName = "fill_time_start", value = LESS_OR_EQUALS)
    private Date fillTimeStartEnd;

    /** 方案填报结束时间开始 */
    @Condition(fieldName = "fill_time_end", value = GREATER_OR_EQUALS)
    private Date fillTimeEndStart;

    /** 方案填报结束时间结束 */
    @Condition(fieldName = "fill_time_end", value = LESS_OR_EQUALS)
    private Date fillTimeEndEnd;

    /** 学习要求 */
    @Condition(fieldName = "study_require", value = EQUALS)
    private String studyRequire;

    /** 附件Id */
    @Condition(fieldName = "attachment_id", value = EQUALS)
    private String attachmentId;

    /** 计划状态 */
    @Condition(fieldName = "plan_state", value = EQUALS)
    private String planState;

    /** 发布时间开始 */
    @Condition(fieldName = "publish_time", value = GREATER_OR_EQUALS)
    private Date publishTimeStart;

    /** 发布时间结束 */
    @Condition(fieldName = "publish_time", value = LESS_OR_EQUALS)
    private Date publishTimeEnd;

    /** 创建人ID */
    @Condition(fieldName = "create_user_id", value = EQUALS)
    private String createUserId;

    /** 创建人姓名 */
    @Condition(fieldName = "create_user_name", value = EQUALS)
    private String createUserName;

    /** 创建时间开始 */
    @Condition(fieldName = "create_time", value = GREATER_OR_EQUALS)
    private Date createTimeStart;

    /** 创建时间结束 */
    @Condition(fieldName = "create_time", value = LESS_OR_EQUALS)
    private Date createTimeEnd;

    /** 最后修改人ID */
    @Condition(fieldName = "last_modify_user_id", value = EQUALS)
    private String lastModifyUserId;

    /** 最后修改人姓名 */
    @Condition(fieldName = "last_modify_user_name", value = EQUALS)
    private String lastModifyUserName;

    /** 最后修改时间开始 */
    @Condition(fieldName = "last_modify_time", value = GREATER_OR_EQUALS)
    private Date lastModifyTimeStart;

    /** 最后修改时间结束 */
    @Condition(fieldName = "last_modify_time", value = LESS_OR_EQUALS)
    private Date lastModifyTimeEnd;


}
