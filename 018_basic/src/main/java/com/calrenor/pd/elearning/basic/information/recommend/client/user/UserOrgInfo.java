/*
 * Data holder for one user with an organization: the user's id and name, and the organization's id
 * and name.
 */
package com.calrenor.pd.elearning.basic.information.recommend.client.user;

/**
 * ms-ouser 用户及其机构.
 */
public class UserOrgInfo {

    private String userId;

    private String name;

    /**
     * Each instance holds exactly one organization id and name pair.
     */
    private String orgId;

    private String orgName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

}
