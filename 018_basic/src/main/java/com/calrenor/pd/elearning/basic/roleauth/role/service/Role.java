/*
 * Plain bean of one role with an id, a code and a display name. Its setters store values without
 * checks, so nulls pass straight through.
 */
package com.calrenor.pd.elearning.basic.roleauth.role.service;

/**
 * 角色
 */
public class Role {
    private String roleID;
    /**
     * This is the value that RoleDao and RoleService search by.
     */
    private String roleCode;
    private String roleName;

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
