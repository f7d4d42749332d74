/*
 * Carries the request for attaching file groups to one expense line. Both expenseApplyId and
 * expenseItemId are required on read: their getters throw a RuntimeException when the value is
 * null. The list of FileGroupDataData type-code/group pairs is returned as stored and may be null.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.model;

import java.util.List;

@SuppressWarnings("all")
public class AddFileTypeModel {
    /** 费用申请服务ID */
    private String expenseApplyId;
    /** 费用申请明细ID */
    private String expenseItemId;
    /** 文件类型对象数组 */
    private List<FileGroupDataData> fileGroupData;

	public void setExpenseApplyId(String expenseApplyId) {
		this.expenseApplyId = expenseApplyId;
	}
	public String getExpenseApplyId() {
	    if( this.expenseApplyId == null ) throw new RuntimeException("expenseApplyId不能为null");
		return expenseApplyId;
	}
	public void setExpenseItemId(String expenseItemId) {
		this.expenseItemId = expenseItemId;
	}
	/**
	 * The line id must be set along with the application id, or reading it throws.
	 */
	public String getExpenseItemId() {
	    if( this.expenseItemId == null ) throw new RuntimeException("expenseItemId不能为null");
		return expenseItemId;
	}
	public void setFileGroupData(List<FileGroupDataData> fileGroupData) {
		this.fileGroupData = fileGroupData;
	}
	public List<FileGroupDataData> getFileGroupData() {
		return fileGroupData;
	}
}
