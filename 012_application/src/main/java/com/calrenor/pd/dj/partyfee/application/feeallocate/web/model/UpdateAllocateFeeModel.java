/*
 * Carries an edit to an allocation: the same financial year, organization, item code, alloateMoney
 * and action fields as a single allocation, plus a feeAllocateId string. Setters store values
 * unchecked. Of the getters, getAction and getFeeAllocateId throw a RuntimeException when their
 * field is null. The rest return their field as-is, so those may read back as null.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.model;

public class UpdateAllocateFeeModel {
	private Integer financialYear;

	private String allocateOrgId;

	private String allocateOrgName;

	private String allocateOrgType;

	private String receiveOrgId;

	private String receiveOrgName;

	private String receiveOrgType;

	private String itemCode;

	private Double alloateMoney;

	private String action;

	/**
	 * Required on read: getFeeAllocateId throws if this was never set, even when every other field
	 * is filled.
	 */
	private String feeAllocateId;

	public void setFinancialYear(Integer financialYear) {
		this.financialYear = financialYear;
	}

	public Integer getFinancialYear() {
		return this.financialYear;
	}

	public void setAllocateOrgId(String allocateOrgId) {
		this.allocateOrgId = allocateOrgId;
	}

	public String getAllocateOrgId() {
		return this.allocateOrgId;
	}

	public void setAllocateOrgName(String allocateOrgName) {
		this.allocateOrgName = allocateOrgName;
	}

	public String getAllocateOrgName() {
		return this.allocateOrgName;
	}

	public void setAllocateOrgType(String allocateOrgType) {
		this.allocateOrgType = allocateOrgType;
	}

	public String getAllocateOrgType() {
		return this.allocateOrgType;
	}

	public void setReceiveOrgId(String receiveOrgId) {
		this.receiveOrgId = receiveOrgId;
	}

	public String getReceiveOrgId() {
		return this.receiveOrgId;
	}

	public void setReceiveOrgName(String receiveOrgName) {
		this.receiveOrgName = receiveOrgName;
	}

	public String getReceiveOrgName() {
		return this.receiveOrgName;
	}

	public void setReceiveOrgType(String receiveOrgType) {
		this.receiveOrgType = receiveOrgType;
	}

	public String getReceiveOrgType() {
		return this.receiveOrgType;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemCode() {
		return this.itemCode;
	}

	public void setAlloateMoney(Double alloateMoney) {
		this.alloateMoney = alloateMoney;
	}

	public Double getAlloateMoney() {
		return this.alloateMoney;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		// Checked on read, not on set: a model with action unset can be passed along, and the
		// failure appears at the first getAction call.
		if (this.action == null) {
			throw new RuntimeException("action不能为null");
		}
		return this.action;
	}

	public void setFeeAllocateId(String feeAllocateId) {
		this.feeAllocateId = feeAllocateId;
	}

	public String getFeeAllocateId() {
		if (this.feeAllocateId == null) {
			throw new RuntimeException("feeAllocateId不能为null");
		}
		return this.feeAllocateId;
	}
}
