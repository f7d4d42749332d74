/*
 * Three APPLY_ review states, followed by the three TrainingStatus outcome names.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum UserState {

    APPLY_PENDING, APPLY_PASS, APPLY_DIDNOTPASS,PASSED,FAIL,TO_BE_DETERMINED
}
