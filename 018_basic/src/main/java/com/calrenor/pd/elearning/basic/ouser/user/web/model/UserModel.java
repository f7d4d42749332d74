/*
 * Extends User with an admin flag, a bound phone number and an organization name that exist only
 * on this subclass. An instance can go wherever a User is accepted while carrying these extra
 * display values.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;

public class UserModel extends User {

    private Integer isAdmin;

    private String bindPhone;

    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public Integer getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Integer isAdmin) {
        this.isAdmin = isAdmin;
    }

}
