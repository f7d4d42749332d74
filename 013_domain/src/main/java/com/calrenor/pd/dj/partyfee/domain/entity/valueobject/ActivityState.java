package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * 功能：TODO 枚举：活动状态：未提交、审批中、退回、通过<br/>
 */
public enum ActivityState {
    /**
     * 未提交
     */
    UNCOMMITTED,
    /**
     * 审批中
     */
    INAPPROVAL,
    /**
     * 退回
     */
    REJECTED,
    /**
     * 通过
     */
    PASS,
    /**
     * 完成
     */
    FINISHED
}
