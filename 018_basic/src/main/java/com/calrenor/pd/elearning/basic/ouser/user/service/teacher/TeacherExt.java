/*
 * Key/value extension attribute (extCode, extValue) attached to the record whose id is stored in
 * sysIdentityId. The setter's parameter is named teacherID, but it writes sysIdentityId.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.teacher;

/***
 * 讲师扩展属性实体
 */
public class TeacherExt {

    private String extID;
    private String extCode;
    private String extValue;
    private String sysIdentityId;

    public String getExtID() {
        return extID;
    }

    public void setExtID(String extID) {
        this.extID = extID;
    }

    public String getExtCode() {
        return extCode;
    }

    public void setExtCode(String extCode) {
        this.extCode = extCode;
    }

    public String getExtValue() {
        return extValue;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public String getSysIdentityId() {
        return sysIdentityId;
    }

    public void setSysIdentityId(String teacherID) {
        this.sysIdentityId = teacherID;
    }
}
