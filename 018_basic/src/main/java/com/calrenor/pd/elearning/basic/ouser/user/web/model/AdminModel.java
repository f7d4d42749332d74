/*
 * Carries one administrator row for display: the user's identity, their organization, and their
 * mobile number. It also carries joined text for their role names and managed scope, plus the ids
 * of the scoped organizations. It has no logic beyond getters and setters.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

/**
 * A user listed as administrator with the names of his roles and of the organizations he manages.
 */
public class AdminModel {

	private String userId;
	private String name;
	private String userName;
	private String organizationId;
	private String organizationName;
	private String mobileNumber;
	// the role names and scopes are joined onto these, starting from none
	private String roleName = "";
	private String manageScope = "";
	/**
	 * Unlike the two joined strings, this array has no default and stays null until set.
	 */
	private String[] scopeOrgIDs;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getManageScope() {
		return manageScope;
	}

	public void setManageScope(String manageScope) {
		this.manageScope = manageScope;
	}

	/**
	 * Returns the stored array itself, not a copy, so changes made by a caller show through this
	 * model.
	 */
	public String[] getScopeOrgIDs() {
		return scopeOrgIDs;
	}

	public void setScopeOrgIDs(String[] scopeOrgIDs) {
		this.scopeOrgIDs = scopeOrgIDs;
	}

}
