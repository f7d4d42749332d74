/*
 * Holds one expense line for the item list response: its name, reason, plan, linked id, bill
 * count, money amount as text, item id, file id, and its file type and group pairs. Both
 * constructors and all setters store values unchecked. The getters for name, bill count, money and
 * item id throw a RuntimeException naming the field when it is null; the other getters can return
 * null.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6;

import java.util.List;

public class ExpenseItemsData {

    private String itemName;

    private String exReason;

    private String activityPlan;

    private String linkBizId;

    private Integer billNum;

    /**
     * Kept as a String, so the number format and any rounding come from whoever sets it; nothing
     * here parses or checks it.
     */
    private String exponseMoney;

    private String expenseItemId;

    private String fileId;

    /**
     * Pairs are FileTypeObjectData, one type with one group id each.
     */
    private List<FileTypeObjectData> fileTypeObject;


    public ExpenseItemsData() {
    }

    /**
     * Argument order differs from the pack2 type: fileId comes after expenseItemId here, so calls
     * copied between the two must be reordered.
     */
    public ExpenseItemsData(String itemName, String exReason, String activityPlan, String linkBizId, Integer billNum, String exponseMoney, String expenseItemId, String fileId, List<FileTypeObjectData> fileTypeObject) {
        this.itemName = itemName;
        this.exReason = exReason;
        this.activityPlan = activityPlan;
        this.linkBizId = linkBizId;
        this.billNum = billNum;
        this.exponseMoney = exponseMoney;
        this.expenseItemId = expenseItemId;
        this.fileId = fileId;
        this.fileTypeObject = fileTypeObject;
    }

    public void setItemName(String itemName){
        this.itemName = itemName;
    }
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
    /**
     * Boxed Integer, so an unset count is null and triggers the exception instead of reading as 0.
     */
    public Integer getBillNum(){
        if(this.billNum == null){
            throw new RuntimeException("billNum不能为null");
        }
        return billNum;
    }
    public void setExponseMoney(String exponseMoney){
        this.exponseMoney = exponseMoney;
    }
    public String getExponseMoney(){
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

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileTypeObject(List<FileTypeObjectData> fileTypeObject) {
        this.fileTypeObject = fileTypeObject;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<FileTypeObjectData> getFileTypeObject() {
        return fileTypeObject;
    }
}
