package com.calrenor.pd.dj.domain.task.entity.valueobject;

/**
 * 指标任务状态
 */
public enum TaskState {
    /** 未分发 */
    not_publish,
    /** 已分发 */
    published,
    /** 进行中 */
    started,
    /** 暂停 */
    paused,
    /** 已完成 */
    finished,
    /** 停止 */
    custom_stop,
    /** 终止 */
    custom_terminal
}
