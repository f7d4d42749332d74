/*
 * Exposes two GET endpoints under /ouser that read organizations through the injected OuserService
 * and wrap each result in a JsonObject. One returns a single organization for a required
 * currentOrgId, and the other returns the children of an optional one. The service alone decides
 * what comes back when nothing matches.
 */
package com.calrenor.pd.base.ouser.api.web;

import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.service.OuserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "基础机构用户")
@RestController
@RequestMapping(value = "/ouser")
@ModelResource
public class OuserController {

    /**
     * Spring injects this by type, so a bean implementing OuserService must exist in the context.
     */
    @Autowired
    private OuserService ouserService;

    @GetMapping(value = "/getCurrentScopeOrgInfo")
    @ApiOperation("获取当前管理范围的党组织信息")
    @ModelOperate(name = "获取当前管理范围的党组织信息")
    @ApiParamRequest(
            @ApiField(name = "currentOrgId", value = "当前党组织id", paramType = "query")
    )
    public JsonObject getCurrentScopeOrgInfo(@RequestParam(name = "currentOrgId") String currentOrgId) {
        // The parameter is required by default, so Spring rejects requests without currentOrgId
        // before this runs.
        OrganizationAbs organization = ouserService.getOrganization(currentOrgId);
        return new JsonObject(organization);
    }

    @GetMapping(value = "/getCurrentScopeOrgChildren")
    @ApiOperation("获取当前管理范围的党组织的下级组织列表")
    @ModelOperate(name = "获取当前管理范围的党组织的下级组织列表")
    @ApiParamRequest(
            @ApiField(name = "currentOrgId", value = "当前党组织id", paramType = "query")
    )
    public JsonObject getCurrentScopeOrgChildren(@RequestParam(name = "currentOrgId", required = false) String currentOrgId) {
        // The parameter is optional here, so a request without it passes null to the service as
        // the parent id.
        List<? extends OrganizationAbs> iOrganizations = ouserService.listOrganizationByParentId(currentOrgId);
        return new JsonObject(iOrganizations);
    }

}
