/*
 * Contract for managing menu-permission entries and for listing the menus they attach to.
 * MenuPermissionsServiceImpl implements it over the menu-permission mapper and the menu mapper.
 */
package com.calrenor.pd.elearning.basic.menupermissions.service;

import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuQuery;

import java.util.List;

public interface MenuPermissionsService {


    void batchAddMenuPermission(List<MenuPermissions> menuPermissions);

    void addMenuPermission(MenuPermissions menuPermissions);

    void updateMenuPermission(MenuPermissions menuPermissions);

    void deleteMenuPermissionByIds(String[] ids);


    List<MenuPermissions> findMenuPermissionsList(MenuPermissionsQuery menuPermissions);

    /**
     * Creates one bare entry for each matching menu.
     */
    void initMenuId();

    List<Menu> findMenuList(MenuQuery menuQuery);

    List<MenuPermissions> listAllMenuPermissions();


}
