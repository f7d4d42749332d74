package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * 功能：TODO 枚举：工作流节点设置，审批机构<br/>
 */
public enum ProcessingOrgEnum {

    /**
     * Which organisation approves at a workflow node, relative to the applying branch.
     */
    APPLY_FOR_PARTY_BRANCH,//申请支部
    HIGHER_PARTY_BRANCH,//上级党支部
    HIGHER_PARTY_COMMITTEE;//上级党委
}
