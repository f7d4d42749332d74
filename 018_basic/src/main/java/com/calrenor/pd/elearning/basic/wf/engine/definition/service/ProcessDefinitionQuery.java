/*
 * Search criteria object taken by each list method of ProcessDefinitionService.
 * ProcessDefinitionImpl forwards it unchanged to ProcessDefinitionDao, so one object drives the
 * listing of ProcessDefinition, WfMProcess and WfMProcessrole rows. It adds optional filters to
 * the inherited Query base, with a plain getter and setter each and no validation, so any filter
 * left unset is null.
 */
package com.calrenor.pd.elearning.basic.wf.engine.definition.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * T is left open here, and ProcessDefinitionService uses the raw type, so the element type is not
 * checked at compile time.
 */
public class ProcessDefinitionQuery<T> extends Query<T> {
    private String searchProcessName;
    private String searchLastUpdateUser;
    /**
     * Boxed, so an absent version filter is null rather than 0.
     */
    private Integer searchProcessver;
    private String searchProcessCode;
    private String searchFullProcessName;
    private String searchProcessID;
    private String searchRoleCode;
    private String searchRoleName;
    
    /**
     * The array setter and getter keep the caller's array itself, so later edits to its elements
     * change the filter; null and empty arrays are accepted as given.
     */
    private String[] searchProcessIDs;

    public String[] getSearchProcessIDs() {
        return searchProcessIDs;
    }

    public void setSearchProcessIDs(String[] searchProcessIDs) {
        this.searchProcessIDs = searchProcessIDs;
    }

    public String getSearchRoleCode() {
        return searchRoleCode;
    }

    public void setSearchRoleCode(String searchRoleCode) {
        this.searchRoleCode = searchRoleCode;
    }

    public String getSearchRoleName() {
        return searchRoleName;
    }

    public void setSearchRoleName(String searchRoleName) {
        this.searchRoleName = searchRoleName;
    }

    public String getSearchFullProcessName() {
        return searchFullProcessName;
    }

    public void setSearchFullProcessName(String searchFullProcessName) {
        this.searchFullProcessName = searchFullProcessName;
    }

    public String getSearchProcessID() {
        return searchProcessID;
    }

    public void setSearchProcessID(String searchProcessID) {
        this.searchProcessID = searchProcessID;
    }

    public String getSearchProcessCode() {
        return searchProcessCode;
    }

    public void setSearchProcessCode(String searchProcessCode) {
        this.searchProcessCode = searchProcessCode;
    }

    public Integer getSearchProcessver() {
        return searchProcessver;
    }

    public void setSearchProcessver(Integer searchProcessver) {
        this.searchProcessver = searchProcessver;
    }

    public String getSearchProcessName() {
        return searchProcessName;
    }

    public void setSearchProcessName(String searchProcessName) {
        this.searchProcessName = searchProcessName;
    }

    public String getSearchLastUpdateUser() {
        return searchLastUpdateUser;
    }

    public void setSearchLastUpdateUser(String searchLastUpdateUser) {
        this.searchLastUpdateUser = searchLastUpdateUser;
    }
    
}
