/*
 * Search filter bound from the list endpoint's request parameters; the controller stores the
 * matching rows in it through the inherited setResultList and returns the whole object as the
 * response.
 */
package com.calrenor.pd.elearning.basic.teacher.vtrecommend.service;

import com.calrenor.kcloud.core.service.Query;

public class VTRecommendQuery extends Query<VTRecommend> {
	private String searchRecommendId;
	private String searchSysIdentityId;
	/**
	 * Filters use nullable wrapper types, so a parameter left out of the request stays null rather
	 * than 0.
	 */
	private Integer searchRank;
	private Integer searchRoleType;

	public void setSearchRecommendId(String searchRecommendId) {
		this.searchRecommendId = searchRecommendId;
	}

	public String getSearchRecommendId() {
		return searchRecommendId;
	}
	public void setSearchSysIdentityId(String searchSysIdentityId) {
		this.searchSysIdentityId = searchSysIdentityId;
	}

	public String getSearchSysIdentityId() {
		return searchSysIdentityId;
	}

	public Integer getSearchRank() {
		return searchRank;
	}

	public void setSearchRank(Integer searchRank) {
		this.searchRank = searchRank;
	}

	public void setSearchRoleType(Integer searchRoleType) {
		this.searchRoleType = searchRoleType;
	}

	public Integer getSearchRoleType() {
		return searchRoleType;
	}
}
