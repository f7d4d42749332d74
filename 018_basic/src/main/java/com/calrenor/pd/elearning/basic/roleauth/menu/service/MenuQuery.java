/*
 * Menu filter bean, generic in T, though MenuService uses it as MenuQuery<Menu>. MenuServiceImpl
 * sets searchParentMenuId to GROUP_MENU to list group menus, and listMenu then loads each group's
 * children.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 菜单查询条件
 */
public class MenuQuery<T> extends Query<T> {
    private String searchMenuName;
    /**
     * Compared with GROUP_MENU by listMenu; when they are equal, children are loaded for each
     * returned menu.
     */
    private String searchParentMenuId;
    private String searchRoleID;
    /**
     * Boxed Integer, null when unset.
     */
    private Integer searchMenuType;

    public String getSearchMenuName() {
        return searchMenuName;
    }

    public void setSearchMenuName(String searchMenuName) {
        this.searchMenuName = searchMenuName;
    }

    public String getSearchParentMenuId() {
        return searchParentMenuId;
    }

    public void setSearchParentMenuId(String searchParentMenuId) {
        this.searchParentMenuId = searchParentMenuId;
    }

    public String getSearchRoleID() {
        return searchRoleID;
    }

    public void setSearchRoleID(String searchRoleID) {
        this.searchRoleID = searchRoleID;
    }

    public Integer getSearchMenuType() {
        return searchMenuType;
    }

    public void setSearchMenuType(Integer searchMenuType) {
        this.searchMenuType = searchMenuType;
    }
}
