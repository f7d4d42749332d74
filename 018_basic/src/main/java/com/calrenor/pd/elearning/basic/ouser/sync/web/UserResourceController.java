/*
 * Exposes REST endpoints under /workbench/userResource for adding, updating, batch-deleting,
 * fetching and paging user resource records, each delegating to UserResourceService. Add and
 * update bind UserResource straight from request parameters rather than from a JSON body. They
 * return that same bound object, so the response shows its state after the service call. The list
 * endpoint uses one UserResourceQuery object as both the search input and the carrier of the
 * results. Every response is wrapped in the kcloud JSON envelope types.
 */
package com.calrenor.pd.elearning.basic.ouser.sync.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.ouser.sync.service.UserResource;
import com.calrenor.pd.elearning.basic.ouser.sync.service.UserResourceQuery;
import com.calrenor.pd.elearning.basic.ouser.sync.service.UserResourceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
* 用户资源 Controller,用于提供用户资源服务
*/
@RestController
@RequestMapping("/workbench/userResource")
@Api(tags = "用户人资资源")
public class UserResourceController {
    /**
     * Field-injected service; every endpoint holds no state of its own and only forwards to it.
     */
    @Autowired
    private UserResourceService userResourceService;

    @ApiOperation("新增用户人资资源")
    @ApiImplicitParams({
            // Documented as query parameters because an unannotated object argument is bound by
            // Spring from request parameters, whether they come as a query string or a form post.
            @ApiImplicitParam(name = "userResourceID", value = "用户资源Id", paramType = "query"),
            @ApiImplicitParam(name = "jobName", value = "Job名称", paramType = "query"),
            @ApiImplicitParam(name = "partyPosition", value = "PartyPosition", paramType = "query"),
            @ApiImplicitParam(name = "positionClassDate", value = "Position班级日期", paramType = "query"),
            @ApiImplicitParam(name = "birthday", value = "Birthday", paramType = "query"),
            @ApiImplicitParam(name = "nationality", value = "Nationality", paramType = "query"),
            @ApiImplicitParam(name = "hireDate", value = "Hire日期", paramType = "query"),
            @ApiImplicitParam(name = "major", value = "Major", paramType = "query"),
            @ApiImplicitParam(name = "workTime", value = "工作时间", paramType = "query"),
            @ApiImplicitParam(name = "email", value = "Email", paramType = "query"),
            @ApiImplicitParam(name = "age", value = "Age", paramType = "query"),
            @ApiImplicitParam(name = "pursueDate", value = "Pursue日期", paramType = "query"),
            @ApiImplicitParam(name = "identity", value = "Identity", paramType = "query"),
            @ApiImplicitParam(name = "partyDate", value = "Party日期", paramType = "query"),
            @ApiImplicitParam(name = "idCard", value = "IdCard", paramType = "query"),
            @ApiImplicitParam(name = "departmentNum", value = "DepartmentNum", paramType = "query"),
            @ApiImplicitParam(name = "teamSign", value = "TeamSign", paramType = "query"),
            @ApiImplicitParam(name = "isHeadOffice", value = "是否为HeadOffice", paramType = "query"),
            @ApiImplicitParam(name = "unitPrincipalSign", value = "UnitPrincipalSign", paramType = "query"),
            @ApiImplicitParam(name = "userID", value = "用户Id", paramType = "query")
    })
    @PostMapping
    public JsonObject<Object> addUserResource(@ApiIgnore UserResource userResource,
                                              @RequestHeader(name = "authService.USERID")String userID){
        // The request header authService.USERID is required by its annotation, so Spring rejects a
        // request without it before this method runs.
        userResourceService.addUserResource(userResource);
        // Returns the same instance handed to the service, so any field the service sets on it
        // during the add also appears in the response.
        return new JsonSuccessObject(userResource);
    }

    /**
     * Same parameter set as the add endpoint, bound the same way through request parameters.
     */
    @ApiOperation("更新用户人资资源")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userResourceID", value = "用户资源Id", paramType = "query"),
            @ApiImplicitParam(name = "jobName", value = "Job名称", paramType = "query"),
            @ApiImplicitParam(name = "partyPosition", value = "PartyPosition", paramType = "query"),
            @ApiImplicitParam(name = "positionClassDate", value = "Position班级日期", paramType = "query"),
            @ApiImplicitParam(name = "birthday", value = "Birthday", paramType = "query"),
            @ApiImplicitParam(name = "nationality", value = "Nationality", paramType = "query"),
            @ApiImplicitParam(name = "hireDate", value = "Hire日期", paramType = "query"),
            @ApiImplicitParam(name = "major", value = "Major", paramType = "query"),
            @ApiImplicitParam(name = "workTime", value = "工作时间", paramType = "query"),
            @ApiImplicitParam(name = "email", value = "Email", paramType = "query"),
            @ApiImplicitParam(name = "age", value = "Age", paramType = "query"),
            @ApiImplicitParam(name = "pursueDate", value = "Pursue日期", paramType = "query"),
            @ApiImplicitParam(name = "identity", value = "Identity", paramType = "query"),
            @ApiImplicitParam(name = "partyDate", value = "Party日期", paramType = "query"),
            @ApiImplicitParam(name = "idCard", value = "IdCard", paramType = "query"),
            @ApiImplicitParam(name = "departmentNum", value = "DepartmentNum", paramType = "query"),
            @ApiImplicitParam(name = "teamSign", value = "TeamSign", paramType = "query"),
            @ApiImplicitParam(name = "isHeadOffice", value = "是否为HeadOffice", paramType = "query"),
            @ApiImplicitParam(name = "unitPrincipalSign", value = "UnitPrincipalSign", paramType = "query"),
            @ApiImplicitParam(name = "userID", value = "用户Id", paramType = "query")
    })
    @PutMapping
    public JsonObject<Object> updateUserResource(@ApiIgnore UserResource userResource){
        // Echoes the bound object back rather than re-reading the stored record, so fields the
        // caller left out stay empty in the response.
        userResourceService.updateUserResource(userResource);
        return new JsonSuccessObject(userResource);
    }

    /**
     * Batch delete: one call can remove several records.
     */
    @ApiOperation("批量删除用户人资资源")
    @ApiImplicitParams({
            // allowMultiple matches the String[] argument; Spring fills it from repeated ids
            // parameters or from a comma-separated value, for example ids=a&ids=b or ids=a,b both
            // give two elements.
            @ApiImplicitParam(name = "ids", value = "用户人资资源ID", paramType = "query", allowMultiple = true)
    })
    @DeleteMapping
    public JsonObject<Object> deleteUserResource(String[] ids){
        userResourceService.deleteUserResource(ids);
        // Returns the shared SUCCESS constant instead of echoing the deleted ids.
        return JsonSuccessObject.SUCCESS;
    }

    /**
     * The identifier comes from the URL path, for example GET /workbench/userResource/abc looks up
     * abc.
     */
    @ApiOperation("根据用户人资资源ID查询用户人资资源信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "userResourceID", value = "用户人资资源ID", paramType = "path")
    })
    @GetMapping("/{userResourceID}")
    public JsonObject<UserResource> getUserResource(@PathVariable("userResourceID") String userResourceID){
        // Whatever the service returns is wrapped as is; this method adds no not-found handling of
        // its own.
        UserResource userResource = userResourceService.getUserResource(userResourceID);
        return new JsonSuccessObject(userResource);
    }

    /**
     * A plain GET on the base path lists records, while GET with a path segment goes to the
     * single-record endpoint.
     */
    @GetMapping
    @ApiOperation("分页查询用户人资资源信息")
    @ApiImplicitParams({
            // Only searchUserID is documented, but any other property of UserResourceQuery is
            // bound from the request the same way.
            @ApiImplicitParam(name = "searchUserID", value = "查询用户Id", paramType = "query")
    })
    public JsonQueryObject<UserResource> listUserResource(@ApiIgnore UserResourceQuery query){
        // The query's fields, including its paging settings, are passed to the service as the
        // filter.
        List<UserResource> list = userResourceService.listUserResource(query);
        // Stores the page of results back on the query object, so the object now carries both the
        // criteria and the results.
        query.setResultList(list);
        // Wraps the query as a whole, so the response carries the criteria together with the
        // result list.
        return new JsonQueryObject(query);
    }
}
