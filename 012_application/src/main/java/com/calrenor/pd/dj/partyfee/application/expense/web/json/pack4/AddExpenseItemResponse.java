/*
 * Returns the id of the expense application an item was added to; the getter throws a
 * RuntimeException if that id was never set or was set to null.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack4;

public class AddExpenseItemResponse {

    private String expenseApplyId;

    public AddExpenseItemResponse() {
    }

    public AddExpenseItemResponse(String expenseApplyId) {
        this.expenseApplyId = expenseApplyId;
    }

    public void setExpenseApplyId(String expenseApplyId){
        this.expenseApplyId = expenseApplyId;
    }
    public String getExpenseApplyId(){
        if(this.expenseApplyId == null){
            throw new RuntimeException("expenseApplyId不能为null");
        }
        return expenseApplyId;
    }
}
