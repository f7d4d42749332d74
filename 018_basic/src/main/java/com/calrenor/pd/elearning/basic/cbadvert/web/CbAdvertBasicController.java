/*
 * Exposes advert reads and browse counting over HTTP on top of CbAdvertService. Listing endpoints
 * bind a CbAdvertQuery from request parameters and push state and category filters into it. They
 * then call the service and send the same query back with its result list, so paging data travels
 * with the results. The by-code listing first resolves a category through the basic service, then
 * takes the service path that expands child categories. The service-to-service endpoints skip
 * category handling.
 */
package com.calrenor.pd.elearning.basic.cbadvert.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvert;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertQuery;
import com.calrenor.pd.elearning.basic.cbadvert.service.CbAdvertService;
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

import springfox.documentation.annotations.ApiIgnore;

public class CbAdvertBasicController {
    private String url;
    private String replaceUrl;
    @Autowired
    private CbAdvertService cbAdvertService;
    @Autowired
    private MsBasicFeignClient msBasicFeignClient;

    @GetMapping
    @ApiOperation("分页查询资讯管理信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
             @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
             @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
             @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")})
    public JsonQueryObject<CbAdvert> listCbAdvert(HttpServletRequest request, @ApiIgnore CbAdvertQuery query) {
        // Requests whose URI does not contain "workbench" are limited to state "5". Workbench
        // requests keep whatever state the caller sent.
        String requestURI = request.getRequestURI();
        if (!requestURI.contains("workbench")) query.setSearchState("5");// 查询types（是否为工作台）
        // listInfo expands the category to its children and adds like and share counts before the
        // result is attached to the query.
        List<CbAdvert> list = cbAdvertService.listInfo(query);
        query.setResultList(list);
        return new JsonQueryObject(query);
    }


    /**
     ** Ms调用分页列表接口
     */
    @PostMapping("/ms/listCbAdvert")
    @ApiOperation(value = "分页查询资讯管理信息", notes = "服务间调用")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchCategoryID", value = "查询分类ID", paramType = "query"),
             @ApiImplicitParam(name = "searchTitle", value = "查询标题", paramType = "query"),
             @ApiImplicitParam(name = "searchKeyWords", value = "查询关键字", paramType = "query"),
             @ApiImplicitParam(name = "searchScopeCode", value = "查询权限编码", paramType = "query")})
    public JsonObject<Object> mslistCbAdvert(@RequestBody CbAdvertQuery query) {
        // Reads the query from a JSON body and uses the no-category listing, so no child-category
        // expansion or count overlay takes place.
        List<CbAdvert> list = cbAdvertService.listCbAdvertNoCategory(query);
        query.setResultList(list);
        return new JsonSuccessObject(query);
    }

    /**
     ** 查询单个资讯管理信息
     */
    @ApiOperation("根据资讯管理ID查询资讯管理信息")
    @ApiImplicitParams(@ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path"))
    @GetMapping("/{informationID}")
    public JsonObject<CbAdvert> getCbAdvert(@PathVariable("informationID") String informationID, HttpServletRequest request) {
        // Returns the advert as loaded, without touching the browse count. updateBrowserNum is the
        // separate call that counts a view.
        CbAdvert cbAdvert = cbAdvertService.getCbAdvert(informationID);
        return new JsonSuccessObject(cbAdvert);
    }

    /**
     ** Ms调用查询单个资讯管理信息接口
     */
    @ApiOperation(value = "根据资讯管理ID查询资讯管理信息", notes = "不关联分类")
    @ApiImplicitParams(@ApiImplicitParam(name = "informationID", value = "资讯管理ID", paramType = "path"))
    @GetMapping("/noCategory/{informationID}")
    public JsonObject<CbAdvert> getCbAdvertNoCategory(@PathVariable("informationID") String informationID,
                                                      HttpServletRequest request) {
        CbAdvert cbAdvert = cbAdvertService.getCbAdvertNoCategory(informationID);
        return new JsonSuccessObject(cbAdvert);
    }

    /**
     *  根据分类 查询对应 资讯
     */
    @GetMapping("/getSpecificCategory")
    @ApiOperation("分页查询指定分类下的资讯管理信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "searchCategoryCode", value = "查询分类编码", paramType = "query"),
            @ApiImplicitParam(name = "searchHasChild", value = "查询包含子分类", paramType = "query"),
            @ApiImplicitParam(name = "searchCbAdvertRange", value = "查询客户端", paramType = "query")
    })
    public JsonQueryObject<CbAdvert> listCbAdvertByCode(@ApiIgnore CbAdvertQuery query, HttpServletRequest request) {
        // searchHasChild is sent as text and defaults to "2" when absent. If no category comes
        // back for the code, an empty result is returned.
        List<Category> categoryList = msBasicFeignClient.listCategory(query.getSearchHasChild() != null ? query.getSearchHasChild().toString() : "2",
                query.getSearchCategoryCode(), "informationCategory").getData();
        if (categoryList.isEmpty()) {
            query.setResultList(Collections.emptyList());
            return new JsonQueryObject(query);
        }
        // Only the first category returned drives the search. Setting its ID makes the service
        // expand by ID, so the expansion step ignores the category code still on the query.
        String cateID = categoryList.get(0).getCategoryID();
        query.setSearchCategoryID(cateID);
        // Results here are limited to state "5" and, when no range is given, to range 1.
        query.setSearchState("5");
        if (query.getSearchInformationRange() == null) {
            query.setSearchInformationRange(1);
        }
        List<CbAdvert> list = cbAdvertService.listCbAdvert(query);
        query.setResultList(list);
        return new JsonQueryObject( query);
    }

    //浏览量+1
    @ApiOperation("浏览量次数增加1")
    @ApiImplicitParams(@ApiImplicitParam(name = "informationID", value = "资讯ID", paramType = "query"))
    @PutMapping("/updateBrowserNum")
    public synchronized JsonObject<Object> updateBrowserNum(@ApiIgnore String informationID) {
        // Performs a read-modify-write of the browse count. A null count is treated as 0, so 7
        // becomes 8 and null becomes 1, and the whole loaded advert is written back. synchronized
        // orders these calls only within this controller instance, not across instances or against
        // other writers such as getStar.
        CbAdvert cbAdvert = cbAdvertService.getCbAdvert(informationID);
        if (cbAdvert.getBrowserNum() == null) {
            cbAdvert.setBrowserNum(0);
        }
        cbAdvert.setBrowserNum(cbAdvert.getBrowserNum() + 1);
        cbAdvertService.updateCbAdvert(cbAdvert);
        // The response carries the advert with its new count.
        return new JsonSuccessObject(cbAdvert);
    }
}
