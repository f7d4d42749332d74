/*
 * Carries one menu-permission entry between the controller, the service and the mapper: a menu id,
 * an optional role id, a request URL with its description, an operation type and a creation date.
 * The service fills crtDate on single adds and on menu initialisation. The controller's recording
 * endpoint stores the upper-cased HTTP method as operationType.
 */
package com.calrenor.pd.elearning.basic.menupermissions.service;

import java.util.Date;

public class MenuPermissions {
    private String menuPermissionsId;
    private String menuId;
    private String roleId;
    private String requestUrl;
    private String requestDesc;
    private String operationType;
    /**
     * Creation time. addMenuPermission overwrites it with the current time, while batch adds keep
     * whatever the caller sent.
     */
    private Date crtDate;

    public MenuPermissions() {
        super();
    }

    /**
     * Assigns the arguments to the fields in the same order as they are declared.
     */
    public MenuPermissions(String menuPermissionsId, String menuId, String roleId, String requestUrl, String requestDesc, String operationType, Date crtDate) {
        this.menuPermissionsId = menuPermissionsId;
        this.menuId = menuId;
        this.roleId = roleId;
        this.requestUrl = requestUrl;
        this.requestDesc = requestDesc;
        this.operationType = operationType;
        this.crtDate = crtDate;
    }

    public String getMenuPermissionsId() {
        return menuPermissionsId;
    }

    public void setMenuPermissionsId(String menuPermissionsId) {
        this.menuPermissionsId = menuPermissionsId;
    }



    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRequestDesc() {
        return requestDesc;
    }

    public void setRequestDesc(String requestDesc) {
        this.requestDesc = requestDesc;
    }

    public Date getCrtDate() {
        return crtDate;
    }

    public void setCrtDate(Date crtDate) {
        this.crtDate = crtDate;
    }
}
