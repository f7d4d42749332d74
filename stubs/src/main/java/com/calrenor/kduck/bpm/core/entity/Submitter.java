package com.calrenor.kduck.bpm.core.entity;

/**
 * Stand-in for the workflow engine's submitter: who completes a task, for which organisation.
 */
public class Submitter {

    private String submitterId;
    private String submitterOrgId;
    private String submitterName;

    public String getSubmitterId() {
        return submitterId;
    }

    public void setSubmitterId(String submitterId) {
        this.submitterId = submitterId;
    }

    public String getSubmitterOrgId() {
        return submitterOrgId;
    }

    public void setSubmitterOrgId(String submitterOrgId) {
        this.submitterOrgId = submitterOrgId;
    }

    public String getSubmitterName() {
        return submitterName;
    }

    public void setSubmitterName(String submitterName) {
        this.submitterName = submitterName;
    }
}
