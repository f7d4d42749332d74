/*
 * REST endpoints under /workbench/user/contacts that create, edit, page and delete contacts by
 * delegating to ContactsService and wrapping outcomes in the JSON result types. Create and update
 * validate the bound Contacts with different groups. They turn a CustomerUserException into a
 * JsonErrorObject carrying its message, and otherwise echo the submitted object. Listing needs a
 * searchUserId, and deletion passes the raw id array through.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.service.contacts.Contacts;
import com.calrenor.pd.elearning.basic.ouser.user.service.contacts.ContactsQuery;
import com.calrenor.pd.elearning.basic.ouser.user.service.contacts.ContactsService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 工作台 联系人接口
 *
 */
@RestController
@RequestMapping("/workbench/user/contacts")
@Api(value = "联系人")
public class ContactsController {

    @Autowired
    private ContactsService contactsService;

    /**
     * 新增联系人
     *
     * @param contacts 扩展联系人
     * @return JsonObject
     */
    @PostMapping
    @ApiOperation(value = "新增联系人")
    @ApiImplicitParams({
            // These Swagger entries only document query parameters; binding and validation come
            // from the Contacts fields and the @Valid annotation.
            @ApiImplicitParam(name = "contactsId", value = "联系人id", paramType = "query", required = true),
            @ApiImplicitParam(name = "name", value = "姓名", paramType = "query", required = true),
            @ApiImplicitParam(name = "gender", value = "性别", paramType = "query"),
            @ApiImplicitParam(name = "telephone", value = "手机", paramType = "query"),
            @ApiImplicitParam(name = "userId", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "relationType", value = "关系", paramType = "query")
    })
    public JsonObject<Contacts> addContacts(@ApiIgnore @Valid Contacts contacts) {
        // Only CustomerUserException is turned into an error response; other exceptions from the
        // service propagate to the framework.
        try {
            contactsService.addContacts(contacts);
        } catch (CustomerUserException e) {
            // The raw cast lets the error object fill the JsonObject<Contacts> return type.
            return (JsonObject) new JsonErrorObject(e.getMessage());
        }
        // Returns the same instance passed to the service, so any field the service sets on it
        // appears in the response.
        return new JsonSuccessObject(contacts);
    }

    /**
     * 编辑联系人
     *
     * @param contacts 扩展联系人
     * @return JsonObject
     */
    @PutMapping
    @ApiOperation(value = "编辑联系人")
    @ApiImplicitParams({
            // Update binds the same parameters but validates with the ValidGroups.Update group
            // instead of the default group.
            @ApiImplicitParam(name = "contactsId", value = "联系人id", paramType = "query", required = true),
            @ApiImplicitParam(name = "name", value = "姓名", paramType = "query", required = true),
            @ApiImplicitParam(name = "gender", value = "性别", paramType = "query"),
            @ApiImplicitParam(name = "telephone", value = "手机", paramType = "query"),
            @ApiImplicitParam(name = "userId", value = "用户id", paramType = "query"),
            @ApiImplicitParam(name = "relationType", value = "关系", paramType = "query")
    })
    public JsonObject<Contacts> updateContact(@ApiIgnore @Validated(value = ValidGroups.Update.class) Contacts contacts) {
        try {
            contactsService.updateContacts(contacts);
        } catch (CustomerUserException e) {
            return (JsonObject) new JsonErrorObject(e.getMessage());
        }
        return new JsonSuccessObject(contacts);
    }

    /**
     * 联系人列表(分页查询）
     *
     * @param query 请求参数
     * @return 联系人列表
     */
    @GetMapping
    @ApiOperation(value = "分页查询联系人列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchUserId", value = "用户id", paramType = "query")
    })
    public JsonQueryObject<Contacts> listContacts(@ApiIgnore ContactsQuery<Contacts> query, @ApiParam(name = "authService.USERID", value = "用户ID", required = false) @RequestHeader(name = "authService.USERID", required = false) String userID) {
        // Without a searchUserId the service is not called and the query comes back with whatever
        // result list it already holds, so an unfiltered listing never happens.
        if (query.getSearchUserId() == null || "".equals(query.getSearchUserId())) {
            return new JsonQueryObject<>(query);
        } else {
            // The service result is stored on the query so JsonQueryObject can return it together
            // with the query's other fields.
            query.setResultList(contactsService.listContacts(query));
            return new JsonQueryObject<>(query);
        }
    }

    /**
     * 删除联系人
     *
     * @param ids 联系人ids
     * @return json对象
     */
    @DeleteMapping
    @ApiOperation(value = "删除联系人")
    @ApiImplicitParams({@ApiImplicitParam(name = "ids", value = "联系人ids", paramType = "query", allowMultiple = true)})
    public JsonObject<Object> deleteUser(@RequestParam(value = "ids") String[] ids) {
        // All ids go to the service in one call; success is reported whenever the call returns,
        // and an empty or unknown id is not signalled here.
        contactsService.deleteContacts(ids);
        return new JsonSuccessObject(Boolean.valueOf(true));
    }
}
