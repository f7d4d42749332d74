package com.calrenor.pd.dj.domain.pmdplan.entity;

import com.calrenor.pd.dj.domain.core.annotation.condition.Condition;
import com.calrenor.pd.dj.domain.core.entity.BaseCondition;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.EQUALS;
import static com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder.ConditionType.IN;

/**
 * Description:
 * 计划状态查询类
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class PmdPlanStateCondition extends BaseCondition {

    /**计划学习状态id*/
    @Condition(fieldName = "PLAN_STATE_ID" , value = EQUALS)
    private String planStateId;
    /**计划学习状态id*/
    @Condition(fieldName = "PLAN_STATE_ID" , value = IN)
    private String[] planStateIds;
    /**计划学习组织id*/
    @Condition(fieldName = "STATE_ORG_ID" , value = EQUALS)
    private String stateOrgId;
    /**计划学习组织id*/
    @Condition(fieldName = "STATE_ORG_ID" , value = IN)
    private String[] stateOrgIds;
    /**计划学习状态*/
    @Condition(fieldName = "PLAN_STATE" , value = IN)
    private String[] planState;
    /**计划学习状态上级id*/
    @Condition(fieldName = "STATE_PARENT_ID" , value = EQUALS)
    private String stateParentId;
    /**计划学习状态上级id*/
    @Condition(fieldName = "STATE_PARENT_ID" , value = IN)
    private String[] stateParentIds;
    /**计划学习提交组织id*/
    @Condition(fieldName = "SUBMIT_ORG_ID" , value = EQUALS)
    private String submitOrgId;
    /**计划学习提交组织id*/
    @Condition(fieldName = "SUBMIT_ORG_ID" , value = IN)
    private String[] submitOrgIds;
    /**计划学习列表id*/
    @Condition(fieldName = "PLAN_LIST_ID" , value = EQUALS)
    private String planListId;
    /**计划学习列表id*/
    @Condition(fieldName = "PLAN_LIST_ID" , value = IN)
    private String[] planListIds;
}
