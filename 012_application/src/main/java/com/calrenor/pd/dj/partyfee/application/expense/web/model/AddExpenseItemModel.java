/*
 * Holds the input for adding one expense line to an expense application: item code, linked
 * business record, bill count, amount, reason, folder, attachment groups, branch and available
 * amount. Values go in through plain setters and come out through getters. The getters for
 * itemCode, billNum and exponseMoney throw a RuntimeException naming the field when it is null, so
 * these three are required fields checked when read, not when set. The other getters return null
 * unchanged. Attachment groups are kept as a list of FileTypeObjectData type/group pairs.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.model;

import java.util.List;

@SuppressWarnings("all")
public class AddExpenseItemModel {
	
    /** 事项标识 */
    private String itemCode;
    /** 关联单据 */
    private String linkBizName;
    /** 关联事项类型 */
    private String linkBizType;
    /** 关联事项ID */
    private String linkBizId;
    /** 单据张数 */
    private Integer billNum;
    /** 开支金额 */
    private Double exponseMoney;
    /** 开支原因 */
    private String exReason;
    /** 费用申请表主键 */
    private String expenseApplyId;
    /** 文件夹ID */
    private String fileId;
    /** 文件组ID数组 */
    private List<FileTypeObjectData> fileTypeObject;
    /** 支部标识 */
    private String orgId;
    /** 可用金额 */
    private Double canUseMoney;

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
	/**
	 * Only null is rejected; the value is not otherwise checked, so any non-null code passes.
	 */
	public String getItemCode() {
	    if( this.itemCode == null ) throw new RuntimeException("itemCode不能为null");
		return itemCode;
	}
	public void setLinkBizName(String linkBizName) {
		this.linkBizName = linkBizName;
	}
	public String getLinkBizName() {
		return linkBizName;
	}
	public void setLinkBizType(String linkBizType) {
		this.linkBizType = linkBizType;
	}
	public String getLinkBizType() {
		return linkBizType;
	}
	public void setLinkBizId(String linkBizId) {
		this.linkBizId = linkBizId;
	}
	public String getLinkBizId() {
		return linkBizId;
	}
	public void setBillNum(Integer billNum) {
		this.billNum = billNum;
	}
	/**
	 * A null count throws on read; zero or negative counts are returned as stored.
	 */
	public Integer getBillNum() {
		if( this.billNum == null ) throw new RuntimeException("billNum不能为null");
		return billNum;
	}
	public void setExponseMoney(Double exponseMoney) {
		this.exponseMoney = exponseMoney;
	}
	/**
	 * Rejects only null. Zero or negative amounts pass, and the amount is not compared with
	 * canUseMoney here.
	 */
	public Double getExponseMoney() {
	    if( this.exponseMoney == null ) throw new RuntimeException("exponseMoney不能为null");
		return exponseMoney;
	}
	public void setExReason(String exReason) {
		this.exReason = exReason;
	}
	public String getExReason() {
		return exReason;
	}
	public void setExpenseApplyId(String expenseApplyId) {
		this.expenseApplyId = expenseApplyId;
	}
	public String getExpenseApplyId() {
		return expenseApplyId;
	}
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}
	public String getFileId() {
		return fileId;
	}
	public void setFileTypeObject(List<FileTypeObjectData> fileTypeObject) {
		this.fileTypeObject = fileTypeObject;
	}
	/**
	 * Returns the stored list reference itself, which is null if never set, so callers must handle
	 * a null list.
	 */
	public List<FileTypeObjectData> getFileTypeObject() {
		return fileTypeObject;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getOrgId() {
		return orgId;
	}
	public void setCanUseMoney(Double canUseMoney) {
		this.canUseMoney = canUseMoney;
	}
	/**
	 * Unlike exponseMoney, this getter does no check and may return null.
	 */
	public Double getCanUseMoney() {
		return canUseMoney;
	}
	
}
