/*
 * Pairs a menu id with an operateId, which is the menu group granted on that menu.
 */
package com.calrenor.pd.elearning;

/**
 * 菜单上的操作：菜单ID及其授权的菜单组ID
 */
public class ProxyOperate {

    private String menuId;
    private String operateId;

    /**
     * Leaves both fields null until the setters fill them.
     */
    public ProxyOperate() {
    }

    public ProxyOperate(String menuId, String operateId) {
        this.menuId = menuId;
        this.operateId = operateId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getOperateId() {
        return operateId;
    }

    public void setOperateId(String operateId) {
        this.operateId = operateId;
    }
}
