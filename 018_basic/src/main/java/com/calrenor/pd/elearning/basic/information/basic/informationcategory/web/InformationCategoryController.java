/*
 * Exposes workbench REST endpoints under /workbench/informationCategory for creating, updating,
 * batch-deleting, fetching and paging information categories. Each handler binds request data,
 * makes one call to InformationCategoryService and wraps the outcome in a JSON response object.
 * Entity and query objects are bound from request parameters and hidden from Swagger, whose
 * documentation lists the individual parameters instead.
 */
package com.calrenor.pd.elearning.basic.information.basic.informationcategory.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategory;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategoryQuery;
import com.calrenor.pd.elearning.basic.information.basic.informationcategory.service.InformationCategoryService;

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

@RestController
@RequestMapping("/workbench/informationCategory")
@Api(tags = "资讯分类")
public class InformationCategoryController {
	
	 @Autowired
	 private InformationCategoryService informationCategoryService;
	   
	 @ApiOperation("新增资讯分类")
	 @ApiImplicitParams({
				// Documents the bound fields categoryID and informationID, because the entity
				// parameter itself is hidden by @ApiIgnore.
				@ApiImplicitParam(name = "categoryID", value = "分类Id",paramType="query"),
				@ApiImplicitParam(name = "informationID", value = "资讯Id",paramType="query")
		 })
    @PostMapping
    public JsonObject<Object> addInformationCategory(
    		@ApiIgnore InformationCategory informationCategory,
    		@RequestHeader(name = "authService.USERID") String userID) {
    	informationCategoryService.addInformationCategory(informationCategory);
        // The same bound object is echoed back after the insert, so any field the insert fills in
        // on it appears in the response.
        return new JsonSuccessObject(informationCategory);
    }
	 
	 @ApiOperation("更新资讯分类")
	 @ApiImplicitParams({
				@ApiImplicitParam(name = "categoryID", value = "分类Id",paramType="query"),
				@ApiImplicitParam(name = "informationID", value = "资讯Id",paramType="query")
		 })
    @PutMapping
    public JsonObject<Object> updateInformationCategory(
    		@ApiIgnore InformationCategory informationCategory) {
    	informationCategoryService.updateInformationCategory(informationCategory);
        return new JsonSuccessObject(informationCategory);
    }
	 
	 
	@ApiOperation(value = "批量删除资讯分类")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "ids", value = "资讯分类ID", paramType = "query",allowMultiple=true) })
	@DeleteMapping        
	public JsonObject<Object> deleteInformationCategory(String[] ids) {
		informationCategoryService.deleteInformationCategory(ids);
		// Returns the shared success constant with no payload.
		return JsonSuccessObject.SUCCESS;
	}
	
	@ApiOperation(value = "根据资讯分类ID查询资讯分类信息")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "informationCategoryID", value = "资讯分类ID", paramType = "path") })
	@GetMapping("/{informationCategoryID}")
	public JsonObject<InformationCategory> getInformationCategory(@PathVariable("informationCategoryID") String informationCategoryID) {
		InformationCategory informationCategory = informationCategoryService.getInformationCategory(informationCategoryID);
		// No not-found check is made; whatever the service returns, including null, is wrapped as
		// a success.
		return new JsonSuccessObject(informationCategory);
	}

	@GetMapping
    @ApiOperation(value = "分页查询资讯分类信息")
    @ApiImplicitParams({

    })
    public JsonQueryObject<InformationCategory> listInformationCategory(@ApiIgnore InformationCategoryQuery query) {
        List<InformationCategory> list = informationCategoryService.listInformationCategory(query);
        // The rows are stored on the query object itself, so the response carries the query's
        // criteria along with the results.
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }
}
