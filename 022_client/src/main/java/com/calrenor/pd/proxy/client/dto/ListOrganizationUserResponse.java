/*
 * Holds nine String fields: createUserName, createUserId, userName, orgUserId, userId, orgHr,
 * orgId, orgName and userCategoryCode. These are the field names of ByUserIdPinkResponse, declared
 * in another order. Getters return null for anything unset.
 */
package com.calrenor.pd.proxy.client.dto;

public class ListOrganizationUserResponse {

	private String createUserName;

	private String createUserId;

	private String userName;

	private String orgUserId;

	private String userId;

	private String orgHr;

	private String orgId;

	private String orgName;

	private String userCategoryCode;

	/**
	 * The userName accessors sit apart from the rest and are the only way to fill that field.
	 */
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public ListOrganizationUserResponse() {
	}

	/**
	 * Takes eight arguments and never sets userName, so an object built this way reports a null
	 * user name until setUserName is called. The other values are assigned in parameter order,
	 * createUserName first and userCategoryCode last.
	 */
	public ListOrganizationUserResponse(String createUserName, String createUserId, String orgUserId, String userId,
			String orgHr, String orgId, String orgName, String userCategoryCode) {
		this.createUserName = createUserName;
		this.createUserId = createUserId;
		this.orgUserId = orgUserId;
		this.userId = userId;
		this.orgHr = orgHr;
		this.orgId = orgId;
		this.orgName = orgName;
		this.userCategoryCode = userCategoryCode;
	}

	public void setCreateUserName(String createUserName) {
		this.createUserName = createUserName;
	}

	public String getCreateUserName() {
		return this.createUserName;
	}

	public void setCreateUserId(String createUserId) {
		this.createUserId = createUserId;
	}

	public String getCreateUserId() {
		return this.createUserId;
	}

	public void setOrgUserId(String orgUserId) {
		this.orgUserId = orgUserId;
	}

	public String getOrgUserId() {
		return this.orgUserId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return this.userId;
	}

	public void setOrgHr(String orgHr) {
		this.orgHr = orgHr;
	}

	public String getOrgHr() {
		return this.orgHr;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getOrgId() {
		return this.orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public void setUserCategoryCode(String userCategoryCode) {
		this.userCategoryCode = userCategoryCode;
	}

	public String getUserCategoryCode() {
		return this.userCategoryCode;
	}
}
