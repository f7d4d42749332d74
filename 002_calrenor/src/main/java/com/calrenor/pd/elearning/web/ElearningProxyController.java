/*
 * Exposes the e-learning proxy HTTP endpoints under /dispatch/elearningProxy. Every handler except
 * getService passes the request and its own operation name to ElearningTokenChecker.checkToken,
 * together with a lambda. That lambda calls the matching ElearningProxyService method and wraps
 * the result in a JsonObject, and checkToken alone decides whether it runs and what is sent back.
 * getService does no check and only echoes its argument. Plain parameters bind from the query by
 * name, the two paged listings bind into DataQuery, and sendMessage reads a JSON body.
 */
package com.calrenor.pd.elearning.web;

import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.elearning.DataQuery;
import com.calrenor.pd.elearning.ElearningProxyService;
import com.calrenor.pd.elearning.MessageSendRequest;
import com.calrenor.pd.elearning.ProxyMenu;
import com.calrenor.pd.elearning.ProxyOrganization;
import com.calrenor.pd.elearning.ProxyPosition;
import com.calrenor.pd.elearning.checker.ElearningTokenChecker;
import com.calrenor.pd.elearning.result.OrgData;
import com.calrenor.pd.elearning.result.UserData;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 代理控制器
 */
@RestController
@Api(tags = "在线学习提供接口")
@RequestMapping("/dispatch/elearningProxy")
public class ElearningProxyController {

    @Autowired
    private ElearningProxyService elearningProxyService;
    @Autowired
    private ElearningTokenChecker elearningTokenChecker;

    @ApiOperation("查询用户的分级管理范围，返回机构对象")
    @GetMapping(value = "/listAuthorityOrg")
    @io.swagger.annotations.ApiImplicitParams({
            // The required flags only document the API in Swagger. A plain String parameter binds
            // as an optional request parameter, so a missing userId reaches the service as null.
            // timestamp and elearningToken are not method parameters; they stay in the request
            // handed to the checker.
            @ApiImplicitParam(name = "userId", value = "用户ID", paramType = "query", dataType = "String", required = true),
            @ApiImplicitParam(name = "timestamp", value = "时间戳", paramType = "query", dataType = "String", required = true),
            @ApiImplicitParam(name = "elearningToken", value = "认证TOKEN", paramType = "query", dataType = "String", required = true),
    })
    public JsonObject listAuthorityOrg(HttpServletRequest request, String userId) {
        // The lambda is deferred, so the proxy service is queried only if checkToken invokes it.
        return elearningTokenChecker.checkToken(request, "listAuthorityOrg", () -> {
            ProxyOrganization[] authorityOrgs = elearningProxyService.listAuthorityOrg(userId);
            return new JsonObject(authorityOrgs);
        });
    }

    @ApiOperation(value = "获取管理范围内的菜单树")
    @io.swagger.annotations.ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "机构ID", paramType = "query"),
            @ApiImplicitParam(name = "userId", value = "用户ID", paramType = "query"),
            @ApiImplicitParam(name = "timestamp", value = "时间戳", paramType = "query", dataType = "String",
                    required = true),
            @ApiImplicitParam(name = "elearningToken", value = "认证TOKEN", paramType = "query", dataType = "String",
                    required = true),
    })
    @GetMapping(value = "/getAuthorityMenus")
    public JsonObject getAuthorityMenus(HttpServletRequest request, String orgId, String userId) {
        return elearningTokenChecker.checkToken(request, "getAuthorityMenus", () -> {
            // orgId and userId are both optional and may arrive as null.
            ProxyMenu[] authorityMenus = elearningProxyService.getAuthorityMenus(orgId, userId);
            return new JsonObject(authorityMenus);
        });
    }

    @ApiOperation(value = "获取人员岗位")
    @io.swagger.annotations.ApiImplicitParams({
            @ApiImplicitParam(name = "orgId", value = "机构ID", paramType = "query"),
            @ApiImplicitParam(name = "userId", value = "用户ID", paramType = "query"),
            @ApiImplicitParam(name = "timestamp", value = "时间戳", paramType = "query", dataType = "String",
                    required = true),
            @ApiImplicitParam(name = "elearningToken", value = "认证TOKEN", paramType = "query", dataType = "String",
                    required = true),
    })
    @GetMapping(value = "/getProxyPosition")
    public JsonObject getProxyPosition(HttpServletRequest request, String orgId, String userId) {
        return elearningTokenChecker.checkToken(request, "getProxyPosition", () -> {
            // This follows the same pattern: the position lookup runs only inside the checker's
            // callback.
            ProxyPosition[] proxyPosition = elearningProxyService.getProxyPosition(orgId, userId);
            return new JsonObject(proxyPosition);
        });
    }

    @ApiOperation(value = "查询用户信息")
    @GetMapping(value = "/listUserData")
    @io.swagger.annotations.ApiImplicitParams({
            // The defaultValue entries only prefill the Swagger form. How an absent currentPage or
            // pageSize is treated depends on DataQuery's own binding.
            @ApiImplicitParam(name = "startDate", value = "开始时间", paramType = "query"),
            @ApiImplicitParam(name = "endDate", value = "结束时间", paramType = "query"),
            @ApiImplicitParam(name = "currentPage", value = "当前页", paramType = "query", defaultValue = "1"),
            @ApiImplicitParam(name = "pageSize", value = "每页条数", paramType = "query", defaultValue = "100"),
            @ApiImplicitParam(name = "state", value = "状态0：作废，1：正常", paramType = "query"),
            @ApiImplicitParam(name = "timestamp", value = "时间戳", paramType = "query", dataType = "String",
                    required = true),
            @ApiImplicitParam(name = "elearningToken", value = "认证TOKEN", paramType = "query", dataType = "String",
                    required = true),
    })
    public JsonObject listUserData(@ApiIgnore DataQuery query, HttpServletRequest request) {
        return elearningTokenChecker.checkToken(request, "listUserData", () -> {
            // The service returns a typed DataQuery<UserData>, and that whole object is
            // serialised, not just an array of rows.
            DataQuery<UserData> userDataDataQuery = elearningProxyService.listUserData(query);
            return new JsonObject(userDataDataQuery);
        });
    }

    @ApiOperation(value = "查询机构信息")
    @GetMapping(value = "/listOrgData")
    @io.swagger.annotations.ApiImplicitParams({
            @ApiImplicitParam(name = "startDate", value = "开始时间", paramType = "query"),
            @ApiImplicitParam(name = "endDate", value = "结束时间", paramType = "query"),
            @ApiImplicitParam(name = "currentPage", value = "当前页", paramType = "query", defaultValue = "1"),
            @ApiImplicitParam(name = "pageSize", value = "每页条数", paramType = "query", defaultValue = "100"),
            @ApiImplicitParam(name = "state", value = "状态0：作废，1：正常", paramType = "query"),
            @ApiImplicitParam(name = "timestamp", value = "时间戳", paramType = "query", dataType = "String",
                    required = true),
            @ApiImplicitParam(name = "elearningToken", value = "认证TOKEN", paramType = "query", dataType = "String",
                    required = true),
    })
    public JsonObject listOrgData(@ApiIgnore DataQuery query, HttpServletRequest request) {
        return elearningTokenChecker.checkToken(request, "listOrgData", () -> {
            // This mirrors listUserData but returns a DataQuery of OrgData.
            DataQuery<OrgData> orgDataDataQuery = elearningProxyService.listOrgData(query);
            return new JsonObject(orgDataDataQuery);
        });
    }

    @ApiOperation(value = "查询岗位下的用户")
    @GetMapping(value = "/getPositionUsers")
    @io.swagger.annotations.ApiImplicitParams({
            // No timestamp or token is documented here, yet the handler still goes through
            // checkToken. positionName binds to an array from repeated parameters or a comma list,
            // e.g. positionName=a,b gives ["a","b"].
            @ApiImplicitParam(name = "positionName", value = "岗位名称", paramType = "query"),
            @ApiImplicitParam(name = "orgId", value = "机构ID", paramType = "query")
    })
    public JsonObject getPositionUsers(String[] positionName, String orgId, HttpServletRequest request) {
        return elearningTokenChecker.checkToken(request, "getPositionUsers", () -> {
            // The result is a plain array of user ids.
            String[] userIds = elearningProxyService.getPositionUsers(positionName, orgId);
            return new JsonObject(userIds);
        });
    }

    @ApiOperation(value = "查询岗位下的用户")
    @GetMapping(value = "/listPositionUserIds")
    @io.swagger.annotations.ApiImplicitParams({
            @ApiImplicitParam(name = "benchmarkId", value = "岗位名称", paramType = "query"),
            @ApiImplicitParam(name = "orgId", value = "机构ID", paramType = "query")
    })
    public JsonObject listPositionUserIds(String[] benchmarkId, String orgId, HttpServletRequest request) {
        return elearningTokenChecker.checkToken(request, "listPositionUserIds", () -> {
            // This passes the benchmarkId array and orgId on unchanged and returns the matching
            // user ids.
            String[] userIds = elearningProxyService.listPositionUserIds(benchmarkId, orgId);
            return new JsonObject(userIds);
        });
    }

    @ApiOperation(value = "getService")
    @GetMapping(value = "/getService")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "systemService", value = "systemService", paramType = "query", dataType = "String")
    })
    public JsonObject getService(String systemService) {
        // There is no token check here; the query value comes straight back as the JSON payload,
        // and null if absent.
        return new JsonObject(systemService);
    }

    @ApiOperation(value = "发送消息")
    @PostMapping(value = "/sendMessage")
    @io.swagger.annotations.ApiImplicitParams({
            // The body fields bind into MessageSendRequest through @RequestBody. A missing or
            // unreadable JSON body therefore fails during argument binding, before checkToken is
            // reached.
            @ApiImplicitParam(name = "msgCode", value = "消息编码", paramType = "body"),
            @ApiImplicitParam(name = "userCodes", value = "用户工号", paramType = "body"),
            @ApiImplicitParam(name = "paramMap", value = "参数", paramType = "body", defaultValue = "1"),
            @ApiImplicitParam(name = "timestamp", value = "时间戳", paramType = "query", dataType = "String",
                    required = true),
            @ApiImplicitParam(name = "elearningToken", value = "认证TOKEN", paramType = "query", dataType = "String",
                    required = true),
    })
    public JsonObject sendMessage(@ApiIgnore @RequestBody MessageSendRequest messageSendRequest, HttpServletRequest request) {
        return elearningTokenChecker.checkToken(request, "sendMessage", () -> {
            elearningProxyService.sendMessage(messageSendRequest);
            // An empty JsonObject signals that the send completed with no data to return.
            return new JsonObject();
        });
    }
}
