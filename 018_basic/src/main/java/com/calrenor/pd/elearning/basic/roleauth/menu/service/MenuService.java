/*
 * Contract for managing menus and menu operations, implemented by MenuServiceImpl over MenuDao.
 * Reads return what the mapper yields, while the two moveToRow overloads reorder one menu among
 * its siblings and rewrite their order numbers.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.service;

import java.util.List;

/**
 * 菜单及菜单操作服务
 */
public interface MenuService {

    /**
     * Returns null for a null or empty code without running any query.
     */
    Menu getMenuByMenuCode(String menuCode);

    Menu getMenuByMenuId(String menuID);

    void saveMenu(Menu menu);

    void updateMenu(Menu menu);

    void deleteMenu(String[] menuIDs);

    List<Menu> listMenu(MenuQuery<Menu> query);

    List<Menu> listMenuByParentID(MenuQuery<Menu> query);

    List<String> listMenuGroup();

    List<String> listMenuGroupByName(String menuName);

    List<Menu> listMenuWithNoGroup(String menuGroup, String menuName);

    /** 当前用户的角色可见的分组菜单，每个分组的children为其下可见的菜单 */
    List<Menu> findMyMenuList(String userId);

    /**
     * Moves the menu by a 1-based row number, clamped to the sibling list.
     */
    void moveToRow(String parentID, int targetRow, String sourceID);

    void moveToRow(String parentID, String targetID, String sourceID);

    void saveMenuOperation(MenuOperation menuOperation);

    void updateMenuOperation(MenuOperation menuOperation);

    void deleteMenuOperation(String[] operationIDs);

    List<MenuOperation> listMenuOperation(MenuOperationQuery query);

    MenuOperation getMenuOperationByOperationId(String operationID);
}
