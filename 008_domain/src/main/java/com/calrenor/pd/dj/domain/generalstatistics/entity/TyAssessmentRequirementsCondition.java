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
 * 评估要求配置表查询条件
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TyAssessmentRequirementsCondition extends BaseCondition {

    /**
     * 主键
     */
    @Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "ASSESSMENT_REQUIREMENTS_ID")
    private String assessmentRequirementsId;
    /**
     * 主键list
     */
    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "ASSESSMENT_REQUIREMENTS_ID")
    private String[] assessmentRequirementsIds;
    /**
     * 勾选状态
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "CHECK_STATE")
    private Integer checkState;
    /**
     * 学时要求
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "CLASS_HOUR_REQUIREMENTS")
    private Integer classHourRequirements;
    /**
     * 评估类型
     */
    @Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "ASSESSMENT_TYPE")
    private String assessmentType;
    /**
     * 年份
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "YEAR")
    private Integer year;
    /**
     * 创建时间
     */
    @Condition(value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS, fieldName = "CREATE_DATE")
    private Date createDateStart;
    /**
     * 创建时间
     */
    @Condition(value = ConditionBuilder.ConditionType.LESS_OR_EQUALS, fieldName = "CREATE_DATE")
    private Date createDateEnd;
    /**
     * 更新时间
     */
    @Condition(value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS, fieldName = "LAST_UPDATE_DATE")
    private Date lastUpdateDateStart;
    /**
     * 更新时间
     */
    @Condition(value = ConditionBuilder.ConditionType.LESS_OR_EQUALS, fieldName = "LAST_UPDATE_DATE")
    private Date lastUpdateDateEnd;
    /**
     * 通用统计主键
     */
    @Condition(value = ConditionBuilder.ConditionType.CONTAINS, fieldName = "GENERAL_STATISTICS_ID")
    private String generalStatisticsId;
    /**
     * 通用统计主键list
     */
    @Condition(value = ConditionBuilder.ConditionType.IN, fieldName = "GENERAL_STATISTICS_ID")
    private String[] generalStatisticsIds;
    /**
     * 是否手动修改
     */
    @Condition(value = ConditionBuilder.ConditionType.EQUALS, fieldName = "MODIFY_STATUS_MANUALLY")
    private Integer modifyStatusManually;
}
