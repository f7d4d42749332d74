package com.calrenor.kduck.base.core.entity.valueobject;

/**
 * Stand-in for the kduck framework's value object of who creates a record.
 */
public class Creator {

    private String createUserId;
    private String createUserName;
    private String createOrgId;
    private String createOrgName;

    public Creator() {
    }

    public Creator(String createUserId, String createUserName, String createOrgId, String createOrgName) {
        this.createUserId = createUserId;
        this.createUserName = createUserName;
        this.createOrgId = createOrgId;
        this.createOrgName = createOrgName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateOrgId() {
        return createOrgId;
    }

    public void setCreateOrgId(String createOrgId) {
        this.createOrgId = createOrgId;
    }

    public String getCreateOrgName() {
        return createOrgName;
    }

    public void setCreateOrgName(String createOrgName) {
        this.createOrgName = createOrgName;
    }
}
