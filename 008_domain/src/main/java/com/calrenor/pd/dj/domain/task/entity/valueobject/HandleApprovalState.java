package com.calrenor.pd.dj.domain.task.entity.valueobject;

/**
 * 用户任务办理的审核状态
 */
public enum HandleApprovalState {
    /** 未办理（待审核） */
    not_handle,
    /** 审核通过 */
    approved,
    /** 审核退回 */
    rejected
}
