/*
 * Describes one expense line nested inside a saved expense application, as an element of
 * SaveExpenseApplyModel's expense item list. It holds the line id, item code, linked business
 * record, bill count, amount, reason, folder and attachment groups. The getters for billNum,
 * itemCode and exponseMoney throw a RuntimeException on null. The rest, including expenseItemId,
 * return null unchanged. A line with no id can therefore be read without error, unlike in
 * UpdateExpenseItemModel, where the id is required.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.model;

import java.util.List;

@SuppressWarnings("all")
public class ExpenseItemData {
    /** 单据张数 */
    private Integer billNum;
    /** 费用申请明细主键 */
    private String expenseItemId;
    /** 事项标识 */
    private String itemCode;
    /** 关联单据名称 */
    private String linkBizName;
    /** 关联事项类型 */
    private String linkBizType;
    /** 关联事项ID */
    private String linkBizId;
    /** 开支金额 */
    private Double exponseMoney;
    /** 开支原因 */
    private String exReason;
    /** 文件夹ID */
    private String fileId;
    /** 文件组ID数组 */
    private List<FileTypeObjectData> fileTypeObject;

	public void setBillNum(Integer billNum) {
		this.billNum = billNum;
	}
	/**
	 * Null throws; zero or negative counts are returned as stored.
	 */
	public Integer getBillNum() {
	    if( this.billNum == null ) throw new RuntimeException("billNum不能为null");
		return billNum;
	}
	public void setExpenseItemId(String expenseItemId) {
		this.expenseItemId = expenseItemId;
	}
	/**
	 * Unchecked, so a line read from a save request may have a null id.
	 */
	public String getExpenseItemId() {
		return expenseItemId;
	}
	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}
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
	public void setExponseMoney(Double exponseMoney) {
		this.exponseMoney = exponseMoney;
	}
	/**
	 * Only null is rejected; the sign and size of the amount are not checked.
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
	 * Returns the stored list reference, which may be null.
	 */
	public List<FileTypeObjectData> getFileTypeObject() {
		return fileTypeObject;
	}
}
