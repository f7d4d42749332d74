package com.calrenor.pd.dj.domain.pmdplan.constant;

/**
 * 年度计划状态
 */
public enum PlanState {

    /**
     * 保存
     */
    SAVE,

    /**
     * 启用
     */
    PUBLISHED,

    /**
     * 归档
     */
    ARCHIVED,
    /**
     * 取消
     */
    CANCEL
}
