package com.calrenor.pd.dj.domain.task.entity.valueobject;

/**
 * 任务条目与用户任务条目的查看状态
 */
public enum ViewState {
    /** 已完成 */
    completed
}
