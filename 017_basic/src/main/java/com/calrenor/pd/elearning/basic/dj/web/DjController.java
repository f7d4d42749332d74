/*
 * REST endpoints under /workbench/dj answer role, organization, scope and menu-permission queries.
 * The first three check their inputs and call DjService; when input is missing they return an
 * empty list instead of querying. The scope and menu endpoints call DjClientConfiguration, and the
 * menu endpoint then passes the child menu IDs it gets to MenuPermissionsService. Every result is
 * wrapped in a JsonSuccessObject, except a failed menu lookup, which becomes a JsonErrorObject.
 */
package com.calrenor.pd.elearning.basic.dj.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.dj.client.DjClientConfiguration;
import com.calrenor.pd.elearning.basic.dj.client.ResultOrg;
import com.calrenor.pd.elearning.basic.dj.service.DjService;
import com.calrenor.pd.elearning.basic.dj.service.RolePosition;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissions;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissionsQuery;
import com.calrenor.pd.elearning.basic.menupermissions.service.MenuPermissionsService;
import com.calrenor.pd.elearning.basic.roleauth.menu.service.Menu;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value="/workbench/dj")
public class DjController {



    @Autowired
    private DjService djService;
    @Autowired
    private DjClientConfiguration djClientConfiguration;
    @Autowired
    private MenuPermissionsService menuPermissionsService;

    @PostMapping("/listRolePosition")
    public JsonObject<Object> getRole(String[] positionIds) {
        List<String> ids = new ArrayList<>();
        // A null or zero-length array skips the database call, so the response is an empty list
        // rather than a failure.
        if (positionIds!=null && positionIds.length > 0) {
            List<RolePosition> rolePositionList = djService.listRolePosition(positionIds);
            // Only role IDs are kept, in the order the mapper returns rows, and duplicate role IDs
            // from several positions are not removed.
            ids = rolePositionList.stream().map(RolePosition::getRoleId).collect(Collectors.toList());
        }
        return new JsonSuccessObject(ids);
    }

    @PostMapping("/listRoleByUserName")
    public JsonObject<Object> listRoleByUserName(String userName) {
        List<String> ids = new ArrayList<>();
        // hasText needs at least one non-whitespace character, so null, "" and "  " all give an
        // empty list without a query.
        if (StringUtils.hasText(userName)) {
            List<RolePosition> rolePositionList =  djService.listRoleByUserName(userName);
            ids = rolePositionList.stream().map(RolePosition::getRoleId).collect(Collectors.toList());
        }
        return new JsonSuccessObject(ids);
    }

    @PostMapping("/listOrgByBoe")
    public JsonObject<Object> listOrgByBoe(String[] boeOrgIds, String belongModule) {
        List<Map<String,String>> orgList = new ArrayList<>();
        // Both the ID array and the module are required; if either is missing the endpoint returns
        // an empty list.
        if (boeOrgIds!=null && boeOrgIds.length > 0 && StringUtils.hasText(belongModule)) {
            orgList =  djService.getOrgByBoeOrgIdAndBelongModule(boeOrgIds,belongModule);
        }
        return new JsonSuccessObject(orgList);
    }


    @GetMapping("/listAllScope")
    public JsonObject<Object> listAllScope(@ApiParam(name = "authService.USERID", value = "用户ID", required = true)
                                                             @RequestHeader(name = "authService.USERID") String userId,
                                           @ApiParam(name = "authService.systemCode", value = "来源系统")
                                                             @RequestHeader(name = "authService.systemCode", required = true) String systemCode) {

        // The header values are passed through as received, and the client's list is returned
        // without filtering.
        List<ResultOrg> orgList = djClientConfiguration.listAllScope(userId, systemCode);

        return new JsonSuccessObject(orgList);
    }

    @GetMapping("/listUserMenuPermissions")
    @ApiImplicitParams({@ApiImplicitParam(name = "userId", value = "userId", paramType = "query")})
    public JsonObject<Object> listUserMenuPermissions(String systemCode,String userCode,String userScope,String token) {

        List<Menu> menulist = new ArrayList<>();
        // Any exception from the menu lookup ends the request here, with its message in a
        // JsonErrorObject.
        try {
             menulist = djClientConfiguration.listMyMenu(systemCode, userCode, userScope);

        } catch (Exception e) {
            e.printStackTrace();
            return new JsonErrorObject(e.getMessage());
        }

        if (menulist != null && !menulist.isEmpty()) {
            List<Menu> alllist = new ArrayList<>();
            // Only the children of each top-level menu are collected, and the top-level menus' own
            // IDs are never used. For example, menus with children [a, b] and [c] give the menu
            // IDs {a, b, c}.
            for (Menu menu : menulist) {
                List<Menu> children = menu.getChildren();
                alllist.addAll(children);

            }

            String[] mids = alllist.stream().map(Menu::getMenuID).toArray(String[]::new);

            MenuPermissionsQuery query = new MenuPermissionsQuery();
            query.setPageSize(-1);
            query.setSearchMenuIds(mids);
            List<MenuPermissions> menuPermissionsList = menuPermissionsService.findMenuPermissionsList(query);
            return new JsonSuccessObject(menuPermissionsList);
        }
        // A null or empty menu list gives a successful empty result, not an error.
        return new JsonSuccessObject(Collections.emptyList());
    }
}
