/*
 * Exposes recommend labels over REST under /workbench/recommendLabel. It binds request parameters
 * into RecommendLabel or RecommendLabelQuery and hands them to RecommendLabelService. Results come
 * back wrapped in JsonSuccessObject, JsonErrorObject or JsonQueryObject. Adding requires a
 * recommend object ID. Deletion turns CustomerRecommendException into an error response instead of
 * letting it propagate. Listing builds scope filters from the authService.SCOPECODE header before
 * querying, then copies each label's ID and name into its id and title.
 */
package com.calrenor.pd.elearning.basic.information.recommendlabel.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.recommend.exception.CustomerRecommendException;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabel;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelQuery;
import com.calrenor.pd.elearning.basic.information.recommendlabel.service.RecommendLabelService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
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
 * Every handler returns a JSON wrapper, never a view.
 */
@RestController
@RequestMapping("/workbench/recommendLabel")
@Api(value = "推荐标签")
public class RecommendLabelController {
	
	@Autowired
	private RecommendLabelService recommendLabelService;
	
	/**
     * 新增推荐标签
     */
    @ApiOperation(value = "新增推荐标签")
    @ApiImplicitParams({
            // These annotations only document the API. Spring binds query and form parameters into
            // the unannotated RecommendLabel argument by matching field names.
            @ApiImplicitParam(name = "recommendLabelID", value = "推荐标签ID", paramType = "query"),
            @ApiImplicitParam(name = "recommendLabelName", value = "推荐标签名称", paramType = "query"),
            @ApiImplicitParam(name = "recommendLabelCode", value = "推荐标签编码", paramType = "query"),
            @ApiImplicitParam(name = "recommendObjectID", value = "推荐对象ID", paramType = "query")
    })
    @PostMapping
    public JsonObject<Object> addRecommendLabel(RecommendLabel recommendLabel) {

        String recommendObjectID = recommendLabel.getRecommendObjectID();

        // An empty string is rejected the same way as a missing value. For example,
        // recommendObjectID= gives the error "未关联推荐对象" and nothing is saved.
        if (recommendObjectID == null || recommendObjectID.isEmpty()){
            // The raw cast lets the error wrapper match the JsonObject<Object> return type.
            return (JsonObject) new JsonErrorObject("未关联推荐对象");
        }

        recommendLabelService.addRecommendLabel(recommendLabel);
        // Echoes back the same label object that was passed to the service.
        return new JsonSuccessObject(recommendLabel);
    }

    /**
     * 更新推荐标签
     */
    @ApiOperation(value = "更新推荐标签")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "recommendLabelID", value = "推荐标签ID", paramType = "query"),
            @ApiImplicitParam(name = "recommendLabelName", value = "推荐标签名称", paramType = "query"),
            @ApiImplicitParam(name = "recommendLabelCode", value = "推荐标签编码", paramType = "query"),
            @ApiImplicitParam(name = "recommendObjectID", value = "推荐对象ID", paramType = "query")
    })
    @PutMapping
    public JsonObject<Object> updateRecommendLabel(RecommendLabel recommendLabel) {

        // Has no required-field check, unlike add. The bound object goes to the mapper as it is.
        recommendLabelService.updateRecommendLabel(recommendLabel);
        return new JsonSuccessObject(recommendLabel);
    }

    /**
     * 批量删除推荐标签
     * @param ids 推荐标签ID集合
     */
    @ApiOperation(value = "批量删除推荐标签")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "推荐标签ID", paramType = "query", allowMultiple = true)
    })
    @DeleteMapping
        public JsonObject<Object> deleteRecommendLabel(String[] ids) {
            // Only CustomerRecommendException is turned into an error body here. Any other
            // exception propagates out of the handler.
            try {
                recommendLabelService.deleteRecommendLabel(ids);
            } catch (CustomerRecommendException e) {
                return (JsonObject) new JsonErrorObject(e.getMessage());
            }
            return new JsonSuccessObject();
        }

    @ApiOperation(value = "根据推荐标签ID查询推荐标签信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "recommendLabelID", value = "推荐标签ID", paramType = "path")
    })
    @GetMapping(value = "/{recommendLabelID}")
    public JsonObject<RecommendLabel> getRecommendLabel(@PathVariable("recommendLabelID")String id) {
        // MyBatis returns null when no row matches. That null is still wrapped as a success.
        RecommendLabel recommendLabel = recommendLabelService.getRecommendLabel(id);
        return new JsonSuccessObject(recommendLabel);
    }

    /**
     * 分页查询推荐标签信息
     * @param query 查询参数
     */
    @ApiOperation(value = "分页查询推荐标签信息")
    @GetMapping
    @ApiImplicitParams(@ApiImplicitParam(name = "searchRecommendObjectID", value = "推荐对象ID", paramType = "query"))
    public JsonQueryObject<RecommendLabel> listRecommendLabel(@ApiIgnore RecommendLabelQuery query, @ApiParam(name = "authService.SCOPECODE", value = "用户管理范围", required = true) @RequestHeader(name = "authService.SCOPECODE") String scopeCode) {
        //管理范围，逐级拼出本级及各上级的范围编码
        List<String> searchScopeCodes = new ArrayList<>();
        // Example: "/0/12/34/" splits into "", "0", "12", "34", because split drops trailing empty
        // strings. The loop skips the blank, builds "/0/" without keeping it, then keeps "/0/12/"
        // and "/0/12/34/".
        String[] temp = scopeCode.split("/");
        // Two or fewer parts, such as "/5" or "/5/" which both give "" and "5", fall to the fuzzy
        // match on the raw header.
        if (temp != null && temp.length > 2) {
            String scope = "/";
            for (String s : temp) {
                if (StringUtils.isNotBlank(s)) {
                    scope = scope + s + "/";
                    // A "0" segment still becomes part of every longer prefix, but is never a code
                    // on its own.
                    if (!"0".equals(s)) {
                        searchScopeCodes.add(scope);
                    }
                }
            }
        } else {
            // In this branch searchScopeCodes stays empty, so the mapper gets only the fuzzy
            // value.
            query.setSearchScopeCodeLike(scopeCode);
        }
        // Always set, even when empty, so it replaces any value bound from the request.
        query.setSearchScopeCodes(searchScopeCodes);

        // Skips the search when no filter came out of the header. For example, "/0/0/" yields only
        // "0" segments, leaving the list empty and the fuzzy value null, so the response has no
        // result list set.
        if ((searchScopeCodes != null && searchScopeCodes.size() > 0) || query.getSearchScopeCodeLike() != null) {
            List<RecommendLabel> list = recommendLabelService.listRecommendLabel(query);
            for (RecommendLabel rl : list) {
                // Copies the ID and name into id and title for each row, so list items carry those
                // fields as well.
                rl.setId(rl.getRecommendLabelID());
                rl.setTitle(rl.getRecommendLabelName());
            }
            query.setResultList(list);
        }
        // Returns the query itself, so paging fields and any result list go back together.
        return new JsonQueryObject(query);
    }

}
