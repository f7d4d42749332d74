/*
 * Filter bean passed to MenuDao.listMenuOperation. opName, opCode and menuID are plain strings,
 * null when unset, and the mapped statement defines how each one filters.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 菜单操作查询条件
 */
public class MenuOperationQuery extends Query<MenuOperation> {
    private String opName;
    private String opCode;
    private String menuID;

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

    public String getMenuID() {
        return menuID;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }
}
