/*
 * Pairs a user id with the id and name of one organization in that user's management scope. It is
 * a plain bean with no logic.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

/**
 * An organization a user manages, as the role service lists it.
 */
public class OrgScopeModel {

	private String userId;
	private String organizationId;
	private String organizationName;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

}
