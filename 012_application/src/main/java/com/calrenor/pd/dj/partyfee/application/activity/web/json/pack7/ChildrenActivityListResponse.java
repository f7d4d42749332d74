/*
 * Carries one row of an activity plan listing: plan id and name, financial year, organization
 * name, apply time, total amount and two state values. Fields are filled either through the
 * eight-argument constructor or one by one through setters, and read back through matching
 * getters. No value is checked or derived.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack7;

import java.util.Date;

public class ChildrenActivityListResponse {
	public ChildrenActivityListResponse() {
		super();
	}

	/**
	 * Arguments map to fields by position. Swapping activityPlanId, orgName, activityPlanName or
	 * activityState still compiles, because all four are String.
	 */
	public ChildrenActivityListResponse(String activityPlanId, Integer financialYear, String orgName, Date activityApplyTime,
			String activityPlanName, Double totalMoney, String activityState, Integer state) {
		super();
		this.activityPlanId = activityPlanId;
		this.financialYear = financialYear;
		this.orgName = orgName;
		this.activityApplyTime = activityApplyTime;
		this.activityPlanName = activityPlanName;
		this.totalMoney = totalMoney;
		this.activityState = activityState;
		this.state = state;
	}

	private String activityPlanId;
	private Integer financialYear;
	private String orgName;
	private Date activityApplyTime;
	private String activityPlanName;
	/**
	 * Boxed, so the total is null when unset rather than zero.
	 */
	private Double totalMoney;
	/**
	 * A String state and an Integer state are stored side by side, and nothing here keeps them
	 * consistent with each other.
	 */
	private String activityState;
	private Integer state;

	public void setActivityPlanId(String activityPlanId) {
		this.activityPlanId = activityPlanId;
	}

	public String getActivityPlanId() {
		return this.activityPlanId;
	}

	public void setFinancialYear(Integer financialYear) {
		this.financialYear = financialYear;
	}

	public Integer getFinancialYear() {
		return this.financialYear;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public void setActivityApplyTime(Date activityApplyTime) {
		this.activityApplyTime = activityApplyTime;
	}

	public Date getActivityApplyTime() {
		return this.activityApplyTime;
	}

	public void setActivityPlanName(String activityPlanName) {
		this.activityPlanName = activityPlanName;
	}

	public String getActivityPlanName() {
		return this.activityPlanName;
	}

	public void setTotalMoney(Double totalMoney) {
		this.totalMoney = totalMoney;
	}

	public Double getTotalMoney() {
		return this.totalMoney;
	}

	public void setActivityState(String activityState) {
		this.activityState = activityState;
	}

	public String getActivityState() {
		return this.activityState;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getState() {
		return this.state;
	}
}
