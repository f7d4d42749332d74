package com.calrenor.pd.dj.domain.task.entity.valueobject;

/**
 * 用户任务的评价状态
 */
public enum HandleEvaluateState {
    /** 未评价 */
    not_evaluate,
    /** 已评价 */
    evaluated
}
