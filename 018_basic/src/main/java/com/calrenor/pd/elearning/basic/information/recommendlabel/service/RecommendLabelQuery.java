/*
 * Holds the filters for listing recommend labels. Paging and the result list come from the kcloud
 * Query base class, and the controller writes the results back into it after the search.
 */
package com.calrenor.pd.elearning.basic.information.recommendlabel.service;

import com.calrenor.kcloud.core.service.Query;

import java.util.List;

/**
 * The controller sets searchScopeCodes or searchScopeCodeLike from the scope header, then passes
 * the object to the mapper as "query".
 */
public class RecommendLabelQuery extends Query<RecommendLabel> {

    /**
     * 管理范围编号集合
     */
    private List<String> searchScopeCodes;

    /**
     * 管理范围编号模糊查询
     */
    private String searchScopeCodeLike;


    /**
     * 推荐对象ID
     */
    private String searchRecommendObjectID;

    public List<String> getSearchScopeCodes() {
        return searchScopeCodes;
    }

    /**
     * Replaced on each listing with the prefix codes built from the header. It can be an empty
     * list.
     */
    public void setSearchScopeCodes(List<String> searchScopeCodes) {
        this.searchScopeCodes = searchScopeCodes;
    }

    public String getSearchScopeCodeLike() {
        return searchScopeCodeLike;
    }

    /**
     * Set only when the scope header splits into two or fewer parts. In that case it holds the raw
     * header value.
     */
    public void setSearchScopeCodeLike(String searchScopeCodeLike) {
        this.searchScopeCodeLike = searchScopeCodeLike;
    }

    public String getSearchRecommendObjectID() {
        return searchRecommendObjectID;
    }

    /**
     * Bound from the searchRecommendObjectID request parameter.
     */
    public void setSearchRecommendObjectID(String searchRecommendObjectID) {
        this.searchRecommendObjectID = searchRecommendObjectID;
    }
}
