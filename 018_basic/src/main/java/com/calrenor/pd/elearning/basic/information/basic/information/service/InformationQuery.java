/*
 * Carries the search filters for information lists and extends the platform Query type,
 * parameterised with Information. InformationDao hands an instance to MyBatis under the name
 * query, so mapper statements reach these values through their getters as query.searchTitle and so
 * on. Every filter starts as null. Nothing here checks that related filters agree, such as
 * searchCategoryID against searchCategoryIDs or searchState against searchStates.
 */
package com.calrenor.pd.elearning.basic.information.basic.information.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 资讯分页查询类
 *
 */


public class InformationQuery extends Query<Information> {
    
    /**
     * 标题(String)
     */
    private String searchTitle;
    /**
     * 关键字(String)
     */
    private String searchKeyWords;
    /**
     * 作用域(String)
     */
    private String searchScopeCode;
    /**
     * 栏目分类编码
     */
    private String searchCategoryCode;
    /**
     * 栏目分类ID
     */
    private String searchCategoryID;
    /**
     * 查询是否有子栏目(1:是、2:否)
     */
    private Integer searchHasChild;
    /**
     * 状态(0:草稿、1:待审核、2:待修订、3:待发布、5:已发布)
     */
    private String searchState;

    public String getSearchTreePath() {
        return searchTreePath;
    }

    public void setSearchTreePath(String searchTreePath) {
        this.searchTreePath = searchTreePath;
    }

    /**
     * 查询栏目的路径
     */
    private String searchTreePath;
    /**发布范围(1:PC端、2:移动端、3:全部)*/
    private Integer searchInformationRange;
    private String[] searchCategoryIDs;

    public String getSearchCategoryCode() {
        return searchCategoryCode;
    }

    public void setSearchCategoryCode(String searchCategoryCode) {
        this.searchCategoryCode = searchCategoryCode;
    }

    public Integer getSearchInformationRange() {
        return searchInformationRange;
    }

    public void setSearchInformationRange(Integer searchInformationRange) {
        this.searchInformationRange = searchInformationRange;
    }


    public Integer getSearchLessOrderNum() {
        return searchLessOrderNum;
    }

    public void setSearchLessOrderNum(Integer searchLessOrderNum) {
        this.searchLessOrderNum = searchLessOrderNum;
    }

    private Integer searchLessOrderNum;

    /**
     * searchIsTop is a String, while Information.isTop and the IS_TOP_* constants are integers, so
     * a caller must convert. For example, String.valueOf(Information.IS_TOP_YES) gives "1".
     */
    public String getSearchIsTop() {
        return searchIsTop;
    }

    public void setSearchIsTop(String searchIsTop) {
        this.searchIsTop = searchIsTop;
    }

    private String searchIsTop;

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }
    
    public String getSearchTitle() {
        return searchTitle;
    }
    public void setSearchKeyWords(String searchKeyWords) {
        this.searchKeyWords = searchKeyWords;
    }
    
    public String getSearchKeyWords() {
        return searchKeyWords;
    }
    public void setSearchScopeCode(String searchScopeCode) {
        this.searchScopeCode = searchScopeCode;
    }
    
    public String getSearchScopeCode() {
        return searchScopeCode;
    }

    public String getSearchCategoryID() {
        return searchCategoryID;
    }

    public void setSearchCategoryID(String searchCategoryID) {
        this.searchCategoryID = searchCategoryID;
    }

    /**
     * Its comment gives 1 for including child categories and 2 for not.
     * MsBasicFeignClient.HAS_CHILD and NO_HAS_CHILD are the Strings "1" and "2", so passing
     * between them needs Integer.valueOf or String.valueOf.
     */
    public Integer getSearchHasChild() {
        return searchHasChild;
    }

    public void setSearchHasChild(Integer searchHasChild) {
        this.searchHasChild = searchHasChild;
    }


    public String getSearchState() {
        return searchState;
    }

    public void setSearchState(String searchState) {
        this.searchState = searchState;
    }

    /**
     * The setter stores the caller's array and the getter returns that same array, so changes made
     * to it after setting show up in the query. The other array filters behave the same way.
     */
    public String[] getSearchCategoryIDs() {
        return searchCategoryIDs;
    }

    public void setSearchCategoryIDs(String[] searchCategoryIDs) {
        this.searchCategoryIDs = searchCategoryIDs;
    }


    /**
     * 栏目的最上层编号
     */
    private String searchRootCateCode;

    public String getSearchRootCateCode() {
        return searchRootCateCode;
    }

    public void setSearchRootCateCode(String searchRootCateCode) {
        this.searchRootCateCode = searchRootCateCode;
    }

    /**
     * searchInformationIDs and searchNoSelectIDs are separate arrays, and this class does not stop
     * the same ID from appearing in both.
     */
    public String[] getSearchInformationIDs() {
        return searchInformationIDs;
    }

    public void setSearchInformationIDs(String[] searchInformationIDs) {
        this.searchInformationIDs = searchInformationIDs;
    }

    /**
     * 资讯ID
     */
    private String[] searchInformationIDs;

    /**
     * Matches Information.CREATE_USER_ONE_LEVEL (1) or CREATE_USER_TWO_LEVEL (2) when set.
     */
    public Integer getSearchCreateUserLevel() {
        return searchCreateUserLevel;
    }

    public void setSearchCreateUserLevel(Integer searchCreateUserLevel) {
        this.searchCreateUserLevel = searchCreateUserLevel;
    }

    private Integer searchCreateUserLevel;


    /**
     * Holds several state codes such as "3" and "5" beside the single searchState; both are
     * Strings, matching Information.state.
     */
    public String[] getSearchStates() {
        return searchStates;
    }

    public void setSearchStates(String[] searchStates) {
        this.searchStates = searchStates;
    }

    private String[] searchStates;

    /**
     * An Integer flag with no constants defined for it in this document.
     */
    public Integer getSearchIsAdmin() {
        return searchIsAdmin;
    }

    public void setSearchIsAdmin(Integer searchIsAdmin) {
        this.searchIsAdmin = searchIsAdmin;
    }

    private Integer searchIsAdmin;

    /**
     * An Integer flag with no constants defined for it in this document, null when not filtering.
     */
    public Integer getSearchIsHot() {
        return searchIsHot;
    }

    public void setSearchIsHot(Integer searchIsHot) {
        this.searchIsHot = searchIsHot;
    }
    /**是否热点*/
    private Integer searchIsHot;

    public String[] getSearchNoSelectIDs() {
        return searchNoSelectIDs;
    }

    public void setSearchNoSelectIDs(String[] searchNoSelectIDs) {
        this.searchNoSelectIDs = searchNoSelectIDs;
    }
    /**排除掉所选资讯*/
    private String[] searchNoSelectIDs;

    public String getSearchLabel() {
        return searchLabel;
    }

    public void setSearchLabel(String searchLabel) {
        this.searchLabel = searchLabel;
    }

    /**
     * 标签
     */
    private String searchLabel;

    /**
     * A single organisation ID filter, kept as a String and null when unset.
     */
    public String getSearchOrgId() {
        return searchOrgId;
    }

    public void setSearchOrgId(String searchOrgId) {
        this.searchOrgId = searchOrgId;
    }

    /**
     * 所属单位ID
     */
    private String searchOrgId;

}
