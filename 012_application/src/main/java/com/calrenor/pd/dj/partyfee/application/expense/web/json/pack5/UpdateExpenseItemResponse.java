/*
 * Returns an expense application id; the only constructor takes the id, and, unlike the add
 * response, the getter returns null without checking.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack5;

public class UpdateExpenseItemResponse {

    private String expenseApplyId;

    public UpdateExpenseItemResponse(String expenseApplyId) {
        this.expenseApplyId = expenseApplyId;
    }

    public String getExpenseApplyId() {
        return expenseApplyId;
    }

    public void setExpenseApplyId(String expenseApplyId) {
        this.expenseApplyId = expenseApplyId;
    }
}
