/*
 * Describes one allocation item: the receiving organization's id, name and type, an item code and
 * an amount in allocateMondy. The getters for id, type, item code and amount throw a
 * RuntimeException when their field is null. getReceiveOrgName is the one getter that returns null
 * unchecked.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.model;

public class ItemsData {
	private String receiveOrgId;

	private String receiveOrgName;

	private String receiveOrgType;

	private String itemCode;

	/**
	 * Boxed Double; getAllocateMondy rejects null before returning it, so a caller unboxing the
	 * result never gets a NullPointerException from this field.
	 */
	private Double allocateMondy;

	public void setReceiveOrgId(String receiveOrgId) {
		this.receiveOrgId = receiveOrgId;
	}

	public String getReceiveOrgId() {
		if (this.receiveOrgId == null) {
			throw new RuntimeException("receiveOrgId不能为null");
		}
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
		if (this.receiveOrgType == null) {
			throw new RuntimeException("receiveOrgType不能为null");
		}
		return this.receiveOrgType;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemCode() {
		if (this.itemCode == null) {
			throw new RuntimeException("itemCode不能为null");
		}
		return this.itemCode;
	}

	public void setAllocateMondy(Double allocateMondy) {
		this.allocateMondy = allocateMondy;
	}

	public Double getAllocateMondy() {
		if (this.allocateMondy == null) {
			throw new RuntimeException("allocateMondy不能为null");
		}
		return this.allocateMondy;
	}
}
