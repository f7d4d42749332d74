/*
 * Lists the expense lines of an application together with its apply time, count, upperCase text,
 * document number and a per-file-type list of group ids. Only the item list getter throws when its
 * field is null; every other getter returns whatever was set, null included.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6;

import java.util.Date;
import java.util.List;

public class ExpenseItemListResponse {

    /**
     * Entries are the pack6 ExpenseItemsData, whose money amount is a String, not the pack2 type
     * with a Double.
     */
    private List<ExpenseItemsData> expenseItems;

    private Date applyTime;

    private Double count;

    private String upperCase;

    private String documentNum;

    /**
     * Each entry holds one file type with a list of group ids, while each expense line holds its
     * own type and group pairs.
     */
    private List<FileTypeObjectListData> fileTypeObjectList;

    public ExpenseItemListResponse() {
    }

    public ExpenseItemListResponse(List<ExpenseItemsData> expenseItems, Date applyTime, Double count, String upperCase, String documentNum, List<FileTypeObjectListData> fileTypeObjectList) {
        this.expenseItems = expenseItems;
        this.applyTime = applyTime;
        this.count = count;
        this.upperCase = upperCase;
        this.documentNum = documentNum;
        this.fileTypeObjectList = fileTypeObjectList;
    }

    public void setExpenseItems(List<ExpenseItemsData> expenseItems) {
        this.expenseItems = expenseItems;
    }

    /**
     * An empty list is returned normally; only null throws.
     */
    public List<ExpenseItemsData> getExpenseItems() {
        if(this.expenseItems == null){
            throw new RuntimeException("expenseItems不能为null");
        }
        return expenseItems;
    }

    public void setApplyTime(Date applyTime) {
        this.applyTime = applyTime;
    }

    public Date getApplyTime() {
        return applyTime;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    public Double getCount() {
        return count;
    }

    public void setUpperCase(String upperCase) {
        this.upperCase = upperCase;
    }

    public String getUpperCase() {
        return upperCase;
    }

    public void setDocumentNum(String documentNum) {
        this.documentNum = documentNum;
    }

    public String getDocumentNum() {
        return documentNum;
    }

    public void setFileTypeObjectList(List<FileTypeObjectListData> fileTypeObjectList) {
        this.fileTypeObjectList = fileTypeObjectList;
    }

    public List<FileTypeObjectListData> getFileTypeObjectList() {
        return fileTypeObjectList;
    }
}
