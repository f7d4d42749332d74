/*
 * Exposes three DELETE endpoints under /clear that hand straight off to ClearUserDataService and
 * wrap the outcome in a JsonObject. The two user endpoints always answer with the shared success
 * object. The organization endpoint turns the service's integer code into both the response code
 * and its message.
 */
package com.calrenor.pd.dj.common.module.clearuserdata.web;

import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.common.module.clearuserdata.web.service.ClearUserDataService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api("清除信息")
@RestController
@RequestMapping("/clear")
public class ClearUserDataController {

    @Autowired
    private ClearUserDataService deleteService;

    @DeleteMapping("/userAll")
    @ApiOperation("删除全部用户")
    public JsonObject deleteUserAll() {
        deleteService.deleteUserAll();
        return JsonObject.SUCCESS;
    }

    /**
     * orgId is optional, so a missing value arrives as null and the service then looks up no
     * organization.
     */
    @DeleteMapping("/userByOrgId")
    @ApiOperation("根据机构id删除用户")
    @ApiParamRequest(@ApiField(name = "orgId",value = "组织id",paramType = "query"))
    public JsonObject deleteUserByOrgId(@RequestParam(name = "orgId", required = false) String orgId) {
        deleteService.deleteUserByOrgId(orgId);
        return JsonObject.SUCCESS;
    }

    @DeleteMapping("/byOrgId")
    @ApiOperation("根据机构id删除机构及其子级机构")
    @ApiParamRequest(@ApiField(name = "orgId",value = "组织id",paramType = "query"))
    public JsonObject deleteByOrgId(@RequestParam(name = "orgId", required = false) String orgId) {
        // The service returns 0 after deleting, giving the "cleared" message. Any other code,
        // which the service sets to -1 while users remain in the organization, asks the caller to
        // clear those users first.
        Integer code = deleteService.deleteByOrgId(orgId);
        return new JsonObject(null,code,code == 0 ? "清除成功" : "请先清除机构下的用户信息");
    }
}
