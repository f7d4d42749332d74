/*
 * Holds one row of an expense-application listing. Both constructors leave values unchecked, and
 * setters accept null. The getters for applyState, applyTime, expenseApplyId, orgName, amount and
 * financialYear throw a RuntimeException when the field is null. isApprove and isExpenditure are
 * returned as-is, null included.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack1;

import java.util.Date;

public class ListExpenseApplyResponse {

    private String applyState;
    private Date applyTime;
    private String expenseApplyId;
    private String orgName;
    private Double amount;
    private Integer financialYear;
    /**
     * Read and written by two accessor pairs, getApprove/setApprove and getIsApprove/setIsApprove,
     * which all touch this one field.
     */
    private Boolean isApprove;
    private Boolean isExpenditure;

    public ListExpenseApplyResponse() {
    }

    /**
     * Arguments are assigned in declaration order; swapping two adjacent Strings such as
     * applyState and expenseApplyId compiles but mixes the values.
     */
    public ListExpenseApplyResponse(String applyState, Date applyTime, String expenseApplyId, String orgName, Double amount, Integer financialYear, Boolean isApprove, Boolean isExpenditure) {
        this.applyState = applyState;
        this.applyTime = applyTime;
        this.expenseApplyId = expenseApplyId;
        this.orgName = orgName;
        this.amount = amount;
        this.financialYear = financialYear;
        this.isApprove = isApprove;
        this.isExpenditure = isExpenditure;
    }

    /**
     * Same field as getIsApprove; a value set through either setter is visible through both
     * getters.
     */
    public Boolean getApprove() {
        return this.isApprove;
    }

    public void setApprove(Boolean approve) {
        this.isApprove = approve;
    }

    public Boolean getIsExpenditure() {
        return this.isExpenditure;
    }

    public void setIsExpenditure(Boolean expenditure) {
        this.isExpenditure = expenditure;
    }

    public void setApplyState(String applyState) {
        this.applyState = applyState;
    }

    /**
     * Fails on read rather than on write, so a row built with a null state only throws when
     * something reads this property.
     */
    public String getApplyState() {
        if (this.applyState == null) {
            throw new RuntimeException("applyState不能为null");
        } else {
            return this.applyState;
        }
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public Date getApplyTime() {
        if (this.applyTime == null) {
            throw new RuntimeException("applyTime不能为null");
        } else {
            return this.applyTime;
        }
    }

    public void setExpenseApplyId(String expenseApplyId) {
        this.expenseApplyId = expenseApplyId;
    }

    public String getExpenseApplyId() {
        if (this.expenseApplyId == null) {
            throw new RuntimeException("expenseApplyId不能为null");
        } else {
            return this.expenseApplyId;
        }
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgName() {
        if (this.orgName == null) {
            throw new RuntimeException("orgName不能为null");
        } else {
            return this.orgName;
        }
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Double getAmount() {
        if (this.amount == null) {
            throw new RuntimeException("amount不能为null");
        } else {
            return this.amount;
        }
    }

    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }

    public Integer getFinancialYear() {
        if (this.financialYear == null) {
            throw new RuntimeException("financialYear不能为null");
        } else {
            return this.financialYear;
        }
    }

    public void setIsApprove(Boolean isApprove) {
        this.isApprove = isApprove;
    }

    public Boolean getIsApprove() {
        return this.isApprove;
    }

}
