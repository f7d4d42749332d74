/*
 * Exposes REST endpoints under workbench/menu for creating, updating, deleting, listing and
 * reordering menus and the operations attached to them. Each handler binds request parameters into
 * a Menu, MenuOperation or query model, passes it to the injected MenuService, and wraps the
 * result in a JSON envelope. Paged and tree listings reuse the incoming query object: the
 * controller sets or overrides search fields, asks the service for rows, stores them back with
 * setResultList, and returns the same object. The controller holds no state of its own beyond the
 * service reference.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonListObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuOperation;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuOperationQuery;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuQuery;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.MenuService;
import com.calrenor.pd.elearning.basic.roleauth.menu.web.model.MenuWithNoGroupModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 菜单管理接口
 */
@RequestMapping("workbench/menu")
@RestController
@Api("菜单管理")
public class MenuController {

    /**
     * Single collaborator for every endpoint; all persistence, lookup and ordering logic lives
     * behind this service.
     */
    @Autowired
    private MenuService menuService;

    /**
     * 新增菜单
     *
     * @param menu 参数模型
     */
    @PostMapping
    @ApiOperation(value = "新增菜单", notes = "菜单名称不能为空")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "menuName", value = "菜单名称", paramType = "query", required = true),
            @ApiImplicitParam(name = "menuCode", value = "菜单编码", paramType = "query"),
            @ApiImplicitParam(name = "parentMenuId", value = "父级菜单Id", paramType = "query", required = true),
            @ApiImplicitParam(name = "menuIcon", value = "菜单图标", paramType = "query")

    })
    public JsonObject<Menu> addMenu(@ApiIgnore @Valid Menu menu) {


        // A menu code already held by another menu makes the request fail before anything is
        // saved, so codes stay unique among menus added through this endpoint.
        if (menuService.getMenuByMenuCode(menu.getMenuCode()) != null) {
            // The raw cast lets the error envelope be returned through the JsonObject<Menu>
            // signature; the message embeds the rejected code.
            return (JsonObject) new JsonErrorObject("菜单编码" + menu.getMenuCode() + ",不能重复");
        }

        // A missing or empty parent id is treated the same way, so for example parentMenuId=""
        // ends up stored under GROUP_MENU, the same parent value that listMenu searches on.
        if (menu.getParentMenuId() == null || menu.getParentMenuId().equals("")) {
            menu.setParentMenuId("GROUP_MENU");
        }
        // Type and visibility are fixed here to 1 whatever the client sent, so they cannot be
        // chosen at creation time.
        menu.setMenuType(1);
        menu.setIsShow(1);
        // Saving happens only after the duplicate check and the defaults above, so the stored row
        // carries the defaulted parent, type and visibility.
        menuService.saveMenu(menu);

        // Returns the same Menu instance that was passed to the service, including any fields the
        // service set on it while saving.
        return new JsonSuccessObject(menu);
    }


    /**
     * 修改菜单
     *
     * @param menu 参数模型
     */
    @PutMapping
    @ApiOperation(value = "更新菜单", notes = "菜单名称不能为空")
    public JsonObject<Menu> updateMenu(@Validated(ValidGroups.Update.class) Menu menu) {
        // Validation uses the Update group rather than the default group that addMenu uses, so the
        // required fields differ between create and update.
        this.menuService.updateMenu(menu);

        return new JsonSuccessObject(menu);
    }

    /**
     * 批量删除菜单
     *
     * @param menuIDs 菜单IDs
     */
    @DeleteMapping()
    @ApiOperation("删除菜单")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "menuIDs", value = "菜单Id", paramType = "query", required = true, allowMultiple = true),

    })
    public JsonObject<Object> deleteMenu(@RequestParam("menuIDs") String[] menuIDs) {
        // All ids arrive in one request and are handed to the service together in a single call.
        this.menuService.deleteMenu(menuIDs);
        return new JsonSuccessObject();
    }


    /**
     * 查询角色未关联的菜单
     *
     * @param query 参数模型
     */
    @ApiOperation("分页查询角色未关联的菜单")
    @GetMapping("/listMenuByParentID")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "searchMenuName", value = "菜单名称", paramType = "query"),

            @ApiImplicitParam(name = "searchParentMenuId", value = "菜单父级菜单id", paramType = "query"),

            @ApiImplicitParam(name = "searchRoleID", value = "角色ID", paramType = "query"),

    })
    public JsonQueryObject<Menu> listMenuByParentID(@ApiIgnore MenuQuery<Menu> query) {


        // The service filters on the query's search fields (menu name, parent id, role id) as
        // documented on this endpoint.
        List<Menu> listMenuByParentID = this.menuService.listMenuByParentID(query);

        // The result is stored on the query object itself so that JsonQueryObject can return the
        // rows together with the query's own fields.
        query.setResultList(listMenuByParentID);
        return new JsonQueryObject<>(query);
    }


    /**
     * 查询菜单分组列表
     */
    @ApiOperation("菜单管理未分组菜单分组列表")
    @GetMapping("/listMenuWithNoGroup")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "menuName", value = "菜单名称", paramType = "query"),

            @ApiImplicitParam(name = "menuGroup", value = "菜单分组", paramType = "query"),
    })
    public JsonListObject<MenuWithNoGroupModel> listMenuWithNoGroup(@RequestParam(required = false)String menuName,@RequestParam(required = false) String menuGroup) {
        // Each entry pairs a group title with the menus under that title; the list stays empty if
        // the service yields no groups.
        List<MenuWithNoGroupModel> models = new ArrayList<>();

        // Branch chosen when neither filter has text: every group from the service becomes one
        // entry, and menuName (null or empty) is still passed through to the per-group lookup.
        if ((menuGroup==null||menuGroup.equals(""))&&(menuName==null||menuName.equals(""))){
             List<String>listMenuGroup=this.menuService.listMenuGroup();
            for (String s : listMenuGroup) {
                MenuWithNoGroupModel menuWithNoGroupModel = new MenuWithNoGroupModel();
                menuWithNoGroupModel.setTitle(s);
                List<Menu>listMenuWithNoGroup=this.menuService.listMenuWithNoGroup(s,menuName);
                menuWithNoGroupModel.setMenuList(listMenuWithNoGroup);
                models.add(menuWithNoGroupModel);
            }

            return new JsonListObject<>(models);
        }else if (menuGroup != null && !menuGroup.equals("")) {

            MenuWithNoGroupModel menuWithNoGroupModel = new MenuWithNoGroupModel();
            menuWithNoGroupModel.setTitle(menuGroup);
            List<Menu>listMenuWithNoGroup=this.menuService.listMenuWithNoGroup(menuGroup,menuName);

            menuWithNoGroupModel.setMenuList(listMenuWithNoGroup);
            models.add(menuWithNoGroupModel);
            return new JsonListObject<>(models);

        }else if ((menuName != null && !menuName.equals(""))){
            List<String>listMenuGroupByName=this.menuService.listMenuGroupByName(menuName);
            for (String s : listMenuGroupByName) {
                MenuWithNoGroupModel menuWithNoGroupModel = new MenuWithNoGroupModel();
                menuWithNoGroupModel.setTitle(s);
                List<Menu>listMenuWithNoGroup=this.menuService.listMenuWithNoGroup(s,menuName);
                menuWithNoGroupModel.setMenuList(listMenuWithNoGroup);
                models.add(menuWithNoGroupModel);
            }

            return new JsonListObject<>(models);
        }

        return new JsonListObject<>(models);

    }




        /**
         * 树查询菜单分组列表
         *
         * @param query 参数模型
         */
        @ApiOperation("树查询分组菜单")
        @GetMapping
        @ApiImplicitParams(value = {
                @ApiImplicitParam(name = "searchMenuName", value = "菜单名称", paramType = "query"),


        })
        public JsonQueryObject<Menu> listMenu(@ApiIgnore MenuQuery<Menu> query) {

            // Overrides any page size the client sent with -1 before the query reaches the
            // service.
            query.setPageSize(-1);
            // Fixes the parent filter so a client-supplied searchParentMenuId has no effect on
            // this endpoint; only searchMenuName remains open.
            query.setSearchParentMenuId("GROUP_MENU");
            List<Menu> resultList = this.menuService.listMenu(query);
            query.setResultList(resultList);
            return new JsonQueryObject<>(query);
        }

    /**
     * 获取当前用户菜单
     *
     * @param currentUserId 当前用户
     */

    @GetMapping("/getCurrentMenu")
    @ApiOperation("获取当前用户菜单")
    public JsonObject<Object> getCurrentMenu(@ApiParam(name = "authService.USERID", value = "用户ID") @RequestHeader(name = "authService.USERID", required = true) String currentUserId) {
        // Spring rejects the request before this line if the required authService.USERID header is
        // missing, so the service always receives the header value.
        List<Menu> menulist = menuService.findMyMenuList(currentUserId);
        return new JsonSuccessObject(menulist);
    }

    /**
     * 更新菜单父级ID和排序
     */
    @PutMapping("/updateParAndOrder")
    @ApiOperation("更新菜单父级ID和排序")
    @ApiImplicitParams(value = {

    })
    public JsonObject<Object> updateParAndOrder(@ApiIgnore @Valid Menu menu,@RequestParam("orderNum")Integer orderNum) {
        // The menu is saved first, so the parentMenuId handed to moveToRow is the same one this
        // request has just written.
        menuService.updateMenu(menu);
        // Positions the menu at row orderNum within that parent, using the row-number form of
        // moveToRow.
        menuService.moveToRow(menu.getParentMenuId(), orderNum, menu.getMenuID());
        return new JsonSuccessObject();
    }



    /**
     * 修改排序到指定的行
     *
     * @param parentID    父（分组）ID
     * @param targetRow 移动到的行数
     * @param sourceID  要移动的数据主键
     */
    @PutMapping("/orderByRow")
    @ApiOperation("修改排序到指定的行")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "parentID", value = "父（分组）ID，可不提供", paramType = "query"),
            @ApiImplicitParam(name = "targetRow", value = "移动到的行数", paramType = "query"),
            @ApiImplicitParam(name = "sourceID", value = "要移动的数据主键", paramType = "query"),
    })

    public JsonObject<Object> orderNum(@RequestParam(name = "parentID", required = false) String parentID, int targetRow, String sourceID) {


        // parentID may be null because the parameter is optional; the service receives it
        // unchanged along with the target row and the id of the record to move.
        menuService.moveToRow(parentID, targetRow, sourceID);
        return new JsonSuccessObject();
    }
    /**
     * 修改排序到指定的记录位置
     *
     * @param parentID 分组ID
     * @param targetID 移动到的记录ID
     * @param sourceID  要移动的数据主键
     */
    @PutMapping("/orderByID")
    @ApiOperation("修改排序到指定的记录位置")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "parentID", value = "父（分组）ID，可不提供", paramType = "query"),
            @ApiImplicitParam(name = "targetID", value = "移动到行的记录ID", paramType = "query"),
            @ApiImplicitParam(name = "sourceID", value = "要移动的数据主键", paramType = "query"),
    })

    public JsonObject<Object> orderNum(@RequestParam(name = "parentID", required = false) String parentID, String targetID, String sourceID) {


        this.menuService.moveToRow(parentID, targetID, sourceID);
        return new JsonSuccessObject();
    }


    /**
     * 查询未被分组的菜单
     *
     * @param query 参数模型
     */
    @ApiOperation("分页查询未分组菜单")
    @GetMapping("/listNotGroupMenu")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "menuName", value = "菜单名称", paramType = "query"),

    })
    public JsonQueryObject<Menu> listNotGroupMenu(@ApiIgnore MenuQuery<Menu> query) {

        // Forces the parent filter to NOT_GROUP_MENU, so the same listMenu service call as the
        // tree endpoint returns a different set; unlike listMenu, the client's paging values are
        // left in place.
        query.setSearchParentMenuId("NOT_GROUP_MENU");
        List<Menu> resultList = this.menuService.listMenu(query);
        query.setResultList(resultList);
        return new JsonQueryObject<>(query);
    }

    /**
     * 查看菜单
     *
     * @param menuID 菜单ID
     * @return 菜单实体类
     */
    @GetMapping("/{menuID}")
    @ApiOperation("查看菜单")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "menuID", value = "菜单Id", paramType = "path", required = true)
    })
    public JsonObject<Object> getMenu(@PathVariable("menuID") String menuID) {
        // The service's result is wrapped as is, so an id with no match yields a success envelope
        // around whatever the service returns.
        Menu menu = this.menuService.getMenuByMenuId(menuID);
        return new JsonSuccessObject(menu);
    }


    /**
     * 新增菜单操作
     *
     * @param menu 参数模型
     */
    @PostMapping("/addMenuOperation")
    @ApiOperation(value = "新增菜单操作", notes = "菜单名称不能为空")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "menuID", value = "菜单Id", paramType = "query", required = true),
            @ApiImplicitParam(name = "opName", value = "操作名称", paramType = "query", required = true),
            @ApiImplicitParam(name = "opCode", value = "操作编码", paramType = "query", required = true),
            @ApiImplicitParam(name = "reqMethod", value = "请求方式", paramType = "query", required = true),
            @ApiImplicitParam(name = "reqUrl", value = "请求路径", paramType = "query", required = true)

    })


    public JsonObject<MenuOperation> addMenuOperation(@ApiIgnore @Valid MenuOperation menu) {


        // No uniqueness check runs here, unlike addMenu; only the @Valid constraints on
        // MenuOperation apply before saving.
        menuService.saveMenuOperation(menu);
        return new JsonSuccessObject(menu);
    }



    /**
     * 修改菜单操作
     *
     * @param menu 参数模型
     */
    @PutMapping(value = "updateMenuOperation")
    @ApiOperation(value = "更新菜单操作", notes = "菜单Id不能为空")
    public JsonObject<MenuOperation> updateMenuOperation(@Validated(ValidGroups.Update.class) MenuOperation menu){
        // Uses the Update validation group, mirroring updateMenu, and returns the same object that
        // was passed in.
        this.menuService.updateMenuOperation(menu);

        return new JsonSuccessObject(menu);
    }


    /**
     * 批量删除菜单操作
     *
     * @param menuIDs 菜单操作IDs
     */
    @DeleteMapping("deleteMenuOperation")
    @ApiOperation("删除菜单操作")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "operationIDs", value = "菜单操作Id", paramType = "query", required = true, allowMultiple = true),
    })
    public JsonObject<Object> deleteMenuOperation(@RequestParam(name = "operationIDs", required = false) String[] menuIDs) {
        // The operation ids are read from the operationIDs parameter and passed to the service in
        // one call.
        this.menuService.deleteMenuOperation(menuIDs);
        return new JsonSuccessObject();
    }

    /**
     * 查询菜单操作
     */
    @ApiOperation("分页查询菜单操作")
    @GetMapping("/listMenuOperation")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "opName", value = "操作名称", paramType = "query"),
            @ApiImplicitParam(name = "opCode", value = "操作Code", paramType = "query"),
            @ApiImplicitParam(name = "menuID", value = "菜单ID", paramType = "query")
    })
    public JsonQueryObject<MenuOperation> listMenuOperation(@ApiIgnore MenuOperationQuery query) {
        // Filters by operation name, code and menu id from the query, then stores the rows back on
        // the same query object for the response.
        List<MenuOperation> resultList = this.menuService.listMenuOperation(query);
        query.setResultList(resultList);
        return new JsonQueryObject<MenuOperation>(query);
    }

    /**
     * 查看操作
     *
     * @param operationID 操作ID
     */
    @GetMapping("/getMenuOperation/{operationID}")
    @ApiOperation("查看操作")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "operationID", value = "操作Id", paramType = "path", required = true)
    })
    public JsonObject<Object> getMenuOperation(@PathVariable("operationID") String operationID) {
        // Looks up a single operation by the id taken from the path and wraps the service's result
        // in a success envelope.
        MenuOperation menu = this.menuService.getMenuOperationByOperationId(operationID);
        return new JsonSuccessObject(menu);
    }

}
