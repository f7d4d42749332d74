package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 党员发展方案开关配置表(PMD_SWITCH_CONFIG)查询条件类
 */
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper=false)
@Data
@Builder
@ToString
public class PmdSwitchConfigCondition extends BaseCondition {
    /**
     * 党员发展方案配置ID
     */
    @Condition(fieldName = "PMD_PLAN_CONFIG_ID", value = ConditionBuilder.ConditionType.EQUALS)
    private String pmdPlanConfigId;

    /**
     * 党员发展方案配置ID
     */
    @Condition(fieldName = "PMD_PLAN_CONFIG_ID", value = ConditionBuilder.ConditionType.IN)
    private String[] pmdPlanConfigIds;
    /**
     * 开关状态
     */
    @Condition(fieldName = "SWITCH_STATE", value = ConditionBuilder.ConditionType.CONTAINS)
    private String switchState;

    /**
     * 创建时间Start
     */
    @Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.GREATER_OR_EQUALS)
    private Date createTimeStart;

    /**
     * 创建时间End
     */
    @Condition(fieldName = "CREATE_TIME", value = ConditionBuilder.ConditionType.LESS_OR_EQUALS)
    private Date createTimeEnd;

    /**
     *  排序条件
     */
    @Condition(fieldName = "QUERY_CONFIG", value = ConditionBuilder.ConditionType.CONTAINS)
    private String queryConfig;

}
