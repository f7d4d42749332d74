/*
 * Applies small rules around the menu-permission mapper: it skips empty batches, stamps the
 * creation date on single adds, and turns every menu of type 2 into a bare permission entry.
 * Single adds and initialisation both go through the mapper's batch insert, so the mapper has only
 * one insert path to support.
 */
package com.calrenor.pd.elearning.basic.menupermissions.service.impl;

import com.calrenor.pd.elearning.basic.menupermissions.dao.MenuPermissionsDao;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissions;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissionsQuery;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissionsService;
import com.calrenor.pd.elearning.basic.roleauth.menu.dao.MenuDao;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuQuery;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 菜单权限关联服务层
 */
@Service
public class MenuPermissionsServiceImpl implements MenuPermissionsService {

    @Autowired
    private MenuPermissionsDao menuPermissionsDao;

    @Autowired
    private MenuDao menuDao;

    @Override
    public void batchAddMenuPermission(List<MenuPermissions> menuPermissions) {

        // CollectionUtils.isEmpty is true for null as well as for an empty list, so the mapper
        // never receives an empty batch. Entries are passed on as given, without a creation date
        // being set.
        if (CollectionUtils.isEmpty(menuPermissions)) {
            return;
        }
        menuPermissionsDao.batchAddMenuPermission(menuPermissions);

    }

    /*
     *新增菜单权限表数据
     *@param menuPermissions
     */

    @Override
    public void addMenuPermission(MenuPermissions menuPermissions) {
        // Overwrites any date the caller sent, and changes the caller's own object.
        menuPermissions.setCrtDate(new Date());
        // Wraps the single entry in a list so it can reuse the batch insert.
        List<MenuPermissions> menuPermissionsList = Lists.newArrayListWithCapacity(16);
        menuPermissionsList.add(menuPermissions);
        menuPermissionsDao.batchAddMenuPermission(menuPermissionsList);
    }

    /*
     *更新菜单权限表数据
     *@param menuPermissions
     */
    @Override
    public void updateMenuPermission(MenuPermissions menuPermissions) {
        menuPermissionsDao.updateMenuPermission(menuPermissions);
    }

    /*
     *删除菜单权限表数据
     *@param ids
     */
    @Override
    public void deleteMenuPermissionByIds(String[] ids) {
        menuPermissionsDao.deleteMenuPermissionByIds(ids);

    }

    /*
     *查询菜单权限表
     *@param menuPermissions
     **/
    @Override
    public List<MenuPermissions> findMenuPermissionsList(MenuPermissionsQuery menuPermissions) {
        return menuPermissionsDao.findMenuPermissionsList(menuPermissions);
    }

    @Override
    public void initMenuId() {
        // Uses the same menu type 2 and page size -1 that findMenuList applies.
        MenuQuery menuQuery = new MenuQuery<>();
        menuQuery.setSearchMenuType(2);
        menuQuery.setPageSize(-1);
        List<Menu> menus = menuDao.listMenu(menuQuery);
        List<MenuPermissions> menuPermissionsList = Lists.newArrayListWithCapacity(16);
        // With no matching menus nothing is inserted. Otherwise each menu yields an entry holding
        // only its menu id and a creation date, and all entries are written in one batch.
        if (CollectionUtils.isEmpty(menus)) {
            return;
        }
        for (Menu menu : menus) {
            MenuPermissions permissions = new MenuPermissions();
            permissions.setMenuId(menu.getMenuID());
            permissions.setCrtDate(new Date());
            menuPermissionsList.add(permissions);
        }
        menuPermissionsDao.batchAddMenuPermission(menuPermissionsList);
    }

    @Override
    public List<Menu> findMenuList(MenuQuery menuQuery) {
        // Overwrites whatever type and page size the caller's query carried, so callers can only
        // add other filters.
        menuQuery.setSearchMenuType(2);
        menuQuery.setPageSize(-1);
        return menuDao.listMenu(menuQuery);
    }

    @Override
    public List<MenuPermissions> listAllMenuPermissions() {
        return menuPermissionsDao.listAllMenuPermissions();
    }


}
