/*
 * Exposes organization-user operations as REST endpoints under /workbench/orguser, each delegating
 * to OrgUserService and wrapping the result in JsonSuccessObject. Spring binds query and entity
 * parameters from request parameters; Swagger annotations document them, while @ApiIgnore hides
 * the bound objects themselves. The write and delete endpoints return true after the service call
 * without reporting how many records changed.
 */
package com.calrenor.pd.elearning.basic.ouser.organizationuser.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUser;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUserQuery;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUserService;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model.OrgUserModel;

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
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping(value = "/workbench/orguser")
@Api(value = "机构用户")
public class OrgUserController {

	@Autowired
	private OrgUserService orgUserService;

	/**
	 * organizationId and userId arrive as request parameters bound onto OrgUser; the response
	 * echoes the same object after the service has set its state, enabled flag and creation date.
	 */
	@PostMapping
    @ApiOperation(value = "新增机构用户关联关系", notes = "新增机构用户关联关系")
    @ApiImplicitParams({@ApiImplicitParam(name="organizationId",value="机构id",required=true,paramType="query"),
        @ApiImplicitParam(name="userId",value="用户id",required=true,paramType="query")})
	public JsonObject<OrgUser> addOrgUser(@ApiIgnore OrgUser orgUser) {
		orgUserService.addOrgUser(orgUser);
		return new JsonSuccessObject(orgUser);
	}

	@GetMapping("/{organizationUserId}")
	@ApiOperation(value = "查询机构用户关联关系", notes = "查询机构用户关联关系")
    @ApiImplicitParams(
        @ApiImplicitParam(name = "organizationUserId", value = "机构用户id", paramType = "path")
    )
    public JsonObject<OrgUser> getOrgUser(@PathVariable("organizationUserId")String organizationUserId) {
		OrgUser orgUser = orgUserService.getOrgUser(organizationUserId);
		return new JsonSuccessObject(orgUser);
	}

	@DeleteMapping
    @ApiOperation(value = "删除机构用户关联关系", notes = "删除机构用户关联关系")
    @ApiImplicitParams(@ApiImplicitParam(name="orgUserIds",value="机构用户ids",paramType="query", allowMultiple=true))
	public JsonObject<Object> deleteOrgUser(String[] orgUserIds){
		orgUserService.deleteOrgUserState(orgUserIds);
		return new JsonSuccessObject(true);
	}

    /**
     * A missing userIDs makes the service's Assert throw, so this endpoint fails instead of
     * returning true.
     */
    @DeleteMapping(value = "/deleteByUserID")
    @ApiOperation(value = "删除机构用户关联关系", notes = "删除机构用户关联关系")
    @ApiImplicitParams(@ApiImplicitParam(name="userIDs",value="用户ids",paramType="query", allowMultiple=true))
    public JsonObject<Object> deleteOrgUserByUserID(String[] userIDs){
        orgUserService.deleteByUserIDs(userIDs);
        return new JsonSuccessObject(true);
    }

	@PutMapping("/updateOrgUser")
    @ApiOperation(value = "修改用户机构", notes = "修改用户机构")
    @ApiImplicitParams({@ApiImplicitParam(name="orgUserIds",value="机构用户id",paramType="query",allowMultiple=true),
        @ApiImplicitParam(name="newOrgId",value="新机构id",paramType="query")})
	public JsonObject<Object> updateOrgUser(@RequestParam("orgUserIds")String[] orgUserId,@RequestParam("newOrgId")String newOrgId){
		orgUserService.updateOrgUser(orgUserId,newOrgId);
		return new JsonSuccessObject(true);
	}

	@GetMapping("/listOrgUser")
    @ApiOperation(value = "查询用户单位列表", notes = "查询用户单位列表")
    @ApiImplicitParams(@ApiImplicitParam(name="searchUserIds",value="用户ids",paramType="query"))
	public JsonObject<Object> listOrgUser(@ApiIgnore OrgUserQuery query){
		// Page size is forced to -1 here and on /listOrg, whereas /listUser keeps whatever page
		// size the request binds.
		query.setPageSize(-1);
		List<OrgUserModel> listOrgUser = orgUserService.listOrgUserModel(query);
		return new JsonSuccessObject(listOrgUser);
	}

	@GetMapping("/listUser")
    @ApiOperation(value = "查询用户单位列表", notes = "查询用户单位列表")
    @ApiImplicitParams(@ApiImplicitParam(name="searchOrgIds",value="机构ids",paramType="query"))
	public JsonObject<Object> listUser(@ApiIgnore OrgUserQuery query){
		List<OrgUserModel> listOrgUser = orgUserService.listOrgUserModel(query);
		return new JsonSuccessObject(listOrgUser);
	}


	@GetMapping("/listOrg")
    @ApiOperation(value = "查询机构用户数", notes = "查询机构用户数")
    @ApiImplicitParams(
    		{@ApiImplicitParam(name="searchOrgIds",value="机构ids",paramType="query"),
			@ApiImplicitParam(name="searchOrgCodes",value="机构CODES",paramType="query")
			}
	)
	public JsonObject<Object> listOrg(@ApiIgnore OrgUserQuery query){
		query.setPageSize(-1);
		// Uses listOrgModel, a separate mapper statement from the listOrgUserModel used by the
		// other list endpoints.
		List<OrgUserModel> listOrgUser = orgUserService.listOrgModel(query);
		return new JsonSuccessObject(listOrgUser);
	}

	/**
	 * This is a POST endpoint, but orgProfessions is still bound from request parameters as JSON
	 * array text; OrgUserServiceImpl.listUserID resolves it into user ids.
	 */
	@PostMapping("/listUserID")
	@ApiOperation(value = "查询机构用户数", notes = "查询机构用户数")
	@ApiImplicitParams(
			{@ApiImplicitParam(name="orgProfessions",value="机构职级集合",paramType="query")}
	)
	public JsonObject<Object> listUserID(@ApiIgnore OrgUserQuery query){
		List<String> listUserID = orgUserService.listUserID(query);
		return new JsonSuccessObject(listUserID);
	}


}
