/*
 * Filter object passed with a Page to PdUserProxyService.listOrganizationUser. It has only a
 * no-argument constructor, so each filter is set through its setter. The filters are the lists
 * partyDuty, userIds and userCodes, the array userCategorys, strings such as userName, orgId,
 * parentId and orgCategorys, and Integer values such as floatState, drillType, isCurrentDuty and
 * userState. Every field starts null.
 */
package com.calrenor.pd.proxy.client.dto;

import java.util.List;

public class OrgQueryData {

	private List<String> partyDuty;

	private String userName;
	
	private String orgId;

	private String bizLineCode;

	private Integer floatState;

	private String parentId;

	private Integer drillType;

	/**
	 * orgCategorys is a single String, unlike the list and array fields around it.
	 */
	private String orgCategorys;

	private Integer isCurrentDuty;

	private Integer userState;

	private List<String> userIds;
	private List<String> userCodes;

	/**
	 * userCategorys is returned as the same array object, so edits made through the returned array
	 * change this query.
	 */
	private String[] userCategorys;
	public String[] getUserCategorys() {
		return userCategorys;
	}

	public void setUserCategorys(String[] userCategorys) {
		this.userCategorys = userCategorys;
	}

	public List<String> getUserCodes() {
		return userCodes;
	}
	public void setUserCodes(List<String> userCodes) {
		this.userCodes = userCodes;
	}
	public OrgQueryData() {
	}

	public void setPartyDuty(List<String> partyDuty) {
		this.partyDuty = partyDuty;
	}

	public List<String> getPartyDuty() {
		return this.partyDuty;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setBizLineCode(String bizLineCode) {
		this.bizLineCode = bizLineCode;
	}

	/**
	 * bizLineCode is the only checked field here: reading it before setBizLineCode throws a
	 * RuntimeException saying it cannot be null. Every other getter returns null when unset.
	 */
	public String getBizLineCode() {
		if (this.bizLineCode == null) {
			throw new RuntimeException("bizLineCode不能为null");
		}
		return this.bizLineCode;
	}

	public void setFloatState(Integer floatState) {
		this.floatState = floatState;
	}

	public Integer getFloatState() {
		return this.floatState;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getParentId() {
		return this.parentId;
	}

	public void setDrillType(Integer drillType) {
		this.drillType = drillType;
	}

	public Integer getDrillType() {
		return this.drillType;
	}

	public void setOrgCategorys(String orgCategorys) {
		this.orgCategorys = orgCategorys;
	}

	public String getOrgCategorys() {
		return this.orgCategorys;
	}

	public void setIsCurrentDuty(Integer isCurrentDuty) {
		this.isCurrentDuty = isCurrentDuty;
	}

	public Integer getIsCurrentDuty() {
		return this.isCurrentDuty;
	}

	public void setUserState(Integer userState) {
		this.userState = userState;
	}

	public Integer getUserState() {
		return this.userState;
	}

	public void setUserIds(List<String> userIds) {
		this.userIds = userIds;
	}

	public List<String> getUserIds() {
		return this.userIds;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
}
