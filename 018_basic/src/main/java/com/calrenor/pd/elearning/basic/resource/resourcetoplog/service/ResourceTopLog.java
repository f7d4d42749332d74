/*
 * Bean for one log row keyed by topLogID. The insert in ResourceTopLogDao is the only shown path
 * that takes it, and this class holds no link to ResourceTop rows.
 */
package com.calrenor.pd.elearning.basic.resource.resourcetoplog.service;

import java.util.Date;

/**
 * 资料置顶记录 (table K_RESOURCE_TOP_LOG): when a resource was pinned at which place.
 */
public class ResourceTopLog {

    private String topLogID;

    private String resourceID;

    /**
     * Boxed Integer, so null is possible.
     */
    private Integer topIdx;

    /**
     * Mutable Date kept by reference; the getter returns the same instance.
     */
    private Date topTime;

    public String getTopLogID() {
        return topLogID;
    }

    public void setTopLogID(String topLogID) {
        this.topLogID = topLogID;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public Integer getTopIdx() {
        return topIdx;
    }

    public void setTopIdx(Integer topIdx) {
        this.topIdx = topIdx;
    }

    public Date getTopTime() {
        return topTime;
    }

    public void setTopTime(Date topTime) {
        this.topTime = topTime;
    }

}
