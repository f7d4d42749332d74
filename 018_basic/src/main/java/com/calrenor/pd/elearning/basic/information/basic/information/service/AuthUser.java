/*
 * Data holder for the identity of the current user: id, name, scope code and roles. It is built
 * either with the four-argument constructor or empty and then filled through setters, and it holds
 * no logic of its own.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.service;

/**
 * 当前登录用户: the id, name, scope code and roles the gateway hands on in the authService.* headers.
 */
public class AuthUser {

    private String userID;

    private String userName;

    private String scopeCode;

    /**
     * One string. It is not split into separate roles here.
     */
    private String roles;

    public AuthUser() {
    }

    /**
     * All four parameters are Strings in field order, so a swapped argument still compiles and
     * silently stores the wrong value.
     */
    public AuthUser(String userID, String userName, String scopeCode, String roles) {
        this.userID = userID;
        this.userName = userName;
        this.scopeCode = scopeCode;
        this.roles = roles;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getScopeCode() {
        return scopeCode;
    }

    public void setScopeCode(String scopeCode) {
        this.scopeCode = scopeCode;
    }

    public String getRoles() {
        return roles;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }
}
