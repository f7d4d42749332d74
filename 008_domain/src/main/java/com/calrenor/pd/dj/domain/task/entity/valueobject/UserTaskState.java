package com.calrenor.pd.dj.domain.task.entity.valueobject;

/**
 * 用户任务状态
 */
public enum UserTaskState {
    /** 已接收 */
    received,
    /** 已办理 */
    handled,
    /** 退回重新办理 */
    repeat_handle
}
