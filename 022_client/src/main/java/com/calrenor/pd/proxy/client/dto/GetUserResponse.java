/*
 * Holds eight String fields: createUserId, userName, userCategoryCode, orgId, orgName, orgHr,
 * createUserName and userId. These are the same names as in ByUserIdPinkResponse minus orgUserId,
 * declared in a different order that matters for the constructor. Getters return null for unset
 * fields, and setters store values as given.
 */
package com.calrenor.pd.proxy.client.dto;

public class GetUserResponse {

    private String createUserId;

    private String userName;

    private String userCategoryCode;

    private String orgId;

    private String orgName;

    private String orgHr;

    private String createUserName;

    private String userId;

    public GetUserResponse () {
    }

    /**
     * Assigns the arguments in this class's own field order, createUserId first and userId last,
     * not in ByUserIdPinkResponse's order. Since every parameter is a String, mixing up the two
     * orders compiles and silently swaps values.
     */
    public GetUserResponse (String createUserId, String userName, String userCategoryCode, String orgId, String orgName, String orgHr, String createUserName, String userId) {
        this.createUserId = createUserId;
        this.userName = userName;
        this.userCategoryCode = userCategoryCode;
        this.orgId = orgId;
        this.orgName = orgName;
        this.orgHr = orgHr;
        this.createUserName = createUserName;
        this.userId = userId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId=createUserId;
    }

    public String getCreateUserId() {
        return this.createUserId;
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
    public void setOrgName(String orgName) {
        this.orgName=orgName;
    }

    public String getOrgName() {
        return this.orgName;
    }
    public void setOrgHr(String orgHr) {
        this.orgHr=orgHr;
    }

    public String getOrgHr() {
        return this.orgHr;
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
}
