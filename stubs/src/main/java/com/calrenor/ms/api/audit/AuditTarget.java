package com.calrenor.ms.api.audit;

import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Stand-in for the audit message body: the values of the audited record before and after the change
 * (other properties of the message are not read).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuditTarget {

    private Map<String, String> beforeData;
    private Map<String, String> afterData;

    public Map<String, String> getBeforeData() {
        return beforeData;
    }

    public void setBeforeData(Map<String, String> beforeData) {
        this.beforeData = beforeData;
    }

    public Map<String, String> getAfterData() {
        return afterData;
    }

    public void setAfterData(Map<String, String> afterData) {
        this.afterData = afterData;
    }
}
