package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * 功能：枚举：审批状态<br/>
 */
public enum ApprovalState {
    /**
     * INITIALIZE is the not-yet-reviewed state; PASS and OVERRULE record decisions.
     */
    PASS, // 通过
    OVERRULE, //否决
    INITIALIZE //未审批
}
