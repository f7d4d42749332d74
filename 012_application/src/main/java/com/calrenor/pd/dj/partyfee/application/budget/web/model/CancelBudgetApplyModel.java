/*
 * Wraps one budget application ID, with a setter and a getter that refuses to return null.
 */
package com.calrenor.pd.dj.partyfee.application.budget.web.model;

public class CancelBudgetApplyModel {

    /**
     * 预算申领ID
     */
    private String budgetApplyId;

    public void setBudgetApplyId(String budgetApplyId) {
        this.budgetApplyId = budgetApplyId;
    }

    public String getBudgetApplyId() {
        // Throws until a non-null ID has been set.
        if (this.budgetApplyId == null) {
            throw new RuntimeException("budgetApplyId不能为null");
        }
        return this.budgetApplyId;
    }
}
