/*
 * Holds three ids: a domain id, a source id and a target id. Each getter throws a RuntimeException
 * when its value is null, so all three must be set before any of them is read.
 */
package com.calrenor.pd.dj.biz.entity.web.model.pack7;

public class SortBizEntityModel {

    private String domainId;

    private String sourceId;

    private String targetId;

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainId() {
        if (domainId == null) {
            throw new RuntimeException("domainId不能为null");
        }
        return domainId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Only null is checked. An empty string passes, and so does a sourceId equal to targetId;
     * either is returned unchanged.
     */
    public String getSourceId() {
        if (sourceId == null) {
            throw new RuntimeException("sourceId不能为null");
        }
        return sourceId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /**
     * Like the other two getters, this check runs on every read, so a later setTargetId(null)
     * makes this call fail again.
     */
    public String getTargetId() {
        if (targetId == null) {
            throw new RuntimeException("targetId不能为null");
        }
        return targetId;
    }
}
