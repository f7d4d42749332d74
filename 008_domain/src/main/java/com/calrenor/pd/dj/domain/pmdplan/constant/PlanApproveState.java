package com.calrenor.pd.dj.domain.pmdplan.constant;

/**
 * 述职计划审批状态
 */
public enum PlanApproveState {
    /**
     * 未提交
     */
    UNSUBMITTED,
    /**
     * 已提交
     */
    SUBMITTED,
    /**
     * 已确认
     */
    CONFIRMED,
    /**
     * 已驳回
     */
    REJECTED,
    /**
     * 上级已通过
     */
    SUPERIORPASSED,
    /**
     * 上级已驳回
     */
    SUPERIORDISMISSED,
    /**
     * 上级已确认
     */
    SUPERIORCONFIRMED
}
