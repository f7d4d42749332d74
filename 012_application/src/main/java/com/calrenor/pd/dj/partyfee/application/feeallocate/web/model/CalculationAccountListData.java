/*
 * Pairs an item code with a list of amounts held as strings; both getters throw a RuntimeException
 * when their field is null, though an empty list passes and no string in it is checked.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.model;

import java.util.List;

public class CalculationAccountListData {
    private String itemCode;

    private List<String> allocateMoneys;

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        if (this.itemCode == null){
            throw new RuntimeException("itemCode不能为null");
        }
        return this.itemCode;
    }

    public void setAllocateMoneys(List<String> allocateMoneys) {
        this.allocateMoneys = allocateMoneys;
    }

    public List<String> getAllocateMoneys() {
        if (this.allocateMoneys == null){
            throw new RuntimeException("allocateMoneys不能为null");
        }
        return this.allocateMoneys;
    }
}
