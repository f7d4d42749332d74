/*
 * MyBatis mapper that the menu-permission service uses to read and write menu-permission rows. The
 * SQL lives in mapped statements that match these method names.
 */
package com.calrenor.pd.elearning.basic.menupermissions.dao;

import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissions;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissionsQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface MenuPermissionsDao {
    /**
     * The list is bound under the name menuPermissionList, and the ids of the delete call under
     * ids, so the mapped statements can iterate over them.
     */
    void batchAddMenuPermission(@Param("menuPermissionList") List<MenuPermissions> menuPermissions);

    void updateMenuPermission(MenuPermissions menuPermissions);

    void deleteMenuPermissionByIds(@Param("ids") String[] ids);

    List<MenuPermissions> findMenuPermissionsList(MenuPermissionsQuery menuPermissions);

    List<MenuPermissions> listAllMenuPermissions();


}
