/*
 * Holds one organization record as it is parsed into OrgDataResponse.Page.resultList, with plain
 * getters and setters and no logic.
 */
package com.calrenor.pd.elearning.basic.sync.entity;

/**
 * An organization as the HR system's sync interface lists it (orgState 0, or none: removed).
 */
public class OrgData {

	private String orgId;
	/**
	 * Points at another record's orgId, which lets a caller build the tree; nothing here checks
	 * that the parent exists.
	 */
	private String parentId;
	private String orgName;
	private String shortName;
	/**
	 * A primitive int, so it never holds null and reads as 0 until set.
	 */
	private int orgState;
	/**
	 * An Integer wrapper, so unlike orgState it can stay null when no order is given.
	 */
	private Integer orderNum;

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getOrgName() {
		return orgName;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public int getOrgState() {
		return orgState;
	}

	public void setOrgState(int orgState) {
		this.orgState = orgState;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

}
