/*
 * Serves portal resource endpoints: a paged resource list, a download-count update and a
 * recommended-resource list. The paged list reads the user ID from the authService.USERID header.
 * It looks up that user's scope code through UserService, lists the organizations in that scope
 * through OrganizationService and writes their IDs into the query before calling
 * ResourceService.listPcResource. Both list handlers store their results on the query itself and
 * wrap the query in a JsonQueryObject, so the results and the query's paging values go back
 * together.
 */
package com.calrenor.pd.elearning.basic.resource.resource.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.ouser.organization.service.Organization;
import com.calrenor.pd.elearning.basic.ouser.organization.service.OrganizationQuery;
import com.calrenor.pd.elearning.basic.ouser.organization.service.OrganizationService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserService;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceQuery;
import com.calrenor.pd.elearning.basic.resource.resource.service.ResourceService;
import com.calrenor.pd.elearning.basic.resource.resource.web.model.ResourceModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * 资源 控制层(controller)处理前端请求，转发到业务相应处理
 */
@RestController
@RequestMapping("/portal/open/resource")
@Api(tags = "pc资源")
public class PcResourceController {

    @Autowired
    private ResourceService resourceService;

    @Autowired
    private OrganizationService organizationService;
    @Autowired
    private UserService userService;

    @GetMapping
    @ApiOperation(value = "分页查询资源信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchResourceTitle",value = "查询资源标题",paramType = "query"),
            @ApiImplicitParam(name = "searchResourceType",value = "查询资源类型",paramType = "query"),
            @ApiImplicitParam(name = "searchHot",value = "查询最热资源",paramType = "query"),
            @ApiImplicitParam(name = "searchCategoryID",value = "查询资源分类",paramType = "query"),
            @ApiImplicitParam(name = "searchClassName",value = "查询班级名称",paramType = "query")
    })
    public JsonQueryObject<ResourceModel> listResource(@ApiIgnore ResourceQuery<ResourceModel> query,@RequestHeader(name = "authService.USERID")String userID){
        // The organization filter is built for every category code except teachingmaterial. For
        // that code this method adds no organization limit and sets only the user ID.
        if(!"teachingmaterial".equals(query.getSearchCategoryCode())){
            // The scope code is read straight off getOrgUser's result, so the header's user ID
            // must resolve to an organization user.
            String scopeCode=userService.getOrgUser(userID).getScopeCode();
            OrganizationQuery organizationQuery=new OrganizationQuery();
            organizationQuery.setSearchScopeCode(scopeCode);
            List<Organization> organizations=organizationService.listOrganization(organizationQuery);
            // For example, two organizations in the scope with IDs A and B give
            // searchOrganizationIds = [A, B]; an empty organization list gives an empty array.
            query.setSearchOrganizationIds(organizations.stream().map(item->item.getOrganizationId()).toArray(String[]::new));
            query.setSearchUserID(userID);
        }
        // The user ID is set again here so that the teachingmaterial path carries it as well.
        query.setSearchUserID(userID);
        // searchChild is fixed to "1" on every call to this endpoint, whatever the client sent.
        query.setSearchChild("1");
        List<ResourceModel> list = resourceService.listPcResource(query);
        // The results are stored on the query so that JsonQueryObject returns them together with
        // the query's paging fields.
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

	@PutMapping("/updateDownload")
	@ApiOperation(value = "修改资源下载数")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "resourceID",value = "资源ID",paramType = "query")
	})
	public JsonObject<Object> updateDownload(@RequestParam(value = "resourceID") String resourceID) {
		// The counter change is left entirely to ResourceService.updateDownload, keyed only by the
		// resource ID.
		resourceService.updateDownload(resourceID);
		return new JsonSuccessObject();
	}

    /**
     * 查询推荐资源
     */
    @GetMapping(value = "/listRecommendResource")
    @ApiOperation(value = "查询推荐资源")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchResourceTitle",value = "查询资源标题",paramType = "query"),
            @ApiImplicitParam(name = "searchRecommendLabelId",value = "查询推荐标签id",paramType = "query"),
    })
    public JsonQueryObject<ResourceModel> listRecommendResource(@ApiIgnore ResourceQuery<ResourceModel> query){
        // StringUtils.isEmpty treats null and "" alike. Without a recommend label ID the query
        // goes back with no result list, and the service is not called.
        if(StringUtils.isEmpty(query.getSearchRecommendLabelId())){
            return new JsonQueryObject<>(query);
        }
        List<ResourceModel> list = resourceService.listRecommendResource(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }


}
