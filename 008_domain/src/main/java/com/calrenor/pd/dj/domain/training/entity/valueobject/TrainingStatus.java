/*
 * Three training outcomes, whose names are repeated in UserState.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum TrainingStatus {
    PASSED,
    FAIL,
    TO_BE_DETERMINED
}
