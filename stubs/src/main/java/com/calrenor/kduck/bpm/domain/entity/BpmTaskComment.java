package com.calrenor.kduck.bpm.domain.entity;

import com.calrenor.kduck.bpm.core.entity.Submitter;

/**
 * Stand-in for the workflow engine's task comment: the decision taken on a task (row of BPM_TASK_COMMENT).
 */
public class BpmTaskComment {

    private Boolean approved;
    private String comment;
    private Submitter submitter;

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Submitter getSubmitter() {
        return submitter;
    }

    public void setSubmitter(Submitter submitter) {
        this.submitter = submitter;
    }
}
