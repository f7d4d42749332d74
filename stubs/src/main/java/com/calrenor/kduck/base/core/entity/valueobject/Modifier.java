package com.calrenor.kduck.base.core.entity.valueobject;

/**
 * Stand-in for the kduck framework's value object of who modifies a record.
 */
public class Modifier {

    private String modifyUserId;
    private String modifyUserName;
    private String modifyOrgId;
    private String modifyOrgName;

    public Modifier() {
    }

    public Modifier(String modifyUserId, String modifyUserName, String modifyOrgId, String modifyOrgName) {
        this.modifyUserId = modifyUserId;
        this.modifyUserName = modifyUserName;
        this.modifyOrgId = modifyOrgId;
        this.modifyOrgName = modifyOrgName;
    }

    public String getModifyUserId() {
        return modifyUserId;
    }

    public void setModifyUserId(String modifyUserId) {
        this.modifyUserId = modifyUserId;
    }

    public String getModifyUserName() {
        return modifyUserName;
    }

    public void setModifyUserName(String modifyUserName) {
        this.modifyUserName = modifyUserName;
    }

    public String getModifyOrgId() {
        return modifyOrgId;
    }

    public void setModifyOrgId(String modifyOrgId) {
        this.modifyOrgId = modifyOrgId;
    }

    public String getModifyOrgName() {
        return modifyOrgName;
    }

    public void setModifyOrgName(String modifyOrgName) {
        this.modifyOrgName = modifyOrgName;
    }
}
