/*
 * Review state with two values: awaiting review, then approved.
 */
package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

public enum LmarkState {
    /**
     * 待审核
     */
    PENDING,

    /**
     * 已通过
     */
    APPROVED;
}
