package com.calrenor.pd.component.simpleprocess.service;

import java.util.Date;

/**
 * The user who submits a business record and so creates its todo items: id, name, organisation
 * and time of submission.
 */
public class Submitter {

    private String submitterId;
    private String submitterName;
    private String orgId;
    private String orgName;
    /**
     * A java.util.Date, which is mutable; the setter and getter store and return the same object.
     */
    private Date submitTime;

    /**
     * Leaves every value null until the setters fill it.
     */
    public Submitter() {
    }

    /**
     * Callers pass arguments by position: id, name, organisation id, organisation name, time.
     * Swapping the two organisation strings would compile but mix them up.
     */
    public Submitter(String submitterId, String submitterName, String orgId, String orgName, Date submitTime) {
        this.submitterId = submitterId;
        this.submitterName = submitterName;
        this.orgId = orgId;
        this.orgName = orgName;
        this.submitTime = submitTime;
    }

    public String getSubmitterId() {
        return submitterId;
    }

    public void setSubmitterId(String submitterId) {
        this.submitterId = submitterId;
    }

    public String getSubmitterName() {
        return submitterName;
    }

    public void setSubmitterName(String submitterName) {
        this.submitterName = submitterName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Date getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(Date submitTime) {
        this.submitTime = submitTime;
    }
}
