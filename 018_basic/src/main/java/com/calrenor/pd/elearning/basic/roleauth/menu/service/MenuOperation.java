/*
 * Bean for one operation belonging to a menu, linked by menuID. opName, opCode, reqMethod and
 * reqUrl are plain strings, and nothing here checks their form or that the menu exists.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.service;

/**
 * 菜单操作
 */
public class MenuOperation {
    /**
     * Key used by MenuDao.getMenuOperation and by the ID array of deleteMenuOperation.
     */
    private String operationID;
    private String menuID;
    private String opName;
    private String opCode;
    /**
     * Kept as a free string; no enum or case rule applies here.
     */
    private String reqMethod;
    private String reqUrl;

    public String getOperationID() {
        return operationID;
    }

    public void setOperationID(String operationID) {
        this.operationID = operationID;
    }

    public String getMenuID() {
        return menuID;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }

    public String getOpName() {
        return opName;
    }

    public void setOpName(String opName) {
        this.opName = opName;
    }

    public String getOpCode() {
        return opCode;
    }

    public void setOpCode(String opCode) {
        this.opCode = opCode;
    }

    public String getReqMethod() {
        return reqMethod;
    }

    public void setReqMethod(String reqMethod) {
        this.reqMethod = reqMethod;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }
}
