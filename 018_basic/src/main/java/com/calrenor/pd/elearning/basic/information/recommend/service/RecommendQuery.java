/*
 * Carries the search filters for recommendation lists on top of the shared Query base, whose page
 * size the list services set. The searchType value picks which RecommendBusinessService handles
 * the request. searchUserID is sent to the course service along with the course IDs, and the whole
 * object reaches RecommendDao.listRecommend under the parameter name query.
 */
package com.calrenor.pd.elearning.basic.information.recommend.service;

import com.calrenor.kcloud.core.service.Query;

public class RecommendQuery<T> extends Query<T>
{
	/**
	 * 查询：推荐标签主键
	 */
	private String searchRecommendLabelID;
	
	/**
	 * 按类型查询
	 */
	private String searchType;
	
	/**
	 * 查询：班级名字查询
	 */
	private String searchClassName;
	
	/**
	 * 查询：班级类型
	 */
	private Integer searchTrainingClassType;
	
	private String[] searchBusinessIDs;
	
	public String[] getSearchBusinessIDs() {
		return searchBusinessIDs;
	}

	public void setSearchBusinessIDs(String[] searchBusinessIDs) {
		this.searchBusinessIDs = searchBusinessIDs;
	}

	private String[] searchRecommendLabelIDs;
	
	public String[] getSearchRecommendLabelIDs() {
		return searchRecommendLabelIDs;
	}

	public void setSearchRecommendLabelIDs(String[] searchRecommendLabelIDs) {
		this.searchRecommendLabelIDs = searchRecommendLabelIDs;
	}

	public String getSearchClassName() {
		return searchClassName;
	}

	public void setSearchClassName(String searchClassName) {
		this.searchClassName = searchClassName;
	}

	public Integer getSearchTrainingClassType() {
		return searchTrainingClassType;
	}

	public void setSearchTrainingClassType(Integer searchTrainingClassType) {
		this.searchTrainingClassType = searchTrainingClassType;
	}

	public String getSearchType() {
		return searchType;
	}

	/**
	 * Compared in RecommendServiceImpl.listRecommend against each service's isSupport, which
	 * accept course, classes, info or star; any other value yields an empty list.
	 */
	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public String getSearchRecommendLabelID() {
		return searchRecommendLabelID;
	}

	public void setSearchRecommendLabelID(String searchRecommendLabelID) {
		this.searchRecommendLabelID = searchRecommendLabelID;
	}

	/**
	 * 查询：查询人员主键，查询是否选择课程
	 */
	private String searchUserID;

	public String getSearchUserID() {
		return searchUserID;
	}

	/**
	 * RecommendCourseServiceImpl forwards this to CourseFeignClient.listCourseInfo together with
	 * the course IDs.
	 */
	public void setSearchUserID(String searchUserID) {
		this.searchUserID = searchUserID;
	}
	
}
