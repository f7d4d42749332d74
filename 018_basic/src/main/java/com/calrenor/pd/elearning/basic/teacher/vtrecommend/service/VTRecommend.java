/*
 * Plain bean for one recommendation, bound from request parameters by the controller and passed
 * unchanged through the service to the mapper.
 */
package com.calrenor.pd.elearning.basic.teacher.vtrecommend.service;

public class VTRecommend{
	private String recommendId;// 推荐ID

	private String sysIdentityId;// 志愿者教师Id

	/**
	 * Batch of identity ids sent on add; the controller copies each one into sysIdentityId and
	 * inserts once per element.
	 */
	private String[] sysIdentityIds;

	private Integer isEnable;// 是否启用

	/**
	 * Set on add to the current maximum rank plus one; the order endpoint later swaps or
	 * overwrites it.
	 */
	private Integer rank;// 排序

	private Integer roleType; //角色（1.教师 2.志愿者）

	public String[] getSysIdentityIds() {
		return sysIdentityIds;
	}

	public void setSysIdentityIds(String[] sysIdentityIds) {
		this.sysIdentityIds = sysIdentityIds;
	}

	public void setRecommendId(String recommendId) {
		this.recommendId = recommendId;
	}

	public String getRecommendId() {
		return recommendId;
	}

	public void setSysIdentityId(String sysIdentityId) {
		this.sysIdentityId = sysIdentityId;
	}

	public String getSysIdentityId() {
		return sysIdentityId;
	}

	public void setIsEnable(Integer isEnable) {
		this.isEnable = isEnable;
	}

	public Integer getIsEnable() {
		return isEnable;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}

	public Integer getRoleType() {
		return roleType;
	}
}
