/*
 * Describes one receiving-organization row within a batch allocation listing: a sequence number,
 * the receiver's type, id and name, an item code and the allocated amount. Values arrive through
 * the all-argument constructor or the setters and are returned unchanged by the getters, which
 * never reject null.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7;

public class BranchDialListData {
	private Integer seqNum;
	private String receiveOrgType;
	private String receiveOrgId;
	private String receiveOrgName;
	private String itemCode;
	/**
	 * Held as a boxed Double, so an absent amount stays null, and a caller that unboxes the
	 * getter's result to double would get a NullPointerException.
	 */
	private Double allocateMoney;

	public BranchDialListData() {}
	
	public BranchDialListData(Integer seqNum,String receiveOrgType,String receiveOrgId,
			String receiveOrgName,String itemCode,Double allocateMoney) {
		this.seqNum = seqNum;
		this.receiveOrgType = receiveOrgType;
		this.receiveOrgId = receiveOrgId;
		this.receiveOrgName = receiveOrgName;
		this.itemCode = itemCode;
		this.allocateMoney = allocateMoney;
		
	}

	public void setSeqNum(Integer seqNum) {
		this.seqNum = seqNum;
	}
	
	public Integer getSeqNum() {
		return this.seqNum;
	}

	public void setReceiveOrgType(String receiveOrgType) {
		this.receiveOrgType = receiveOrgType;
	}
	
	public String getReceiveOrgType() {
		return this.receiveOrgType;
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

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	
	public String getItemCode() {
		return this.itemCode;
	}

	public void setAllocateMoney(Double allocateMoney) {
		this.allocateMoney = allocateMoney;
	}
	
	public Double getAllocateMoney() {
		return this.allocateMoney;
	}

	
}
