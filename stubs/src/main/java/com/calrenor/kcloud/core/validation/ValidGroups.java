package com.calrenor.kcloud.core.validation;

/**
 * Stand-in for the kcloud framework's bean-validation groups.
 */
public interface ValidGroups {

    /** checks that apply when an existing record is updated */
    interface Update {
    }
}
