/*
 * Flattens a Menu into one bean whose menu properties are read and written straight through to the
 * wrapped Menu, and keeps a separate list of MenuOperationModel entries beside it. Nothing is
 * copied. Each getter and setter on a menu field calls the matching accessor on whichever Menu is
 * held at that moment, so replacing it with setMenu changes what every delegated accessor sees.
 */
package com.calrenor.pd.elearning.basic.roleauth.role.web.model;

import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {
    /**
     * Created in the constructor so the delegating setters work before setMenu is called. Setting
     * it to null makes every delegating accessor throw NullPointerException.
     */
    private Menu menu;
    /**
     * Kept apart from the Menu, so the menu's fields never include it. Starts as an empty list
     * rather than null.
     */
    private List<MenuOperationModel> menuOpList;

    public MenuModel(){
        this.menu = new Menu();
        this.menuOpList = new ArrayList<MenuOperationModel>();
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public List<MenuOperationModel> getMenuOpList() {
        return menuOpList;
    }

    public void setMenuOpList(List<MenuOperationModel> menuOpList) {
        this.menuOpList = menuOpList;
    }

    public String getMenuID() {
        return menu.getMenuID();
    }

    public void setMenuID(String menuID) {
        this.menu.setMenuID(menuID);
    }

    public String getParentMenuId() {
        return menu.getParentMenuId();
    }

    public void setParentMenuId(String parentMenuId) {
        this.menu.setParentMenuId(parentMenuId);
    }

    public String getMenuName() {
        return menu.getMenuName();
    }

    public void setMenuName(String menuName) {
        this.menu.setMenuName(menuName);
    }

    public String getMenuIcon() {
        return menu.getMenuIcon();
    }

    public void setMenuIcon(String menuIcon) {
        this.menu.setMenuIcon(menuIcon);
    }

    public Integer getOrderNum() {
        return menu.getOrderNum();
    }

    public void setOrderNum(Integer orderNum) {
        this.menu.setOrderNum(orderNum);
    }

    public Integer getIsShow() {
        return menu.getIsShow();
    }

    public void setIsShow(Integer isShow) {
        this.menu.setIsShow(isShow);
    }

    public Integer getMenuType() {
        return menu.getMenuType();
    }

    public void setMenuType(Integer menuType) {
        this.menu.setMenuType(menuType);
    }

    public String getMenuGroup() {
        return menu.getMenuGroup();
    }

    public void setMenuGroup(String menuGroup) {
        this.menu.setMenuGroup(menuGroup);
    }

    public String getMenuCode() {
        return menu.getMenuCode();
    }

    public void setMenuCode(String menuCode) {
        this.menu.setMenuCode(menuCode);
    }

    /**
     * Returns the wrapped Menu's own list of child Menu objects, not MenuModel wrappers, so
     * children carry no operation list.
     */
    public List<Menu> getChildren() {
        return menu.getChildren();
    }

    public void setChildren(List<Menu> children) {
        this.menu.setChildren(children);
    }
}
