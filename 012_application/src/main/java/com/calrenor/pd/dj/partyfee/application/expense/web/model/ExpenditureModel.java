/*
 * Identifies one expense application within one organisation. Both getters throw a
 * RuntimeException when their field is null, so a caller must set both values before reading
 * either one.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.model;

@SuppressWarnings("all")
public class ExpenditureModel {
    /** 组织标识 */
    private String orgId;
    /** 费用申请表主键 */
    private String expenseApplyId;

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}
	public String getOrgId() {
	    if( this.orgId == null ) throw new RuntimeException("orgId不能为null");
		return orgId;
	}
	public void setExpenseApplyId(String expenseApplyId) {
		this.expenseApplyId = expenseApplyId;
	}
	public String getExpenseApplyId() {
	    if( this.expenseApplyId == null ) throw new RuntimeException("expenseApplyId不能为null");
		return expenseApplyId;
	}
}
