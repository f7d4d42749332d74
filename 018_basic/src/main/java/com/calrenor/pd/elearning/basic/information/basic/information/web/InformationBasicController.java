/*
 * Serves information listings, single records and a browse counter over HTTP. Queries go to
 * InformationService, or to InformationDao for hot items, and the results are stored back on the
 * same InformationQuery, so its paging and search fields return alongside the list in a
 * JsonQueryObject. Category-scoped listings first turn a category code into an ID through
 * MsBasicFeignClient, keep the first match, force state "5" and fill a default range before
 * querying. The detail lookup adds the caller's entity-operation states to set isLike. The
 * class-level path comes from subclasses such as InformationMobileOpenController, which inherit
 * these handlers.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationService;
import com.calrenor.pd.elearning.basic.information.basic.information.dao.InformationDao;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.Category;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.FeignListDate;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.MsBasicFeignClient;
import com.calrenor.pd.elearning.basic.information.basic.information.service.Information;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationQuery;
import com.calrenor.pd.elearning.basic.information.basic.information.service.InformationService;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.servlet.HandlerMapping;

import springfox.documentation.annotations.ApiIgnore;

public class InformationBasicController {


    private String url;

    private String replaceUrl ;

    @Autowired
    private InformationService informationService;

    /**
     * Remote category service, used to resolve a category code into category IDs and child
     * category IDs.
     */
    @Autowired
    private MsBasicFeignClient msBasicFeignClient;

    /**
     * Supplies the per-user operation states that getInformation turns into isLike.
     */
    @Autowired
    private EntityOperationService entityOperationService;

    /**
     * Used directly only by the hot-information listing; every other endpoint goes through
     * informationService.
     */
    @Autowired
    private InformationDao informationDao;



    /**
     * 分页查询资讯管理信息。
     *
     * @param query InformationQuery
     * @return JsonQueryObject<Information>
     */
    @GetMapping
    @ApiOperation(value = "分页查询资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")})
    public JsonQueryObject<Information> listInformation(HttpServletRequest request, @ApiIgnore InformationQuery query) {
        // Reads the route pattern Spring matched for this request. String.valueOf turns a missing
        // attribute into the text "null", so the contains check below cannot throw.
        String requestURI = String.valueOf(request.getAttribute(HandlerMapping.BEST_MATCHING_PATTERN_ATTRIBUTE));
        // Unless the matched pattern contains "workbench", the listing is limited to state "5". A
        // workbench route keeps whatever searchState the caller sent.
        if(!requestURI.contains("workbench")){

            query.setSearchState("5");
        }
        List<Information> list = this.informationService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject<>(query);
    }

    /**
     * Service-to-service listing. It reads the query from a JSON body, applies no state filter,
     * calls listInformationNoCategory and wraps the query in a JsonSuccessObject instead of a
     * JsonQueryObject.
     */
    @PostMapping("/ms/listInformation")
    @ApiOperation(value = "分页查询资讯管理信息", notes = "服务间调用")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
            @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")})
    public JsonObject<Object> mslistInformation(@RequestBody InformationQuery query) {
        List<Information> list = this.informationService.listInformationNoCategory(query);
        query.setResultList(list);
        return new JsonSuccessObject(query);
    }

    /**
     * 根据资讯管理ID查询资讯管理信息
     *
     * @param informationID String
     * @return JsonObject<Information>
     */
    @ApiOperation(value = "根据资讯管理ID查询资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")})
    @GetMapping("/{informationID}")
    public JsonObject<Information> getInformation(@PathVariable("informationID") String informationID
                                                    , HttpServletRequest request,
                                                  @ApiParam(name = "authService.USERID",value = "当前用户ID",required = true) @RequestHeader(name = "authService.USERID") String userID
    ) {

        // userID comes from the required authService.USERID header, so Spring rejects a request
        // that lacks it before this method runs.
        Information information = this.informationService.getInformation(informationID);
        List<Integer> userEntityOperationState = this.entityOperationService.getUserEntityOperationState(informationID, "information", userID);
        // isLike starts at 2 and becomes 1 only when this user's recorded states for the
        // "information" entity include 1. For example, states [3, 1] give 1, and [] gives 2.
        information.setIsLike(2);
        if(userEntityOperationState.contains(1)){
            information.setIsLike(1);
        }
        return new JsonSuccessObject(information);
    }

    @ApiOperation(value = "根据资讯管理ID查询资讯管理信息", notes = "不关联分类")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")})
    @GetMapping("/noCategory/{informationID}")
    public JsonObject<Information> getInformationNoCategory(@PathVariable("informationID") String informationID
            , HttpServletRequest request
    ) {
        // Same lookup through getInformationNoCategory, without the user header or the isLike
        // merge.
        Information information = this.informationService.getInformationNoCategory(informationID);
        return new JsonSuccessObject(information);
    }

    @GetMapping("/getSpecificCategory")
    @ApiOperation(value = "分页查询指定分类下的资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryCode", value = "查询分类编码", paramType = "query"),
            @ApiImplicitParam(name = "searchHasChild", value = "查询包含子分类", paramType = "query"),
            @ApiImplicitParam(name = "searchInformationRange", value = "查询客户端", paramType = "query")
    })
    public JsonQueryObject<Information> listInformationByCode(@ApiIgnore InformationQuery query, HttpServletRequest request) {

        // searchHasChild is sent as text and defaults to "2" when absent. It is sent together with
        // the code and the fixed type "informationCategory" to select the categories.
        List<Category> categoryList = msBasicFeignClient.listCategory(query.getSearchHasChild() != null ? query.getSearchHasChild().toString() : "2"
                , query.getSearchCategoryCode()
                , "informationCategory").getData();

        // A null or empty category list ends the request with an empty result list instead of
        // running an unfiltered query.
        if (categoryList == null || categoryList.isEmpty()) {
            query.setResultList(new ArrayList<>());
            return new JsonQueryObject<>(query);
        }
        // Only the first category returned is used, even when several match, and its ID replaces
        // any searchCategoryID the caller sent.
        String cateID = categoryList.get(0).getCategoryID();
        query.setSearchCategoryID(cateID);

        // State is always forced to "5", while range 1 is applied only when the caller omitted a
        // range.
        query.setSearchState("5");
        if(query.getSearchInformationRange() == null){
            query.setSearchInformationRange(1);
        }

        // Sorting is fixed to PUBLISH_DATE with direction 2, overriding any sort the caller sent.
        // listOrgInformation repeats this method without the override.
        query.setSortColumn("PUBLISH_DATE");
        query.setSortDirection(2);
        List<Information> list = this.informationService.listInformation(query);
        query.setResultList(list);

        return new JsonQueryObject<>(query);
    }

    @ApiOperation(value = "浏览量次数增加1")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯ID", paramType = "query")
    })
    @PutMapping("/updateBrowserNum")
    public JsonObject<Object> updateBrowserNum(@ApiIgnore  String informationID){
        Information information = informationService.getInformation(informationID);
        // A missing count is treated as 0, so the first view stores 1. For example, a stored 7
        // becomes 8.
        if(information.getBrowserNum() == null){
            information.setBrowserNum(0);

        }
        information.setBrowserNum(information.getBrowserNum()+1);
        // The whole record is written back through updateInformation and returned with its new
        // count.
        informationService.updateInformation(information);
        return new JsonSuccessObject(information);
    }

    @GetMapping("/listOrgInformation")
    @ApiOperation(value = "分页查询指定分类下的资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryCode", value = "查询分类编码", paramType = "query"),
            @ApiImplicitParam(name = "searchHasChild", value = "查询包含子分类", paramType = "query"),
            @ApiImplicitParam(name = "searchInformationRange", value = "查询客户端", paramType = "query")
    })
    public JsonQueryObject<Information> listOrgInformation(@ApiIgnore InformationQuery query, HttpServletRequest request) {

        List<Category> categoryList = msBasicFeignClient.listCategory(query.getSearchHasChild() != null ? query.getSearchHasChild().toString() : "2"
                , query.getSearchCategoryCode()
                , "informationCategory").getData();

        if (categoryList == null || categoryList.isEmpty()) {
            query.setResultList(new ArrayList<>());
            return new JsonQueryObject<>(query);
        }
        String cateID = categoryList.get(0).getCategoryID();
        query.setSearchCategoryID(cateID);

        query.setSearchState("5");
        if(query.getSearchInformationRange() == null){
            query.setSearchInformationRange(1);
        }


        // Unlike listInformationByCode, this sets no sort column or direction, so the caller's
        // sort fields, if any, reach the service.
        List<Information> list = this.informationService.listInformation(query);
        query.setResultList(list);

        return new JsonQueryObject<>(query);
    }


    @GetMapping("/getHotInformation")
    @ApiOperation(value = "获取最热动态")
    public JsonQueryObject<Information> listInformation(@ApiIgnore InformationQuery query) {

        // Only when no searchCategoryID is given is the category resolved from the fixed code
        // "xxzx". Its child category IDs, when there are any, are set as searchCategoryIDs
        // alongside the single resolved ID.
        if(StringUtils.isBlank(query.getSearchCategoryID())){
            List<Category> categoryList = msBasicFeignClient.listCategory(query.getSearchHasChild() != null ? query.getSearchHasChild().toString() : "2"
                    , "xxzx"
                    , "informationCategory").getData();
            String cateID = categoryList.get(0).getCategoryID();
            query.setSearchCategoryID(cateID);
            FeignListDate<String> childCategoryID = msBasicFeignClient.getChildCategoryID(cateID);
            List<String> data = childCategoryID.getData();
            if (data != null && !data.isEmpty()) {
                query.setSearchCategoryIDs(data.toArray(new String[]{}));
            }
        }
        // Reads from InformationDao.hotInformationList with no forced state or range, unlike the
        // other listings.
        List<Information> res = this.informationDao.hotInformationList(query);
        query.setResultList(res);
        return new JsonQueryObject<>(query);
    }



}
