/*
 * Flat view of one membership joined with organization and user details. It holds the
 * organization's id, name, code and scope code, and the user's id, name, login userName, mobile
 * number, state and position class. It has explicit getters and setters and no logic, so each
 * value is exactly what was last set.
 */
package com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model;

/**
 * A membership of a user in an organization with the names of both.
 */
public class OrgUserModel {

	/**
	 * Identifies the membership row, as in OrgUser.
	 */
	private String organizationUserId;
	private String organizationId;
	private String organizationName;
	private String organizationCode;
	/**
	 * Typed as String here, while ScopeCodeCacheDao caches scope codes as Integer, so a caller
	 * moving a value between them must convert it.
	 */
	private String scopeCode;
	private String userId;
	/**
	 * name and userName are separate fields; copying one into the other is not done here.
	 */
	private String name;
	private String userName;
	private String mobileNumber;
	private Integer state;
	/**
	 * Plain string with no conversion; OrgAndProfessions and UserAndProfessions pass position
	 * classes as string arrays.
	 */
	private String positionClass;

	public String getOrganizationUserId() {
		return organizationUserId;
	}

	public void setOrganizationUserId(String organizationUserId) {
		this.organizationUserId = organizationUserId;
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

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}

	public String getScopeCode() {
		return scopeCode;
	}

	public void setScopeCode(String scopeCode) {
		this.scopeCode = scopeCode;
	}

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

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getPositionClass() {
		return positionClass;
	}

	public void setPositionClass(String positionClass) {
		this.positionClass = positionClass;
	}

}
