/*
 * Holds one expense line of an apply response: its name, reason, plan, linked id, bill count,
 * money amount, item id, a file id, and a list of file type and group id pairs. Values go in
 * through either constructor or the setters without checks. Four getters (item name, bill number,
 * money, item id) throw a RuntimeException naming the field when that field is still null, so the
 * null rule is enforced on read, not on write.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack2;

import java.util.List;

public class ExpenseItemsData {

    private String fileId;

    private String itemName;

    private String exReason;

    private String activityPlan;

    private String linkBizId;

    private Integer billNum;

    /**
     * Amount as a Double here, while the pack6 type of the same name holds it as a String.
     */
    private Double exponseMoney;

    private String expenseItemId;

    /**
     * Each entry pairs one file type with one group id; the field stays null unless set, since
     * nothing gives it a default.
     */
    private List<FileTypeGroupData> fileTypeGroup;

    public ExpenseItemsData() {
    }

    public ExpenseItemsData(String fileId, String itemName, String exReason, String activityPlan, String linkBizId, Integer billNum, Double exponseMoney, String expenseItemId, List<FileTypeGroupData> fileTypeGroup) {
        this.fileId = fileId;
        this.itemName = itemName;
        this.exReason = exReason;
        this.activityPlan = activityPlan;
        this.linkBizId = linkBizId;
        this.billNum = billNum;
        this.exponseMoney = exponseMoney;
        this.expenseItemId = expenseItemId;
        this.fileTypeGroup = fileTypeGroup;
    }

    public void setFileId(String fileId){
        this.fileId = fileId;
    }
    public String getFileId(){
        return fileId;
    }
    public void setItemName(String itemName){
        this.itemName = itemName;
    }
    /**
     * Throws instead of returning null, so code reading an item built by the no-argument
     * constructor must set the name first.
     */
    public String getItemName(){
        if(this.itemName == null){
            throw new RuntimeException("itemName不能为null");
        }
        return itemName;
    }
    public void setExReason(String exReason){
        this.exReason = exReason;
    }
    public String getExReason(){
        return exReason;
    }
    public void setActivityPlan(String activityPlan){
        this.activityPlan = activityPlan;
    }
    public String getActivityPlan(){
        return activityPlan;
    }
    public void setLinkBizId(String linkBizId){
        this.linkBizId = linkBizId;
    }
    public String getLinkBizId(){
        return linkBizId;
    }
    public void setBillNum(Integer billNum){
        this.billNum = billNum;
    }
    public Integer getBillNum(){
        if(this.billNum == null){
            throw new RuntimeException("billNum不能为null");
        }
        return billNum;
    }
    public void setExponseMoney(Double exponseMoney){
        this.exponseMoney = exponseMoney;
    }
    public Double getExponseMoney(){
        if(this.exponseMoney == null){
            throw new RuntimeException("exponseMoney不能为null");
        }
        return exponseMoney;
    }
    public void setExpenseItemId(String expenseItemId){
        this.expenseItemId = expenseItemId;
    }
    public String getExpenseItemId(){
        if(this.expenseItemId == null){
            throw new RuntimeException("expenseItemId不能为null");
        }
        return expenseItemId;
    }
    public void setFileTypeGroup(List<FileTypeGroupData> fileTypeGroup){
        this.fileTypeGroup = fileTypeGroup;
    }
    /**
     * Returns the stored list itself, so a caller that edits it changes this item's contents.
     */
    public List<FileTypeGroupData> getFileTypeGroup(){
        return fileTypeGroup;
    }
}
