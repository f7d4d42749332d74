/*
 * Exposes HTTP endpoints under /workbench/menuPermissions for managing menu-permission entries,
 * for answering which menus a user may open, and for recording request URLs against a selected
 * menu. Most endpoints pass straight to MenuPermissionsService and wrap the outcome in a
 * JsonObject. The user-facing checks ask MenuService for the user's menus and use only the direct
 * children of each returned menu. Recording relies on a current menu id kept in CacheHolder:
 * addCurrentMenu must store it before addMenu records anything, and deleteCurrentMenu clears it.
 */
package com.calrenor.pd.elearning.basic.menupermissions.web;

import com.calrenor.kcloud.core.cache.CacheHolder;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissions;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissionsQuery;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissionsService;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuQuery;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/workbench/menuPermissions")
@Api(tags = "菜单权限关联")
public class MenuPermissionsController {

    Log logger = LogFactory.getLog(this.getClass());

    @Autowired
    private MenuPermissionsService menuPermissionsService;

    @Autowired
    private MenuService menuService;

    /**
     * Key under which the selected menu id is kept in CacheHolder. addCurrentMenu, addMenu,
     * deleteCurrentMenu and getCurrentMenu all share this key.
     */
    private static final String CURRENT_MENU_ID = "current_menu_id";

    @PostMapping("/batchAdd")
    @ApiOperation("批量新增菜单权限")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "menuPermissionsId", value = "菜单权限Id", paramType = "query"),
            @ApiImplicitParam(name = "menuId", value = "菜单id", paramType = "query"),
            @ApiImplicitParam(name = "requestUrl", value = "请求URL", paramType = "query"),
            @ApiImplicitParam(name = "operationType", value = "操作类型", paramType = "query")
    })
    public JsonObject batchAddMenuPermissions(@RequestBody List<MenuPermissions> menuPermissions) {
        // The list comes from the JSON request body. The service ignores a null or empty list, and
        // the endpoint still reports success.
        menuPermissionsService.batchAddMenuPermission(menuPermissions);
        return new JsonObject(JsonObject.SUCCESS);
    }

    @PostMapping("/add")
    @ApiOperation("新增菜单权限")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "menuPermissionsId", value = "菜单权限Id", paramType = "query"),
            @ApiImplicitParam(name = "menuId", value = "菜单id", paramType = "query"),
            @ApiImplicitParam(name = "requestUrl", value = "请求URL", paramType = "query"),
            @ApiImplicitParam(name = "operationType", value = "操作类型", paramType = "query")
    })
    public JsonObject addMenuPermissions(MenuPermissions menuPermissions) {
        // Bound from request parameters rather than from a body. The service sets the creation
        // date before inserting.
        menuPermissionsService.addMenuPermission(menuPermissions);
        return new JsonObject(JsonObject.SUCCESS);
    }

    @PutMapping
    @ApiOperation("更新菜单权限")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "menuPermissionsId", value = "菜单权限Id", paramType = "query"),
            @ApiImplicitParam(name = "menuId", value = "菜单id", paramType = "query"),
            @ApiImplicitParam(name = "requestUrl", value = "请求URL", paramType = "query"),
            @ApiImplicitParam(name = "operationType", value = "操作类型", paramType = "query")
    })
    public JsonObject updateMenuPermissions(MenuPermissions menuPermissions) {
        // The creation date stays as sent, because the service does not touch it on update.
        menuPermissionsService.updateMenuPermission(menuPermissions);
        return new JsonObject(JsonObject.SUCCESS);
    }

    @DeleteMapping
    @ApiOperation("删除菜单权限")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "菜单权限Id", paramType = "query")
    })
    public JsonObject deleteMenuPermissions(String[] ids) {
        // Ids arrive as repeated or comma-separated request parameters, which Spring binds into
        // the array.
        menuPermissionsService.deleteMenuPermissionByIds(ids);
        return new JsonObject(JsonObject.SUCCESS);
    }

    @GetMapping(value = "/list")
    @ApiOperation(value = "菜单权限列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchMenuId", value = "菜单id", paramType = "query"),
            @ApiImplicitParam(name = "searchRoleId", value = "searchRoleId", paramType = "query"),
            @ApiImplicitParam(name = "searchRequestUrl", value = "请求URL", paramType = "query"),
            @ApiImplicitParam(name = "searchOperationType", value = "操作类型", paramType = "query")
    })
    public JsonQueryObject findMenuPermissionsList(MenuPermissionsQuery menuPermissions) {
        // The results are stored back into the query object, which is then wrapped whole in
        // JsonQueryObject.
        List<MenuPermissions> menuPermissionsList = menuPermissionsService.findMenuPermissionsList(menuPermissions);
        menuPermissions.setResultList(menuPermissionsList);
        return new JsonQueryObject(menuPermissions);
    }

    @GetMapping("/menuList")
    public JsonObject findMenuInfoList(MenuQuery menuQuery) {
        // The service forces the menu type and the page size, so only the other fields of the
        // query act as filters.
        List<Menu> menuList = menuPermissionsService.findMenuList(menuQuery);
        return new JsonObject(menuList);
    }

    @GetMapping("/listUserMenuPermissions")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "userId", value = "userId", paramType = "query")
    )
    public JsonObject listUserMenuPermissions(String userId) {
        // A null or empty menu list ends the call with an empty list, so no lookup runs without
        // ids.
        List<Menu> menulist = menuService.findMyMenuList(userId);
        if(menulist==null||menulist.isEmpty()){
            return new JsonObject(Collections.emptyList());
        }
        // Only the direct children of each returned menu are collected; the returned menus
        // themselves and any deeper levels are not. For example, a menu A with children B and C
        // yields the ids of B and C only.
        List<Menu> alllist = new ArrayList<>();
        for (Menu menu : menulist) {
            alllist.addAll(menu.getChildren());
        }
        String[] mids = alllist.stream().map(Menu::getMenuID).toArray(String[]::new);

        final MenuPermissionsQuery query = new MenuPermissionsQuery();
        query.setPageSize(-1);
        // All collected child ids go into one multi-id filter, so a single lookup serves every
        // menu.
        query.setSearchMenuIds(mids);
        List<MenuPermissions> menuPermissionsList = menuPermissionsService.findMenuPermissionsList(query);

        return new JsonObject(menuPermissionsList);
    }

    @GetMapping("/listAllMenuPermissions")
    @ApiImplicitParams(
            {}
    )
    public JsonObject listAllMenuPermissions(){
        // Passes straight through to the mapper's list method, which takes no filter.
        List<MenuPermissions> menuPermissions = menuPermissionsService.listAllMenuPermissions();
        return new JsonObject(menuPermissions);
    }

    @GetMapping("/checkPermissions")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "menuID", value = "menuID", paramType = "query")
    )
    public JsonObject checkPermissions(String menuID, @ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userId){
        List<Menu> menulist = menuService.findMyMenuList(userId);
        if(menulist==null||menulist.isEmpty()){
            return new JsonObject(false);
        }
        List<Menu> alllist = new ArrayList<>();
        for (Menu menu : menulist) {
            alllist.addAll(menu.getChildren());
        }
        // Uses the same one-level child collection as listUserMenuPermissions. The answer is true
        // only when menuID equals one of those child ids, so a top-level menu id gives false
        // unless it also appears as a child.
        List<String> mids = alllist.stream().map(Menu::getMenuID).collect(Collectors.toList());
        return new JsonObject(mids.contains(menuID));
    }




    @PostMapping("/addMenu")
    public void addMenu(@RequestParam(value = "url") String url,
                        @RequestParam(value = "method")String method){
        // Without a stored current menu nothing is recorded, and only an info line is logged.
        if(null!= CacheHolder.get(CURRENT_MENU_ID)){
            // Requests to this controller's own path are not recorded, so calls made while
            // maintaining permissions do not attach themselves to the selected menu.
            if(url.contains("/workbench/menuPermissions")){
                return;
            }
            String menuId = CacheHolder.get(CURRENT_MENU_ID).toString();

            MenuPermissionsQuery query = new MenuPermissionsQuery();
            query.setSearchMenuId(menuId);
            // The method is upper-cased for both the lookup and the insert, so "post" and "POST"
            // map to the same entry. For example, with current menu m1, url /api/x and method
            // post, an entry (m1, POST, /api/x) is added only if the lookup returns none.
            query.setSearchOperationType(method.toUpperCase());
            query.setSearchRequestUrl(url);
            List<MenuPermissions> menuPermissionsList = menuPermissionsService.findMenuPermissionsList(query);
            if(menuPermissionsList.isEmpty()){
                MenuPermissions menuPermission = new MenuPermissions();
                menuPermission.setMenuId(menuId);
                menuPermission.setOperationType(method.toUpperCase());
                menuPermission.setRequestUrl(url);
                menuPermissionsService.addMenuPermission(menuPermission);
            }
        }else{
            logger.info("当前菜单id未维护");
        }

    }

    @GetMapping("/addCurrentMenu")
    public void addCurrentMenu(@RequestParam("id") String id){
        // Replaces any id stored earlier. Later addMenu calls record against this id until it is
        // removed.
        CacheHolder.put(CURRENT_MENU_ID,id);
    }

    @GetMapping("/deleteCurrentMenu")
    public void deleteCurrentMenu(){
        CacheHolder.remove(CURRENT_MENU_ID);
    }

    @GetMapping("/getCurrentMenu")
    public JsonObject getCurrentMenu(){
        // Returns the stored id, or null when none is set.
        return new JsonObject(CacheHolder.get(CURRENT_MENU_ID));
    }




}
