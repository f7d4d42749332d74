/*
 * Two-value enrollment scope enum with no fields or methods.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum EnterRange {
    /**
     * 下属组织报名
     */
    SUBORDINATE,
    /**
     * 指定范围报名
     */
    SPECIFIED_RANGE
}
