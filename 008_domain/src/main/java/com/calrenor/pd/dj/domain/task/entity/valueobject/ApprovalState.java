package com.calrenor.pd.dj.domain.task.entity.valueobject;

/**
 * 用户任务审批记录的审批结果
 */
public enum ApprovalState {
    /** 通过 */
    PASS,
    /** 驳回 */
    OVERRULE,
    /** 未审批 */
    INITIALIZE
}
