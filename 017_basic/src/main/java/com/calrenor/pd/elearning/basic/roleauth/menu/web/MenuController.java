/*
 * Spring REST controller under "workbench/menu" that manages menus and their operations by handing
 * each request to MenuService and wrapping the result in a JSON success, error, list or query
 * envelope. Menus are placed under fixed parent ids: "GROUP_MENU" for the grouped tree and
 * "NOT_GROUP_MENU" for ungrouped menus, and the add, tree and ungrouped listings depend on these
 * values matching. getCurrentMenu uses AccountService, DjService and a dictionary entry to choose
 * one of three menu sources for the calling user. The controller keeps no state of its own beyond
 * the injected services.
 */
package com.calrenor.pd.elearning.basic.roleauth.menu.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonListObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.ms.api.dict.DictCacheHelper;
import com.calrenor.pd.elearning.basic.dj.client.DjClientConfiguration;
import com.calrenor.pd.elearning.basic.dj.service.DjService;
import com.calrenor.pd.elearning.basic.dj.service.RolePosition;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.AccountService;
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

@RequestMapping("workbench/menu")
@RestController
@Api(value = "菜单管理")
public class MenuController {
    /**
     * Performs every persistence, lookup and reordering step for menus and menu operations.
     */
    @Autowired
    private MenuService menuService;
    /**
     * Used only by getCurrentMenu, for the remote menu lookup in the branch that is neither
     * role-based nor local.
     */
    @Autowired
    private DjClientConfiguration djClientConfiguration;
    /**
     * Supplies the role positions that decide whether getCurrentMenu returns the menu list fetched
     * with "-1".
     */
    @Autowired
    private DjService djService;
    /**
     * Resolves the userId header to an account whose user name drives the role lookup.
     */
    @Autowired
    private AccountService accountService;
    /**
     * 使用PostMapping方式新增菜单
     * @param menu 菜单
     * @return 新增后的菜单
     */
    @PostMapping
    @ApiOperation(value = "新增菜单", notes = "菜单名称不能为空")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "menuName", value = "菜单名称", paramType = "query", required = true),
            @ApiImplicitParam(name = "menuCode", value = "菜单编码", paramType = "query"),
			@ApiImplicitParam(name = "parentMenuId",value = "父级菜单Id", paramType = "query",required = true),
            @ApiImplicitParam(name = "menuIcon", value = "菜单图标", paramType = "query")
    })
    public JsonObject<Menu> addMenu(@ApiIgnore @Valid Menu menu){
        // Menu codes must be unique: if any menu already has this code, an error is returned and
        // nothing is saved.
        if(menuService.getMenuByMenuCode(menu.getMenuCode())!=null){
            return (JsonObject) new JsonErrorObject("菜单编码"+menu.getMenuCode()+",不能重复");
        }else{
            // A null or empty parent falls back to "GROUP_MENU", which is the parent listMenu
            // filters on, so such a menu shows up in the grouped tree.
            if(menu.getParentMenuId()==null||menu.getParentMenuId().equals("")){
                menu.setParentMenuId("GROUP_MENU");
            }
            // Type and visibility are set here, so any values sent by the client for these two
            // fields are replaced.
            menu.setMenuType(1);//表示菜单
            menu.setIsShow(1);//表示显示
            menuService.saveMenu(menu);
            return new JsonSuccessObject(menu);
        }

    }

    /**
     * 使用PutMapping修改菜单
     * @param menu 菜单
     * @return 修改后的菜单
     */
    @PutMapping
    @ApiOperation(value = "更新菜单", notes = "菜单名称不能为空")
    public JsonObject<Menu> updateMenu(@Validated(ValidGroups.Update.class) Menu menu){
        // The Update validation group is applied to the bound menu; the menu-code uniqueness check
        // runs only in addMenu.
        menuService.updateMenu(menu);
        return new JsonSuccessObject(menu);
    }

    /**
     * 需要删除的菜单的主键
     */
    @DeleteMapping
    @ApiOperation(value = "删除菜单")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "menuIDs", value = "菜单Id", paramType = "query", required = true,allowMultiple = true)})
    public JsonObject<Object> deleteMenu(@RequestParam("menuIDs") String[] menuIDs) {
        // All ids are passed to the service in a single call, and success is returned without
        // checking how many rows were removed.
        menuService.deleteMenu(menuIDs);
        return new JsonSuccessObject();
    }

    /**
     * 分页查询菜单
     * @param query 查询条件
     * @return 查询到的结果
     */
    @GetMapping(value = "/listMenuByParentID")
    @ApiOperation(value = "分页查询角色未关联的菜单")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchMenuName", value = "菜单名称", paramType = "query"),
            @ApiImplicitParam(name = "searchParentMenuId", value = "菜单父级菜单id", paramType = "query"),
            @ApiImplicitParam(name = "searchRoleID", value = "角色ID", paramType = "query"),
    })
    public JsonQueryObject<Menu> listMenuByParentID(@ApiIgnore MenuQuery<Menu> query){
        // The list is stored back on the query object so the response carries both the search
        // criteria and the results.
        List<Menu> listMenuByParentID = menuService.listMenuByParentID(query);
        query.setResultList(listMenuByParentID);
        return new JsonQueryObject<>(query);
    }

	/**
	 * 树查询菜单所有分组(包含未分组)
	 */
	@GetMapping(value = "/listMenuWithNoGroup")
	@ApiOperation(value = "菜单管理未分组菜单分组列表")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "menuName", value = "菜单名称", paramType = "query"),
			@ApiImplicitParam(name = "menuGroup", value = "菜单分组", paramType = "query"),
	})
	public JsonListObject<MenuWithNoGroupModel> listMenuWithNoGroup(@RequestParam(required=false) String menuName,@RequestParam(required=false) String menuGroup){

		// Three cases: with menuGroup "A" one model titled "A" is returned, filtered by menuName
		// if given; with no group but menuName "x" there is one model per group name from
		// listMenuGroupByName("x"); with neither, every group from listMenuGroup gets a model. An
		// empty string counts the same as an absent parameter.
		List<MenuWithNoGroupModel> models = new ArrayList<>();
		if((menuGroup != null && !menuGroup.equals("")) || (menuName != null && !menuName.equals(""))){
			if(menuGroup != null && !menuGroup.equals("")){
				MenuWithNoGroupModel menuWithNoGroupModel = new MenuWithNoGroupModel();
				menuWithNoGroupModel.setTitle(menuGroup);
				// The group and the name filter are both passed on, so the single model holds only
				// this group's menus that match menuName.
				List<Menu> listMenuWithNoGroup = menuService.listMenuWithNoGroup(menuGroup,menuName);
				menuWithNoGroupModel.setMenuList(listMenuWithNoGroup);
				models.add(menuWithNoGroupModel);

				return new JsonListObject<MenuWithNoGroupModel>(models);
			}else{
				if(menuName != null && !menuName.equals("")){
					// Only the groups containing menus that match the name are listed, and each
					// group's menu list is then filtered by the same name.
					List<String> listMenuGroupByName = menuService.listMenuGroupByName(menuName);
					for(String groupName : listMenuGroupByName){
						MenuWithNoGroupModel menuWithNoGroupModel = new MenuWithNoGroupModel();
						menuWithNoGroupModel.setTitle(groupName);
						List<Menu> listMenuWithNoGroup = menuService.listMenuWithNoGroup(groupName,menuName);
						menuWithNoGroupModel.setMenuList(listMenuWithNoGroup);
						models.add(menuWithNoGroupModel);
					}
					return new JsonListObject<MenuWithNoGroupModel>(models);
				}else{
					return new JsonListObject<MenuWithNoGroupModel>(models);
				}

			}
		}

		// Reached only when both parameters are null or empty, so menuName is passed to the
		// service below as null or "".
		List<String> listMenuGroup = menuService.listMenuGroup();
		for(String groupName : listMenuGroup){
			MenuWithNoGroupModel menuWithNoGroupModel = new MenuWithNoGroupModel();
			menuWithNoGroupModel.setTitle(groupName);
			List<Menu> listMenuWithNoGroup = menuService.listMenuWithNoGroup(groupName,menuName);
			menuWithNoGroupModel.setMenuList(listMenuWithNoGroup);
			models.add(menuWithNoGroupModel);
		}
		return new JsonListObject<MenuWithNoGroupModel>(models);
	}

    /**
     * 树查询菜单所有分组
     */
    @GetMapping
    @ApiOperation(value = "树查询分组菜单")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchMenuName", value = "菜单名称", paramType = "query")
    })
    public JsonQueryObject<Menu> listMenu(@ApiIgnore MenuQuery<Menu> query){

        // The page size is overridden so the client cannot change it for the tree.
        query.setPageSize(-1);
        // The parent filter is forced to "GROUP_MENU" whatever the request sent, so only the
        // grouped tree is queried.
        query.setSearchParentMenuId("GROUP_MENU");
        List<Menu> resultList = menuService.listMenu(query);
        query.setResultList(resultList);
        return new JsonQueryObject<>(query);

    }

    /**
     * 获取当前用户所有菜单
     */
    @GetMapping(value = "/getCurrentMenu")
    @ApiOperation(value = "获取当前用户菜单")
    public JsonObject<Object> getCurrentMenu(@ApiParam(name = "authService.USERID", value = "用户ID") @RequestHeader(name = "authService.USERID", required = true) String userId,
                                             @ApiParam(name = "authService.userCode", value = "用户code") @RequestHeader(name = "authService.userCode", required = true) String userCode,
                                             @ApiParam(name = "authService.userScope", value = "用户当前管理范围") @RequestHeader(name = "authService.userScope", required = true) String userScope,
                                             @ApiParam(name = "authService.systemToken", value = "token") @RequestHeader(name = "authService.systemToken", required = true) String token,
                                             @ApiParam(name = "authService.systemCode", value = "来源系统") @RequestHeader(name = "authService.systemCode", required = true) String systemCode) {

        List<Menu> menulist = new ArrayList<>();
		// The account's user name, not the userId header itself, is the key for the role lookup
		// that follows.
		Account account = accountService.listAccountByUserId(userId);
		List<RolePosition> rolePositionList = djService.listRoleByUserName(account.getUserName());
		// A user with at least one role position gets the list from findMyMenuList("-1"), and the
		// dictionary setting below is not consulted.
		if(rolePositionList.size()>0){
			menulist = menuService.findMyMenuList("-1");
		}else {
			// Only the exact value "false" selects the local per-user lookup; any other value,
			// including a missing entry, leads to the remote call.
			String dictName = DictCacheHelper.getDictName("AUTHORIZATION_DATA", "SSO_LOGIN");
			if("false".equals(dictName)){
				menulist = menuService.findMyMenuList(userId);
			}else{
				// If the remote call throws, the trace is printed and the error is answered.
				try {
					// The remote lookup takes the systemCode, userCode and userScope headers
					// rather than the userId.
					menulist = djClientConfiguration.listMyMenu(systemCode, userCode, userScope);
				} catch (Exception e) {
					e.printStackTrace();
					return new JsonErrorObject(e.getMessage());
				}
			}
		}
        return new JsonSuccessObject(menulist);
    }

    /**
     * 更新菜单父级ID和排序
     */
    @PutMapping(value = "/updateParAndOrder")
    @ApiOperation(value = "更新菜单父级ID和排序")
    @ApiImplicitParams({

    })
    public JsonObject<Object> updateParAndOrder(@ApiIgnore @Valid Menu menu,@RequestParam("orderNum") Integer orderNum){
        // The menu is updated first, so the new parent is saved before moveToRow places the menu
        // within that parent's ordering.
        menuService.updateMenu(menu);
        // The parent and id passed here come from the request-bound menu, and orderNum gives the
        // target position.
        menuService.moveToRow(menu.getParentMenuId(), orderNum, menu.getMenuID());

        return new JsonSuccessObject();
    }

    /**
     * 更新菜单排序
     */
    @PutMapping(value = "/orderByRow")
    @ApiOperation(value = "修改排序到指定的行")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "parentID", value = "父（分组）ID，可不提供", paramType = "query"),
            @ApiImplicitParam(name = "targetRow", value = "移动到的行数", paramType = "query"),
            @ApiImplicitParam(name = "sourceID", value = "要移动的数据主键", paramType = "query"),
    })
    public JsonObject<Object> orderNum(@RequestParam(name = "parentID",required = false) String parentID, int targetRow, String sourceID){
        // A null parentID is passed on as is, since the parameter is declared optional.
        menuService.moveToRow(parentID, targetRow, sourceID);

        return new JsonSuccessObject();
    }

    /**
     * 更新菜单排序
     */
    @PutMapping(value = "/orderByID")
    @ApiOperation(value = "修改排序到指定的记录位置")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "parentID", value = "父（分组）ID，可不提供", paramType = "query"),
            @ApiImplicitParam(name = "targetID", value = "移动到行的记录ID", paramType = "query"),
            @ApiImplicitParam(name = "sourceID", value = "要移动的数据主键", paramType = "query"),
    })
    public JsonObject<Object> orderNum(@RequestParam(name = "parentID",required = false) String parentID, String targetID, String sourceID){
        menuService.moveToRow(parentID, targetID, sourceID);

        return new JsonSuccessObject();
    }


	/**
	 * 分页查询未分组菜单
	 * @param query 查询条件
	 * @return 查询到的结果
	 */
	@GetMapping(value = "/listNotGroupMenu")
	@ApiOperation(value = "分页查询未分组菜单")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "menuName", value = "菜单名称", paramType = "query"),
	})
	public JsonQueryObject<Menu> listNotGroupMenu(@ApiIgnore MenuQuery<Menu> query) {

		// "NOT_GROUP_MENU" is forced as the parent filter; unlike listMenu the page size is left
		// as requested, so paging stays in effect.
		query.setSearchParentMenuId("NOT_GROUP_MENU");
		List<Menu> resultList = menuService.listMenu(query);
		query.setResultList(resultList);
		return new JsonQueryObject<Menu>(query);

	}

    /**
     * 通过菜单ID查看菜单
     * @param menuID
     */
    @GetMapping("/{menuID}")
    @ApiOperation(value = "查看菜单")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "menuID", value = "菜单Id", paramType = "path", required = true)
    })
    public JsonObject<Object> getMenu(@PathVariable("menuID") String menuID ) {
        // Whatever the service returns, including null for an unknown id, is wrapped in a success
        // response.
        Menu menu = menuService.getMenuByMenuId(menuID);
        return new JsonSuccessObject(menu);
    }

    /**
     * 使用PostMapping方式新增菜单操作
     * @param menu 菜单
     * @return 新增后的菜单
     */
    @PostMapping("/addMenuOperation")
    @ApiOperation(value = "新增菜单操作", notes = "菜单名称不能为空")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "menuID", value = "菜单Id", paramType = "query", required = true),
            @ApiImplicitParam(name = "opName", value = "操作名称", paramType = "query", required = true),
            @ApiImplicitParam(name = "opCode", value = "操作编码", paramType = "query", required = true),
            @ApiImplicitParam(name = "reqMethod", value = "请求方式", paramType = "query", required = true),
            @ApiImplicitParam(name = "reqUrl", value = "请求路径", paramType = "query", required = true)
    })
    public JsonObject<MenuOperation> addMenuOperation(@ApiIgnore @Valid MenuOperation menu){

        // The operation is saved after bean validation only; no duplicate check on opCode is made
        // here.
        menuService.saveMenuOperation(menu);
        return new JsonSuccessObject(menu);

    }

    /**
     * 使用PutMapping修改菜单操作
     * @param menu 菜单
     * @return 修改后的菜单操作
     */
    @PutMapping("updateMenuOperation")
    @ApiOperation(value = "更新菜单操作", notes = "菜单Id不能为空")
    public JsonObject<MenuOperation> updateMenuOperation(@Validated(ValidGroups.Update.class) MenuOperation menu){
        // The Update validation group applies, and the bound operation is echoed back as the
        // response body.
        menuService.updateMenuOperation(menu);
        return new JsonSuccessObject(menu);
    }

    /**
     * 需要删除的菜单操作的主键
     */
    @DeleteMapping("deleteMenuOperation")
    @ApiOperation(value = "删除菜单操作")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "operationIDs", value = "菜单操作Id", paramType = "query", required = true,allowMultiple = true)})
    public JsonObject<Object> deleteMenuOperation(@RequestParam("operationIDs") String[] menuIDs) {
        // Despite its name, menuIDs holds operation ids taken from the operationIDs request
        // parameter.
        menuService.deleteMenuOperation(menuIDs);
        return new JsonSuccessObject();
    }


    /**
     * 分页查询菜单操作
     * @param query 查询条件
     * @return 查询到的结果
     */
    @GetMapping(value = "/listMenuOperation")
    @ApiOperation(value = "分页查询菜单操作")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "opName", value = "操作名称", paramType = "query"),
            @ApiImplicitParam(name = "opCode", value = "操作Code", paramType = "query"),
            @ApiImplicitParam(name = "menuID", value = "菜单ID", paramType = "query"),
    })
    public JsonQueryObject<MenuOperation> listMenuOperation(@ApiIgnore MenuOperationQuery query){
        // Filters come from the bound query (opName, opCode, menuID), and the results are stored
        // back on it for the response.
        List<MenuOperation> resultList = menuService.listMenuOperation(query);
        query.setResultList(resultList);
        return new JsonQueryObject<>(query);

    }

    /**
     * 通过菜单操作ID查看菜单操作
     * @param operationID
     */
    @GetMapping("/getMenuOperation/{operationID}")
    @ApiOperation(value = "查看操作")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "operationID", value = "操作Id", paramType = "path", required = true)
    })
    public JsonObject<Object> getMenuOperation(@PathVariable("operationID") String operationID ) {
        // As in getMenu, no null check is made, so an unknown id still yields a success response.
        MenuOperation menu = menuService.getMenuOperationByOperationId(operationID);
        return new JsonSuccessObject(menu);
    }

}
