/*
 * Carries an approval action on an expense application: the application id, the new status, the
 * branch, how it is submitted and the approval opinion. Each of the five getters throws a
 * RuntimeException naming its field when that field is null, so every value must be set before it
 * is read. The setters store values without any check.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.model;

@SuppressWarnings("all")
public class ExpenseApplyapproveModel {
    /** 费用申请ID */
    private String expenseApplyId;
    /** 状态 */
    private String status;
    /** 支部 */
    private String orgId;
    /** 提交方式 */
    private String submitType;
    /** 审批意见 */
    private String comment;
    
	public void setExpenseApplyId(String expenseApplyId) {
		this.expenseApplyId = expenseApplyId;
	}
	public String getExpenseApplyId() {
	    if( this.expenseApplyId == null ) throw new RuntimeException("expenseApplyId不能为null");
		return expenseApplyId;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
	    if( this.status == null ) throw new RuntimeException("status不能为null");
		return status;
	}
	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getOrgId() {
	    if( this.orgId == null ) throw new RuntimeException("orgId不能为null");
		return orgId;
	}
	public void setSubmitType(String submitType) {
		this.submitType = submitType;
	}
	public String getSubmitType() {
	    if( this.submitType == null ) throw new RuntimeException("submitType不能为null");
		return submitType;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	/**
	 * The opinion text is required as well, so an approval sent with no comment fails when this
	 * value is read.
	 */
	public String getComment() {
	    if( this.comment == null ) throw new RuntimeException("comment不能为null");
		return comment;
	}



}
