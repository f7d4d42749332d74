package com.calrenor.pd.dj.partyfee.application.service.constant;

/**
 * Budget subjects (items of the partyfee dictionary) an activity plan draws on: a party committee
 * spends from its superior's income, the other organisations from the event expense.
 */
public enum SubjectType {

    SUPERIOR_INCOME("SUPERIOR_INCOME"),
    EVENT_EXPENSE("EVENT_EXPENSE");

    private final String value;

    SubjectType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
