/*
 * Plain bean for one user's membership in an organization, with explicit getters and setters. It
 * holds the membership, organization and user ids, a state, an enable flag, and creation and
 * invalidation dates. No field is validated, so null is accepted everywhere.
 */
package com.calrenor.pd.elearning.basic.ouser.organizationuser.service;

import java.util.Date;

/**
 * 机构用户 (table K_ORGANIZATION_USER): the membership of a user in an organization.
 */
public class OrgUser {

	/**
	 * Identifies the membership row itself, separate from the organization and user it links.
	 */
	private String organizationUserId;
	private String organizationId;
	private String userId;
	private Integer state;
	/**
	 * Its getter is getIsEnable, so bean tools and JSON mappers see the property as isEnable, not
	 * enable.
	 */
	private Boolean isEnable;
	private Date createDate;
	/**
	 * Kept separate from isEnable and state; this class does not derive one from another.
	 */
	private Date invalidDate;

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Boolean getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getInvalidDate() {
		return invalidDate;
	}

	public void setInvalidDate(Date invalidDate) {
		this.invalidDate = invalidDate;
	}

}
