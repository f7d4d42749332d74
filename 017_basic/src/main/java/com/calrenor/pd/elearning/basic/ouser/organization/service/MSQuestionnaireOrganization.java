package com.calrenor.pd.elearning.basic.ouser.organization.service;

/**
 * An organization with the number of its users (within it and below it) that hold one of the given position classes, for questionnaires.
 */
public class MSQuestionnaireOrganization {

	private String organizationId;
	private String organizationName;
	private String scopeCode;
	private Integer userNum;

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

	public String getScopeCode() {
		return scopeCode;
	}

	public void setScopeCode(String scopeCode) {
		this.scopeCode = scopeCode;
	}

	public Integer getUserNum() {
		return userNum;
	}

	public void setUserNum(Integer userNum) {
		this.userNum = userNum;
	}

}
