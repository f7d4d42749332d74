/*
 * Carries a whole expense application to be saved: document number, apply time, application id,
 * organisation, submit way and the list of expense lines. Every getter except getExpenseApplyId
 * throws a RuntimeException when its field is null. The application id is the only optional value,
 * and each line is an ExpenseItemData with its own null checks.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.model;

import java.util.Date;
import java.util.List;

@SuppressWarnings("all")
public class SaveExpenseApplyModel {
    /** 单据编号 */
    private String documentNum;
    /** 申报时间 */
    private Date applyTime;
    /** 费用申请服务主键 */
    private String expenseApplyId;
    /** 组织标识 */
    private String orgId;
    /** 提交方式 */
    private String submitWay;
    /** 费用申请明细数组 */
    private List<ExpenseItemData> expenseItem;

	public void setDocumentNum(String documentNum) {
		this.documentNum = documentNum;
	}
	public String getDocumentNum() {
	    if( this.documentNum == null ) throw new RuntimeException("documentNum不能为null");
		return documentNum;
	}
	public void setApplyTime(Date applyTime) {
		this.applyTime = applyTime;
	}
	public Date getApplyTime() {
	    if( this.applyTime == null ) throw new RuntimeException("applyTime不能为null");
		return applyTime;
	}
	public void setExpenseApplyId(String expenseApplyId) {
		this.expenseApplyId = expenseApplyId;
	}
	/**
	 * Not checked, so a request may leave the id null.
	 */
	public String getExpenseApplyId() {
		return expenseApplyId;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getOrgId() {
	    if( this.orgId == null ) throw new RuntimeException("orgId不能为null");
		return orgId;
	}
	public void setSubmitWay(String submitWay) {
		this.submitWay = submitWay;
	}
	public String getSubmitWay() {
	    if( this.submitWay == null ) throw new RuntimeException("submitWay不能为null");
		return submitWay;
	}
	public void setExpenseItem(List<ExpenseItemData> expenseItem) {
		this.expenseItem = expenseItem;
	}
	/**
	 * Only a null list is rejected. An empty list passes, and the elements themselves are not
	 * checked here.
	 */
	public List<ExpenseItemData> getExpenseItem() {
	    if( this.expenseItem == null ) throw new RuntimeException("expenseItem不能为null");
		return expenseItem;
	}
}
