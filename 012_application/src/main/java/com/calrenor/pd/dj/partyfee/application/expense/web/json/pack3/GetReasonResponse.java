/*
 * Returns a budget item id with its reason and money amount. Every getter throws a
 * RuntimeException naming its field when that field is null, so all three must be set, through the
 * constructor or the setters, before any of them is read.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack3;

public class GetReasonResponse {

    private String activityBudgetItemId;

    private String exReason;

    /**
     * Money as a Double, the same amount type as the pack2 expense item.
     */
    private Double itemMoney;

    public GetReasonResponse() {
    }

    public GetReasonResponse(String activityBudgetItemId, String exReason, Double itemMoney) {
        this.activityBudgetItemId = activityBudgetItemId;
        this.exReason = exReason;
        this.itemMoney = itemMoney;
    }

    public void setActivityBudgetItemId(String activityBudgetItemId){
        this.activityBudgetItemId = activityBudgetItemId;
    }
    public String getActivityBudgetItemId(){
        if(this.activityBudgetItemId == null){
            throw new RuntimeException("activityBudgetItemId不能为null");
        }
        return activityBudgetItemId;
    }
    public void setExReason(String exReason){
        this.exReason = exReason;
    }
    public String getExReason(){
        if(this.exReason == null){
            throw new RuntimeException("exReason不能为null");
        }
        return exReason;
    }
    public void setItemMoney(Double itemMoney){
        this.itemMoney = itemMoney;
    }
    public Double getItemMoney(){
        if(this.itemMoney == null){
            throw new RuntimeException("itemMoney不能为null");
        }
        return itemMoney;
    }
}
