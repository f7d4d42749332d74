/*
 * Bean for one pinned resource: its topID key, the resourceID it pins, and orderNum for its place.
 * Nothing here checks that the place is unique or positive.
 */
package com.calrenor.pd.elearning.basic.resource.resourcetop.service;

/**
 * 资料置顶 (table K_RESOURCE_TOP): a pinned resource and its place.
 */
public class ResourceTop {

    private String topID;

    private String resourceID;

    /**
     * Boxed Integer; null if never set.
     */
    private Integer orderNum;

    public String getTopID() {
        return topID;
    }

    public void setTopID(String topID) {
        this.topID = topID;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

}
