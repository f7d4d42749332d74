/*
 * A nested entry of GetOrgAccountTypeResponse that pairs an item code and its name with two budget
 * amounts. It is a plain holder with no checks.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack10;

public class ItemCodeListData {
    private String itemCode;
    private String itemName;
    /**
     * Both budget amounts are boxed Doubles, so either one is null after the no-arg constructor or
     * when a null is passed in. Callers doing arithmetic must check for null first.
     */
    private Double fullBudget;
    private Double availableBudget;
    public  ItemCodeListData(){}

    /**
     * The arguments come in this order: code, name, full budget, available budget. The two Doubles
     * can be swapped without any compile error.
     */
    public  ItemCodeListData(String itemCode,  String itemName,  Double fullBudget,  Double availableBudget){
    this.itemCode=itemCode;
    this.itemName=itemName;
    this.fullBudget=fullBudget;
    this.availableBudget=availableBudget;
    }



    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    public String getItemCode() {
        return itemCode;
    }
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setFullBudget(Double fullBudget) {
        this.fullBudget = fullBudget;
    }
    public Double getFullBudget() {
        return fullBudget;
    }
    public void setAvailableBudget(Double availableBudget) {
        this.availableBudget = availableBudget;
    }
    public Double getAvailableBudget() {
        return availableBudget;
    }
}
