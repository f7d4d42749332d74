/*
 * Bean for one row linking a resource to a user, keyed by resourceUserID. Both IDs are plain
 * strings, and nothing here checks that they exist.
 */
package com.calrenor.pd.elearning.basic.resource.resource.service;

import java.util.Date;

/**
 * 资料使用人 (table K_RESOURCE_USER): a user who used a resource.
 */
public class ResourceUser {

    private String resourceUserID;

    private String resourceID;

    private String userID;

    /**
     * java.util.Date is mutable and the getter hands back the stored instance, so changing that
     * instance changes this object too.
     */
    private Date createDate;

    public String getResourceUserID() {
        return resourceUserID;
    }

    public void setResourceUserID(String resourceUserID) {
        this.resourceUserID = resourceUserID;
    }

    public String getResourceID() {
        return resourceID;
    }

    public void setResourceID(String resourceID) {
        this.resourceID = resourceID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

}
