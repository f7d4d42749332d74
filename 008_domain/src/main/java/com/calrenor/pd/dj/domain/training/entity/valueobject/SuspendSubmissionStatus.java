/*
 * Two-state submission switch; its PASSED is a separate constant from TrainingStatus.PASSED.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum SuspendSubmissionStatus {
    /**
     * 暂停递交
     */
    SUSPEND,
    /**
     * 放开递交
     */
    PASSED
}
