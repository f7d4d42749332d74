/*
 * Filter object for menu-permission lookups. It extends the shared Query base, which also supplies
 * the page size and the result list that the controller fills after searching. Callers set only
 * the filters they need and leave the rest null.
 */
package com.calrenor.pd.elearning.basic.menupermissions.service;

import com.calrenor.kcloud.core.service.Query;

public class MenuPermissionsQuery extends Query {
    private String searchMenuPermissionsId;
    private String searchMenuId;
    private String searchRequestUrl;
    private String searchOperationType;
    private String searchRoleId;
    /**
     * Holds several menu ids at once. listUserMenuPermissions fills it with every child menu id of
     * a user's menus. addMenu instead sets the single-value fields for menu id, operation type and
     * URL to look for an existing entry.
     */
    private String[] searchMenuIds;

    public String[] getSearchMenuIds() {
        return searchMenuIds;
    }

    public void setSearchMenuIds(String[] searchMenuIds) {
        this.searchMenuIds = searchMenuIds;
    }
    public String getSearchRoleId() {
        return searchRoleId;
    }

    public void setSearchRoleId(String searchRoleId) {
        this.searchRoleId = searchRoleId;
    }
    public String getSearchMenuPermissionsId() {
        return searchMenuPermissionsId;
    }

    public void setSearchMenuPermissionsId(String searchMenuPermissionsId) {
        this.searchMenuPermissionsId = searchMenuPermissionsId;
    }

    public String getSearchMenuId() {
        return searchMenuId;
    }

    public void setSearchMenuId(String searchMenuId) {
        this.searchMenuId = searchMenuId;
    }

    public String getSearchRequestUrl() {
        return searchRequestUrl;
    }

    public void setSearchRequestUrl(String searchRequestUrl) {
        this.searchRequestUrl = searchRequestUrl;
    }

    public String getSearchOperationType() {
        return searchOperationType;
    }

    public void setSearchOperationType(String searchOperationType) {
        this.searchOperationType = searchOperationType;
    }
}
