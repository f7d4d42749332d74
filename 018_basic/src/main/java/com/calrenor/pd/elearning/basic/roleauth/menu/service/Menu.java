/*
 * Menu tree node; group menus and their entries share this one type. MenuServiceImpl fills
 * children only for groups, from separate child queries, so a Menu read by other paths may have
 * null children. Jackson skips unknown JSON properties when reading it.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.service;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * 菜单：分组菜单（上级为GROUP_MENU）与其下的菜单（党建平台的菜单另带其操作 opList，不取）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Menu {
    private String menuID;
    /**
     * MenuServiceImpl lists groups by searching with GROUP_MENU as this value. For other menus it
     * is the parent's ID, and listChildren is queried by it.
     */
    private String parentMenuId;
    private String menuName;
    private String menuIcon;
    /**
     * 1-based place among siblings. saveMenu sets it to the sibling count plus one when it is
     * absent, and moveToRow rewrites it as 1, 2, 3 and so on over the whole sibling list.
     */
    private Integer orderNum;
    private Integer isShow;
    private Integer menuType;
    private String menuGroup;
    private String menuCode;
    /**
     * Set per group from listChildren by listMenu (for a GROUP_MENU search) and by findMyMenuList;
     * elsewhere it is left as the mapper returned it.
     */
    private List<Menu> children;

    public String getMenuID() {
        return menuID;
    }

    public void setMenuID(String menuID) {
        this.menuID = menuID;
    }

    public String getParentMenuId() {
        return parentMenuId;
    }

    public void setParentMenuId(String parentMenuId) {
        this.parentMenuId = parentMenuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public Integer getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public Integer getMenuType() {
        return menuType;
    }

    public void setMenuType(Integer menuType) {
        this.menuType = menuType;
    }

    public String getMenuGroup() {
        return menuGroup;
    }

    public void setMenuGroup(String menuGroup) {
        this.menuGroup = menuGroup;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public List<Menu> getChildren() {
        return children;
    }

    public void setChildren(List<Menu> children) {
        this.children = children;
    }
}
