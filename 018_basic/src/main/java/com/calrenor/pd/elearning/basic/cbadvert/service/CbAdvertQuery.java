/*
 * Holds the optional filters for advert list queries and extends Query<CbAdvert>; the DAO list
 * methods receive it under the parameter name "query". Each field is a bare bean property with no
 * default, so a filter the caller never sets stays null. Single-value and multi-value forms sit
 * side by side, such as searchState and searchStates or searchCategoryID and searchCategoryIDs,
 * and both can be set at once.
 */
package com.calrenor.pd.elearning.basic.cbadvert.service;

import com.calrenor.kcloud.core.service.Query;

/**
 * 广告查询条件
 */
public class CbAdvertQuery extends Query<CbAdvert> {

	//信息标题
	private String searchTitle;
	
	//关键字
	private String searchKeyWords;
	//创建人身份、单位
	private String searchScopeCode;

    private String searchCategoryCode;

    private String searchCategoryID;

    /**
     * Boxed Integer flags such as this one, searchIsAdmin and searchIsHot stay null when unset,
     * which is distinct from 0.
     */
    private Integer searchHasChild;

    private String searchState;

    private String searchTreePath;

    /**
     * Integer counterpart of CbAdvert.informationRange, whose INFORMATION_RANGE_* constants give
     * its codes as 1, 2 and 3.
     */
    private Integer searchInformationRange;
	private String[] searchCategoryIDs;

	/**
	 * A String here although CbAdvert.isTop is an Integer, so callers pass the flag as text.
	 */
	private String searchIsTop;

	private String searchRootCateCode;

	/**
	 * Two separate Integer values, each null unless set; nothing in this class ties one to the
	 * other.
	 */
	private Integer searchLessOrderNum;

	private Integer searchMaxOrderNum;

    /**
     * Array filters are stored as given, so an empty array and null stay distinct here.
     */
    private String[] searchInformationIDs;

    /**
     * Integer counterpart of CbAdvert.createUserLevel, whose codes are 1 and 2.
     */
    private Integer searchCreateUserLevel;

    private String[] searchStates;

    private Integer searchIsAdmin;

    private Integer searchIsHot;

    private String[] searchNoSelectIDs;

    private String searchLabel;

    private String searchSelect;

    public String getSearchSelect() {
        return searchSelect;
    }

    public void setSearchSelect(String searchSelect) {
        this.searchSelect = searchSelect;
    }

    public Integer getSearchMaxOrderNum() {
        return searchMaxOrderNum;
    }

    public void setSearchMaxOrderNum(Integer searchMaxOrderNum) {
        this.searchMaxOrderNum = searchMaxOrderNum;
    }

    /**
     * Returns the stored array itself, so changing its elements changes the query.
     */
    public String[] getSearchNoSelectIDs() {
        return searchNoSelectIDs;
    }

    public void setSearchNoSelectIDs(String[] searchNoSelectIDs) {
        this.searchNoSelectIDs = searchNoSelectIDs;
    }

    public Integer getSearchIsHot() {
        return searchIsHot;
    }

    public void setSearchIsHot(Integer searchIsHot) {
        this.searchIsHot = searchIsHot;
    }

    public Integer getSearchIsAdmin() {
        return searchIsAdmin;
    }

    public void setSearchIsAdmin(Integer searchIsAdmin) {
        this.searchIsAdmin = searchIsAdmin;
    }

    /**
     * Also returns the array by reference, like the other array getters.
     */
    public String[] getSearchStates() {
        return searchStates;
    }

    public void setSearchStates(String[] searchStates) {
        this.searchStates = searchStates;
    }

    public Integer getSearchCreateUserLevel() {
        return searchCreateUserLevel;
    }

    public void setSearchCreateUserLevel(Integer searchCreateUserLevel) {
        this.searchCreateUserLevel = searchCreateUserLevel;
    }

    public String[] getSearchInformationIDs() {
        return searchInformationIDs;
    }

    public void setSearchInformationIDs(String[] searchInformationIDs) {
        this.searchInformationIDs = searchInformationIDs;
    }

    public String getSearchRootCateCode() {
        return searchRootCateCode;
    }

    public void setSearchRootCateCode(String searchRootCateCode) {
        this.searchRootCateCode = searchRootCateCode;
    }

    public String getSearchCategoryCode() {
        return searchCategoryCode;
    }

    public void setSearchCategoryCode(String searchCategoryCode) {
        this.searchCategoryCode = searchCategoryCode;
    }

    public String getSearchTreePath() {
        return searchTreePath;
    }

    public void setSearchTreePath(String searchTreePath) {
        this.searchTreePath = searchTreePath;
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

    public String getSearchIsTop() {
        return searchIsTop;
    }

    public void setSearchIsTop(String searchIsTop) {
        this.searchIsTop = searchIsTop;
    }

    /**
     * Compact one-line accessors that behave like the others: they store and return the value
     * unchanged.
     */
    public void setSearchTitle( String searchTitle) {this.searchTitle=searchTitle;}
	public String getSearchTitle(){return searchTitle;}
	public void setSearchKeyWords( String searchKeyWords) {this.searchKeyWords=searchKeyWords;}
	public String getSearchKeyWords(){return searchKeyWords;}
	public void setSearchScopeCode( String searchScopeCode) {this.searchScopeCode=searchScopeCode;}
	public String getSearchScopeCode(){return searchScopeCode;}

    public String getSearchCategoryID() {
        return searchCategoryID;
    }

    public void setSearchCategoryID(String searchCategoryID) {
        this.searchCategoryID = searchCategoryID;
    }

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

    public String[] getSearchCategoryIDs() {
        return searchCategoryIDs;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array change this filter.
     */
    public void setSearchCategoryIDs(String[] searchCategoryIDs) {
        this.searchCategoryIDs = searchCategoryIDs;
    }

    public String getSearchLabel() {
        return searchLabel;
    }

    /**
     * The label filter is stored unchanged; blank strings are not turned into null.
     */
    public void setSearchLabel(String searchLabel) {
        this.searchLabel = searchLabel;
    }
}
