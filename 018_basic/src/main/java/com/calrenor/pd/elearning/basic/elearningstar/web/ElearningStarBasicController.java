/*
 * Exposes learning star records over HTTP through ElearningStarService. List endpoints put the
 * service result into the query's result list and return the query itself, which also carries the
 * paging data. Single-record endpoints wrap the entity in a success object. Public listings are
 * limited to state "5": the first endpoint does this outside workbench routes, and
 * listElearningStarByCode does it always, after turning a category code into a category ID through
 * the remote basic service. updateBrowserNum reads a record, adds one to its browse count and
 * writes it back.
 */
package com.calrenor.pd.elearning.basic.elearningstar.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStar;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarQuery;
import com.calrenor.pd.elearning.basic.elearningstar.service.ElearningStarService;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.Category;
import com.calrenor.pd.elearning.basic.information.basic.information.feign.MsBasicFeignClient;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.servlet.HandlerMapping;

import springfox.documentation.annotations.ApiIgnore;

/**
 * ElearningStar
 */
public class ElearningStarBasicController {


    private String url;

    private String replaceUrl;

    @Autowired
    private ElearningStarService elearningStarService;
    /**
     * Used only by listElearningStarByCode to resolve a category code.
     */
    @Autowired
    private MsBasicFeignClient msBasicFeignClient;

    /**
     * 分页查询资讯管理信息
     */
    @GetMapping
    @ApiOperation(value = "分页查询资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID",
                    paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题",
                    paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字",
                    paramType = "query"),
            @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码",
                    paramType = "query"),
    })
    public JsonQueryObject<ElearningStar> listElearningStar(HttpServletRequest request,
                                                            @ApiIgnore ElearningStarQuery query) {
        // Requests whose matched route pattern does not contain "workbench" are limited to state "5".
        // Workbench routes keep whatever state filter the caller sent.
        String requestURI = String.valueOf(request.getAttribute(HandlerMapping.BEST_MATCHING_PATTERN_ATTRIBUTE));
        if(!requestURI.contains("workbench")){
            query.setSearchState("5");
        }
        // listInfo widens the category filter and attaches like and share counts.
        List<ElearningStar> list = elearningStarService.listInfo(query);
        // The same query object carries both the request filters and the response rows.
        query.setResultList(list);
        return new JsonQueryObject(query);
    }

    /**
     * 分页查询资讯管理信息
     */
    @PostMapping("/ms/listElearningStar")
    @ApiOperation(value = "分页查询资讯管理信息",notes = "服务间调用")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID",
                    paramType = "query"),
            @ApiImplicitParam(name = "searchTitle", value = "查询标题",
                    paramType = "query"),
            @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字",
                    paramType = "query"),
            @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码",
                    paramType = "query"),
    })
    public JsonObject<Object> mslistElearningStar(@RequestBody ElearningStarQuery query) {
        // For calls from other services: the filter comes from the JSON body, and the DAO query
        // runs with no category widening and no like/share filling.
        List<ElearningStar> list = elearningStarService.listElearningStarNoCategory(query);
        query.setResultList(list);
        return new JsonSuccessObject(query);
    }

    /**
     * 根据资讯管理ID查询资讯管理信息
     */
    @ApiOperation(value = "根据资讯管理ID查询资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯管理ID",
                    paramType = "path")})
    @GetMapping(value = "/{informationID}")
    public JsonObject<ElearningStar> getElearningStar(@PathVariable("informationID") String informationID,
                                                      HttpServletRequest request) {

        // Returns whatever the service gives back, wrapped as a success response.
        ElearningStar elearningStar = elearningStarService.getElearningStar(informationID);
        return new JsonSuccessObject(elearningStar);
    }

    /**
     * 根据资讯管理ID查询资讯管理信息
     */
    @ApiOperation(value = "根据资讯管理ID查询资讯管理信息",notes = "不关联分类")
    @ApiImplicitParams({@ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path")})
    @GetMapping(value = "/noCategory/{informationID}")
    public JsonObject<ElearningStar> getElearningStarNoCategory(@PathVariable("informationID") String informationID, HttpServletRequest request) {
        // Uses the DAO query that does not join category data.
        ElearningStar elearningStar = elearningStarService.getElearningStarNoCategory(informationID);
        return new JsonSuccessObject(elearningStar);
    }

    /**
     * 分页查询指定分类下的资讯管理信息
     */
    @GetMapping("/getSpecificCategory")
    @ApiOperation("分页查询指定分类下的资讯管理信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "searchCategoryCode", value = "查询分类编码",
                    paramType = "query"),
            @ApiImplicitParam(name = "searchHasChild", value = "查询包含子分类",
                    paramType = "query"),
            @ApiImplicitParam(name = "searchElearningStarRange", value = "查询客户端",
                    paramType = "query")
    })
    public JsonQueryObject<ElearningStar> listElearningStarByCode(@ApiIgnore ElearningStarQuery query, HttpServletRequest request) {
        // searchHasChild defaults to "2" when absent. If no category matches the code the result is
        // empty; otherwise the first one's ID becomes the filter.
        List<Category> categoryList = msBasicFeignClient.listCategory(query.getSearchHasChild() != null ? query.getSearchHasChild().toString() : "2", query.getSearchCategoryCode(), "informationCategory").getData();
        if (categoryList == null || categoryList.isEmpty()) {
            query.setResultList(Collections.emptyList());
            return new JsonQueryObject(query);
        }
        String cateID = categoryList.get(0).getCategoryID();
        query.setSearchCategoryID(cateID);
        // Overrides any state the caller sent.
        query.setSearchState("5");

        // Defaults the range to 1 only when the caller sent none; an explicit value is kept.
        if(query.getSearchInformationRange() == null){
            query.setSearchInformationRange(1);
        }
        // Because a category ID was set above, handleInfoQuery takes its ID branch (as long as the
        // ID is non-empty) and widens the filter to child category IDs.
        List<ElearningStar> list = elearningStarService.listElearningStar(query);
        query.setResultList(list);
        return new JsonQueryObject(query);
    }

    @ApiOperation(value = "浏览量次数增加1")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "informationID", value = "资讯ID",
                    paramType = "query")
    })
    @PutMapping(value = "/updateBrowserNum")
    public synchronized JsonObject<Object> updateBrowserNum(@ApiIgnore String informationID) {
        ElearningStar elearningStar = elearningStarService.getElearningStar(informationID);
        // A stored null count is treated as 0, so the first view records 1. A count of 4 becomes
        // 5.
        if (elearningStar.getBrowserNum() == null) {
            elearningStar.setBrowserNum(0);
        }
        elearningStar.setBrowserNum(elearningStar.getBrowserNum() + 1);
        // Writes the whole fetched entity back. The response carries the new count.
        elearningStarService.updateElearningStar(elearningStar);
        return new JsonSuccessObject(elearningStar);
    }
}
