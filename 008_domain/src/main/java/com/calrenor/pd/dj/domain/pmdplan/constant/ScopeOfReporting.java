package com.calrenor.pd.dj.domain.pmdplan.constant;

/**
 * 作用范围
 */
public enum ScopeOfReporting {
    /**
     * 指定范围
     */
    SPECIFIED_RANGE,
    /**
     * 下级所有组织
     */
    ALL_LOWER_LEVELS
}
