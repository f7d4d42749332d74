/*
 * Carries the filter criteria for resource list and statistics queries, extending the platform's
 * Query base with a row type T. T is ResourceModel for the list queries and Resource for
 * statistics. ResourceDao receives the object under the parameter name query, so the mapper SQL
 * reads each filter through its getter, as in query.searchState or query.searchCategoryIDs. Every
 * field starts null, and nothing here validates a field or gives it a default, so how an unset
 * filter behaves is up to the mapper SQL.
 */
package com.calrenor.pd.elearning.basic.resource.resource.service;

import com.calrenor.kcloud.core.service.Query;

public class ResourceQuery<T> extends Query<T> {

    /**
     * 查询条件，资源文件标题
     */
    private String searchResourceTitle;
    /**
     * 查询条件，资源类型 1-FLASH；2-图片；3-文档；4-其它；5-多图
     */
    private Integer searchResourceType;
    /**
     * 查询条件，状态：1-未发布；2-已发布
     */
    private Integer searchState;
    /**
     * 查询条件，使用范围：1-公共；2-专题；3-研修班
     */
    private Integer searchUseScope;

    /**
     * Multi-valued form of searchUseScope, using the same codes (1 public, 2 topic, 3 class); the
     * two fields can be set independently, and nothing keeps them consistent.
     */
    private Integer[] searchUseScopes;
    /**
     * 查询条件，所属分类ID
     */
    private String searchCategoryID;
    /**
     * 模糊查询标题
     */
    private String searchPullTitle;
    /**
     * 下级分类
     */
    private String searchChild;

    /**
     * Multi-valued form of searchCategoryID; the two can both be set, and how they combine is left
     * to the SQL.
     */
    private String[] searchCategoryIDs;
    /**
     * 查询热门资源
     */
    private Integer searchHot;
    /**
     * 查询用户对象
     */
    private String searchUserID;
    /**
     * 包括资源id列表
     */
    private String[] searchResourceIDs;
    /**
     * 排除资源id列表
     */
    private String[] searchNotResourceIDs;
    /**
     * 模糊查询研修班名称
     */
    private String searchClassName;
    /**
     * 模糊查询分类标识
     */
    private String searchCategoryCode;
    /**
     * 标签
     */
    private String[] searchResourceLabels;
    /**
     * 低于该顺序号
     */
    private Integer searchLessOrderNum;
    /**
     * 机构编号
     */
    private String[] searchOrganizationIds;
    /**
     * 标签id
     */
    private String[] searchLabelIDs;

    private String searchScopeCode;
    /**
     * 自定义推荐标签
     */
    private String searchRecommendLabelId;
    /**
     * 不推荐标签
     */
    private String searchNotRecommendLabelId;

    /**
     * The recommend and not-recommend label filters can be set together, and nothing here stops
     * the same label ID from appearing in both.
     */
    public String getSearchRecommendLabelId() {
        return searchRecommendLabelId;
    }

    public void setSearchRecommendLabelId(String searchRecommendLabelId) {
        this.searchRecommendLabelId = searchRecommendLabelId;
    }

    public String getSearchNotRecommendLabelId() {
        return searchNotRecommendLabelId;
    }

    public void setSearchNotRecommendLabelId(String searchNotRecommendLabelId) {
        this.searchNotRecommendLabelId = searchNotRecommendLabelId;
    }

    public String getSearchScopeCode() {
        return searchScopeCode;
    }

    public void setSearchScopeCode(String searchScopeCode) {
        this.searchScopeCode = searchScopeCode;
    }

    public String[] getSearchLabelIDs() {
        return searchLabelIDs;
    }

    /**
     * Keeps the caller's array rather than a copy, and each array getter returns the array as
     * stored, so editing it after setting changes what the query filters on.
     */
    public void setSearchLabelIDs(String[] searchLabelIDs) {
        this.searchLabelIDs = searchLabelIDs;
    }

    public String getSearchCategoryCode() {
        return searchCategoryCode;
    }

    public void setSearchCategoryCode(String searchCategoryCode) {
        this.searchCategoryCode = searchCategoryCode;
    }

    public Integer getSearchLessOrderNum() {
        return searchLessOrderNum;
    }

    public void setSearchLessOrderNum(Integer searchLessOrderNum) {
        this.searchLessOrderNum = searchLessOrderNum;
    }

    public String[] getSearchOrganizationIds() {
        return searchOrganizationIds;
    }

    public void setSearchOrganizationIds(String[] searchOrganizationIds) {
        this.searchOrganizationIds = searchOrganizationIds;
    }

    public String[] getSearchResourceLabels() {
        return searchResourceLabels;
    }

    public void setSearchResourceLabels(String[] searchResourceLabels) {
        this.searchResourceLabels = searchResourceLabels;
    }

    public String getSearchClassName() {

        return searchClassName;
    }

    public void setSearchClassName(String searchClassName) {
        this.searchClassName = searchClassName;
    }

    public Integer[] getSearchUseScopes() {
        return searchUseScopes;
    }

    public void setSearchUseScopes(Integer[] searchUseScopes) {
        this.searchUseScopes = searchUseScopes;
    }

    public String[] getSearchNotResourceIDs() {
        return searchNotResourceIDs;
    }

    public void setSearchNotResourceIDs(String[] searchNotResourceIDs) {
        this.searchNotResourceIDs = searchNotResourceIDs;
    }

    /**
     * An ID placed in both the include list and the exclude list is not rejected here; the SQL
     * decides the outcome.
     */
    public String[] getSearchResourceIDs() {
        return searchResourceIDs;
    }

    public void setSearchResourceIDs(String[] searchResourceIDs) {
        this.searchResourceIDs = searchResourceIDs;
    }

    public String getSearchUserID() {
        return searchUserID;
    }

    public void setSearchUserID(String searchUserID) {
        this.searchUserID = searchUserID;
    }

    public Integer getSearchHot() {
        return searchHot;
    }

    public void setSearchHot(Integer searchHot) {
        this.searchHot = searchHot;
    }

    public String[] getSearchCategoryIDs() {
        return searchCategoryIDs;
    }

    public void setSearchCategoryIDs(String[] searchCategoryIDs) {
        this.searchCategoryIDs = searchCategoryIDs;
    }

    public String getSearchChild() {
        return searchChild;
    }

    public void setSearchChild(String searchChild) {
        this.searchChild = searchChild;
    }

    /**
     * This filter and searchResourceTitle are two independent title filters, and only this one is
     * documented as fuzzy.
     */
    public String getSearchPullTitle() {
        return searchPullTitle;
    }

    public void setSearchPullTitle(String searchPullTitle) {
        this.searchPullTitle = searchPullTitle;
    }

    public String getSearchCategoryID() {
        return searchCategoryID;
    }

    public void setSearchCategoryID(String searchCategoryID) {
        this.searchCategoryID = searchCategoryID;
    }

    public void setSearchResourceTitle(String searchResourceTitle) {
        this.searchResourceTitle = searchResourceTitle;
    }

    public String getSearchResourceTitle() {
        return searchResourceTitle;
    }

    /**
     * Uses the Resource.RESOURCETYPE_ codes 1 to 5.
     */
    public void setSearchResourceType(Integer searchResourceType) {
        this.searchResourceType = searchResourceType;
    }

    public Integer getSearchResourceType() {
        return searchResourceType;
    }

    /**
     * Uses Resource.STATE_UNPUBLISH (1) or Resource.STATE_PUBLISH (2).
     */
    public void setSearchState(Integer searchState) {
        this.searchState = searchState;
    }

    public Integer getSearchState() {
        return searchState;
    }

    /**
     * Single-value form of the filter; searchUseScopes carries several scopes at once.
     */
    public void setSearchUseScope(Integer searchUseScope) {
        this.searchUseScope = searchUseScope;
    }

    public Integer getSearchUseScope() {
        return searchUseScope;
    }
}
