/*
 * Carries one expense application: its apply time, organisation name, task id, expense lines, a
 * count value, an upperCase string and a document number. Five getters (apply time, items, count,
 * upperCase, document number) throw a RuntimeException when their field is null. Organisation name
 * and task id return null freely.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack2;

import java.util.Date;
import java.util.List;

public class GetExpenseApplyResponse {

    private Date applyTime;

    private String orgName;

    private String taskId;

    private List<ExpenseItemsData> expenseItems;

    /**
     * A Double holds a binary floating point value, so sums built from it can carry rounding
     * error; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double count;

    private String upperCase;

    private String documentNum;

    public GetExpenseApplyResponse() {
    }

    public GetExpenseApplyResponse(Date applyTime, String orgName, String taskId, List<ExpenseItemsData> expenseItems, Double count, String upperCase, String documentNum) {
        this.applyTime = applyTime;
        this.orgName = orgName;
        this.taskId = taskId;
        this.expenseItems = expenseItems;
        this.count = count;
        this.upperCase = upperCase;
        this.documentNum = documentNum;
    }

    public void setApplyTime(Date applyTime){
        this.applyTime = applyTime;
    }
    /**
     * The returned Date is the stored object, not a copy, so changing it on the caller's side
     * changes this response.
     */
    public Date getApplyTime(){
        if(this.applyTime == null){
            throw new RuntimeException("applyTime不能为null");
        }
        return applyTime;
    }
    public void setOrgName(String orgName){
        this.orgName = orgName;
    }
    public String getOrgName(){
        return orgName;
    }
    public void setTaskId(String taskId){
        this.taskId = taskId;
    }
    public String getTaskId(){
        return taskId;
    }
    public void setExpenseItems(List<ExpenseItemsData> expenseItems){
        this.expenseItems = expenseItems;
    }
    /**
     * An empty list passes this check; only a list that was never set, or was set to null, throws.
     */
    public List<ExpenseItemsData> getExpenseItems(){
        if(this.expenseItems == null){
            throw new RuntimeException("expenseItems不能为null");
        }
        return expenseItems;
    }
    public void setCount(Double count){
        this.count = count;
    }
    public Double getCount(){
        if(this.count == null){
            throw new RuntimeException("count不能为null");
        }
        return count;
    }
    public void setUpperCase(String upperCase){
        this.upperCase = upperCase;
    }
    public String getUpperCase(){
        if(this.upperCase == null){
            throw new RuntimeException("upperCase不能为null");
        }
        return upperCase;
    }
    public void setDocumentNum(String documentNum){
        this.documentNum = documentNum;
    }
    public String getDocumentNum(){
        if(this.documentNum == null){
            throw new RuntimeException("documentNum不能为null");
        }
        return documentNum;
    }
}
