/*
 * MyBatis mapper for menus and menu operations. MenuServiceImpl drives it: getMenu is called with
 * either the ID or the code and the other one null, and listChildren with a parent ID and an
 * optional ID list. updateOrderNum is called once per sibling when rows are renumbered.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.dao;

import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuOperation;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuOperationQuery;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MenuDao {

    /**
     * Takes both keys; MenuServiceImpl fills one of them and passes null for the other.
     */
    Menu getMenu(@Param("menuID") String menuID, @Param("menuCode") String menuCode);

    void addMenu(Menu menu);

    void updateMenu(Menu menu);

    void updateOrderNum(@Param("menuID") String menuID, @Param("orderNum") Integer orderNum);

    void deleteMenu(@Param("menuIDs") String[] menuIDs);

    List<Menu> listMenu(MenuQuery query);

    List<Menu> listMenuByParentID(MenuQuery query);

    /**
     * Called with null menuIDs to list all siblings under a parent, and with a user's menu IDs
     * when building that user's visible menus.
     */
    List<Menu> listChildren(@Param("parentMenuId") String parentMenuId, @Param("menuIDs") List<String> menuIDs);

    List<String> listMenuGroup(@Param("menuName") String menuName);

    List<Menu> listMenuWithNoGroup(@Param("menuGroup") String menuGroup, @Param("menuName") String menuName);

    List<String> listUserMenuIds(@Param("userId") String userId);

    void addMenuOperation(MenuOperation menuOperation);

    void updateMenuOperation(MenuOperation menuOperation);

    void deleteMenuOperation(@Param("operationIDs") String[] operationIDs);

    List<MenuOperation> listMenuOperation(MenuOperationQuery query);

    MenuOperation getMenuOperation(@Param("operationID") String operationID);
}
