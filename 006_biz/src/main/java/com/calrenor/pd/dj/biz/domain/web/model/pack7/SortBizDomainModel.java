/*
 * Carries the source and target ids of a reorder request. Each getter throws a RuntimeException
 * naming its field if that id is null; empty strings pass the check.
 */
package com.calrenor.pd.dj.biz.domain.web.model.pack7;

public class SortBizDomainModel {

    private String sourceId;

    private String targetId;

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        if (this.sourceId == null) {
            throw new RuntimeException("sourceId不能为null");
        }
        return this.sourceId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        if (this.targetId == null) {
            throw new RuntimeException("targetId不能为null");
        }
        return this.targetId;
    }

}
