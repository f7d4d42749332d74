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

    /**
     * The subject of an organisation type: 党委 spends from the superior's income, any other type
     * from the event expense.
     */
    public static SubjectType ofOrgType(String orgType) {
        return "党委".equals(orgType) ? SUPERIOR_INCOME : EVENT_EXPENSE;
    }
}
