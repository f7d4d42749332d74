/*
 * Describes one line item of an activity: codes, a reason text, an amount, a budget item id, three
 * quota figures, an item type and an approval state. It appears in the item lists of
 * AddActivityModel and UpdateActivityModel. All accessors store and return values without
 * validation or calculation, so any of them can be null.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.model;

public class ItemsData {

    public ItemsData() {
        super();
    }

public void setItemCode(String itemCode){this.itemCode = itemCode;}
public String getItemCode(){return this.itemCode;}
public void setItemCodeDetail(String itemCodeDetail){this.itemCodeDetail = itemCodeDetail;}
public String getItemCodeDetail(){return this.itemCodeDetail;}
public void setExReason(String exReason){this.exReason = exReason;}
public String getExReason(){return this.exReason;}
/**
 * Boxed, so an absent amount stays null rather than zero, and unboxing it in arithmetic would
 * throw a NullPointerException.
 */
public void setItemMoney(Double itemMoney){this.itemMoney = itemMoney;}
public Double getItemMoney(){return this.itemMoney;}
public void setActivityBudgetItemId(String activityBudgetItemId){this.activityBudgetItemId = activityBudgetItemId;}
public String getActivityBudgetItemId(){return this.activityBudgetItemId;}
public void setBudgetQuota(Double budgetQuota){this.budgetQuota = budgetQuota;}
public Double getBudgetQuota(){return this.budgetQuota;}
public void setFreezeQuota(Double freezeQuota){this.freezeQuota = freezeQuota;}
public Double getFreezeQuota(){return this.freezeQuota;}
public void setExpenseQuota(Double expenseQuota){this.expenseQuota = expenseQuota;}
public Double getExpenseQuota(){return this.expenseQuota;}
/**
 * canUseQuota is a String while the other three quotas are Double. Nothing here derives it from
 * budgetQuota, freezeQuota or expenseQuota, so converting it is up to the reader.
 */
public void setCanUseQuota(String canUseQuota){this.canUseQuota = canUseQuota;}
public String getCanUseQuota(){return this.canUseQuota;}
public void setActivityItemType(String activityItemType){this.activityItemType = activityItemType;}
public String getActivityItemType(){return this.activityItemType;}

    public String getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

    private String itemCode;
private String itemCodeDetail;
private String exReason;
private Double itemMoney;
private String activityBudgetItemId;
private Double budgetQuota;
private Double freezeQuota;
private Double expenseQuota;
private String canUseQuota;
private String activityItemType;
private String approvalState;

}
