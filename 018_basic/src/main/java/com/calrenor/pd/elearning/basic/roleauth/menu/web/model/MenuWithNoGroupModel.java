/*
 * Bean pairing a title string with a list of Menu. The setter keeps the given list itself, so
 * later changes to that list show through getMenuList.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.web.model;

import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;

import java.util.List;

/**
 * 一个菜单分组（标题）及其未分组的菜单
 */
public class MenuWithNoGroupModel {
    private String title;
    private List<Menu> menuList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Menu> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<Menu> menuList) {
        this.menuList = menuList;
    }
}
