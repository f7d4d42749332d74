/*
 * Holds one constant, ORG_REGISTRATION, so the enum has exactly one value.
 */
package com.calrenor.pd.dj.domain.training.entity.valueobject;

public enum WaysOfRegistration {
    ORG_REGISTRATION
}
