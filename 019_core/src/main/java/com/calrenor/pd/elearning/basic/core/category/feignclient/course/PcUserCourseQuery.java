/*
 * Carries course search criteria as a plain bean: every field has only a getter and a setter, so
 * any combination may be set and unset fields stay null. It extends the shared Query type with its
 * own type parameter T, which this class passes through without using.
 */
package com.calrenor.pd.elearning.basic.core.category.feignclient.course;

import com.calrenor.kcloud.core.service.Query;

public class PcUserCourseQuery<T> extends Query<T> {
	
	/**
	 * Integer criteria are boxed, so an unset one is null rather than 0.
	 */
	private Integer searchCourseType;
	private String searchLearnState;
    private String searchCourseName;
    /**
     * searchUserID, searchCategoryID and searchHasChild share their names with the query
     * parameters that MsCourseFeignClient.listCourseNum sends.
     */
    private String searchUserID;
    private String searchCategoryID;
	private String searchCourseID;
	private Integer searchHasChild;
	/**
	 * The array setters store the caller's array itself, not a copy, so later changes to that
	 * array are seen through this query and its getters.
	 */
	private String[] searchCategoryIDs;
	private Integer searchHot;
    private String[] searchNoIDs;
    //是否已选课
    private Integer searchChoosedState;
    private String[] searchCourseIDs;
    //是否同步APP
    private Integer searchIsSyncApp;
	// 职位id 且
	private String searchPostID;
	// 不属于该职位id 非且
	private String searchNotPostID;
	
	public String getSearchPostID() {
		return searchPostID;
	}

	public String getSearchNotPostID() {
		return searchNotPostID;
	}

	public void setSearchPostID(String searchPostID) {
		this.searchPostID = searchPostID;
	}

	public void setSearchNotPostID(String searchNotPostID) {
		this.searchNotPostID = searchNotPostID;
	}

	public Integer getSearchIsSyncApp() {
		return searchIsSyncApp;
	}

	public void setSearchIsSyncApp(Integer searchIsSyncApp) {
		this.searchIsSyncApp = searchIsSyncApp;
	}

	public String[] getSearchNoIDs() {
		return searchNoIDs;
	}

	public void setSearchNoIDs(String[] searchNoIDs) {
		this.searchNoIDs = searchNoIDs;
	}

	public Integer getSearchHot() {
		return searchHot;
	}

	public void setSearchHot(Integer searchHot) {
		this.searchHot = searchHot;
	}

	public Integer getSearchHasChild() {
		return searchHasChild;
	}

	public void setSearchHasChild(Integer searchHasChild) {
		this.searchHasChild = searchHasChild;
	}

	public String[] getSearchCategoryIDs() {
		return searchCategoryIDs;
	}

	public void setSearchCategoryIDs(String[] searchCategoryIDs) {
		this.searchCategoryIDs = searchCategoryIDs;
	}

	public String getSearchCategoryID() {
		return searchCategoryID;
	}

	public void setSearchCategoryID(String searchCategoryID) {
		this.searchCategoryID = searchCategoryID;
	}

	public String getSearchUserID() {
		return searchUserID;
	}

	public void setSearchUserID(String searchUserID) {
		this.searchUserID = searchUserID;
	}

	public Integer getSearchCourseType() {
		return searchCourseType;
	}

	public void setSearchCourseType(Integer searchCourseType) {
		this.searchCourseType = searchCourseType;
	}

	public String getSearchLearnState() {
		return searchLearnState;
	}

	public void setSearchLearnState(String searchLearnState) {
		this.searchLearnState = searchLearnState;
	}

	public String getSearchCourseName() {
		return searchCourseName;
	}

	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}

	public String getSearchCourseID() {
		return searchCourseID;
	}

	public void setSearchCourseID(String searchCourseID) {
		this.searchCourseID = searchCourseID;
	}
	public Integer getSearchChoosedState() {
		return searchChoosedState;
	}

	public void setSearchChoosedState(Integer searchChoosedState) {
		this.searchChoosedState = searchChoosedState;
	}

	/**
	 * Returns the stored array reference; a null from any array getter means that criterion was
	 * never set.
	 */
	public String[] getSearchCourseIDs() {
		return searchCourseIDs;
	}

	public void setSearchCourseIDs(String[] searchCourseIDs) {
		this.searchCourseIDs = searchCourseIDs;
	}

}
