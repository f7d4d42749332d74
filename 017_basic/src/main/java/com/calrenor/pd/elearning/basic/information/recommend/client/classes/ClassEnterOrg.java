/*
 * Plain bean with hand-written getters and setters for one organization enrolled in a training
 * class. It holds the class id, the organization id and the organization name, and no value is
 * checked or converted.
 */
package com.calrenor.pd.elearning.basic.information.recommend.client.classes;

/**
 * ms-classes 培训班的报名机构.
 */
public class ClassEnterOrg {

    private String classID;

    private String orgID;

    private String orgName;

    public String getClassID() {
        return classID;
    }

    public void setClassID(String classID) {
        this.classID = classID;
    }

    public String getOrgID() {
        return orgID;
    }

    public void setOrgID(String orgID) {
        this.orgID = orgID;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

}
