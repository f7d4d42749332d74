/*
 * Describes filters for querying assessment-situation records by pairing each field, through a
 * Condition annotation, with a database column and a ConditionBuilder comparison type. Time
 * columns get a start and end field mapped to greater-or-equals and less-or-equals, so setting
 * both gives an inclusive range; for example, learningTimeStart and learningTimeEnd bound
 * LEARNING_TIME from both sides. ASSESSMENT_SITUATION_ID and GENERAL_STATISTICS_ID each have a
 * single-value CONTAINS field and an array IN field.
 */
package com.calrenor.pd.dj.domain.generalstatistics.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode, toString, a no-arg constructor, a constructor
 * taking every field of this class in declared order, and a builder. The builder and the all-args
 * constructor cover only the fields declared here, not those of BaseCondition. The generated
 * equals and hashCode also leave out the BaseCondition fields, since callSuper is not set.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TyAssessmentSituationCondition extends BaseCondition {
    /**
     * 类型	评估情况id
     */
    @Condition(fieldName = "ASSESSMENT_SITUATION_ID",value = ConditionBuilder.ConditionType.CONTAINS)
    private String assessmentSituationId;
    /**
     * 类型	评估情况ids
     */
    @Condition(fieldName = "ASSESSMENT_SITUATION_ID",value = ConditionBuilder.ConditionType.IN)
    private String[] assessmentSituationIds;

    /**
     * 类型	学习时间 开始时间
     */
    @Condition(fieldName = "LEARNING_TIME",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date learningTimeStart;

    /**
     * 类型	学习时间 结束时间
     */
    @Condition(fieldName = "LEARNING_TIME",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date learningTimeEnd;

    /**
     * 类型	学习形式
     */
    @Condition(fieldName = "LEARNING_MODUS",value = ConditionBuilder.ConditionType.EQUALS)
    private Integer learningModus;

    /**
     * 类型	学习内容
     */
    @Condition(fieldName = "LEARNING_CONTENT",value = ConditionBuilder.ConditionType.CONTAINS)
    private String learningContent;

    /**
     * 类型	学习成果
     */
    @Condition(fieldName = "LEARNING_RESULT",value = ConditionBuilder.ConditionType.CONTAINS)
    private String learningResult;

    /**
     * 类型	学分
     */
    @Condition(fieldName = "CREDIT_HOURS",value = ConditionBuilder.ConditionType.EQUALS)
    private Integer creditHours;

    /**
     * 类型	创建时间 开始时间
     */
    @Condition(fieldName = "CREATE_DATE",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date createDateStart;

    /**
     * 类型	创建时间 结束时间
     */
    @Condition(fieldName = "CREATE_DATE",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date createDateEnd;

    /**
     * 类型	最近更新时间 开始时间
     */
    @Condition(fieldName = "LAST_UPDATE_DATE",value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date lastUpdateDateStart;

    /**
     * 类型	最近更新时间 结束时间
     */
    @Condition(fieldName = "LAST_UPDATE_DATE",value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date lastUpdateDateEnd;

    /**
     * 类型	总统计id
     */
    @Condition(fieldName = "GENERAL_STATISTICS_ID",value = ConditionBuilder.ConditionType.CONTAINS)
    private String generalStatisticsId;
    /**
     * 类型	总统计ids
     */
    @Condition(fieldName = "GENERAL_STATISTICS_ID",value = ConditionBuilder.ConditionType.IN)
    private String[] generalStatisticsIds;

    /**
     * 类型	业务id
     */
    @Condition(fieldName = "BUSINESS_ID",value = ConditionBuilder.ConditionType.EQUALS)
    private String businessId;
}
