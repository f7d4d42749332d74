/*
 * Holds nine String fields: createUserName, userId, userName, userCategoryCode, orgId, orgHr,
 * orgName, createUserId and orgUserId. Unlike DataData, its getters return null for unset fields
 * instead of throwing, and every setter stores its argument as given, null included.
 */
package com.calrenor.pd.proxy.client.dto;

public class ByUserIdPinkResponse {

    private String createUserName;

    private String userId;

    private String userName;

    private String userCategoryCode;

    private String orgId;

    private String orgHr;

    private String orgName;

    private String createUserId;

    private String orgUserId;

    /**
     * The no-argument constructor leaves all nine fields null; the setters then fill them one by
     * one.
     */
    public ByUserIdPinkResponse () {
    }

    /**
     * Assigns the nine arguments in the order the fields are declared, so callers must pass
     * createUserName first and orgUserId last. Because every parameter is a String, swapping two
     * of them still compiles but stores values in the wrong fields.
     */
    public ByUserIdPinkResponse (String createUserName, String userId, String userName, String userCategoryCode, String orgId, String orgHr, String orgName, String createUserId, String orgUserId) {
        this.createUserName = createUserName;
        this.userId = userId;
        this.userName = userName;
        this.userCategoryCode = userCategoryCode;
        this.orgId = orgId;
        this.orgHr = orgHr;
        this.orgName = orgName;
        this.createUserId = createUserId;
        this.orgUserId = orgUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName=createUserName;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }
    public void setUserId(String userId) {
        this.userId=userId;
    }

    public String getUserId() {
        return this.userId;
    }
    public void setUserName(String userName) {
        this.userName=userName;
    }

    public String getUserName() {
        return this.userName;
    }
    public void setUserCategoryCode(String userCategoryCode) {
        this.userCategoryCode=userCategoryCode;
    }

    public String getUserCategoryCode() {
        return this.userCategoryCode;
    }
    public void setOrgId(String orgId) {
        this.orgId=orgId;
    }

    public String getOrgId() {
        return this.orgId;
    }
    public void setOrgHr(String orgHr) {
        this.orgHr=orgHr;
    }

    public String getOrgHr() {
        return this.orgHr;
    }
    public void setOrgName(String orgName) {
        this.orgName=orgName;
    }

    public String getOrgName() {
        return this.orgName;
    }
    public void setCreateUserId(String createUserId) {
        this.createUserId=createUserId;
    }

    public String getCreateUserId() {
        return this.createUserId;
    }
    public void setOrgUserId(String orgUserId) {
        this.orgUserId=orgUserId;
    }

    public String getOrgUserId() {
        return this.orgUserId;
    }
}
