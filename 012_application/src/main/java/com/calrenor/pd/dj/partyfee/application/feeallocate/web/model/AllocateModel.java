/*
 * Carries the input for a single allocation from one organization to another. It holds the
 * financial year, the allocating and receiving organizations' id, name and type, an item code, the
 * amount in alloateMoney and an action string. Setters store values without checks. Every getter
 * except getAction returns its field as-is, null included; getAction alone enforces presence, and
 * it does so when the value is read, not when it is set.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.model;

public class AllocateModel {
    private Integer financialYear;

    private String allocateOrgId;

    private String allocateOrgName;

    private String allocateOrgType;

    private String receiveOrgId;

    private String receiveOrgName;

    private String receiveOrgType;

    private String itemCode;

    private Double alloateMoney;

    private String action;

    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }

    public Integer getFinancialYear() {
        return this.financialYear;
    }

    public void setAllocateOrgId(String allocateOrgId) {
        this.allocateOrgId = allocateOrgId;
    }

    public String getAllocateOrgId() {
        return this.allocateOrgId;
    }

    public void setAllocateOrgName(String allocateOrgName) {
        this.allocateOrgName = allocateOrgName;
    }

    public String getAllocateOrgName() {
        return this.allocateOrgName;
    }

    public void setAllocateOrgType(String allocateOrgType) {
        this.allocateOrgType = allocateOrgType;
    }

    public String getAllocateOrgType() {
        return this.allocateOrgType;
    }

    public void setReceiveOrgId(String receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }

    public String getReceiveOrgId() {
        return this.receiveOrgId;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public String getReceiveOrgName() {
        return this.receiveOrgName;
    }

    public void setReceiveOrgType(String receiveOrgType) {
        this.receiveOrgType = receiveOrgType;
    }

    public String getReceiveOrgType() {
        return this.receiveOrgType;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setAlloateMoney(Double alloateMoney) {
        this.alloateMoney = alloateMoney;
    }

    public Double getAlloateMoney() {
        return this.alloateMoney;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        // A null action is detected only here, on read: the object can be built and passed around
        // with action unset, and the RuntimeException, whose message says action must not be null,
        // surfaces wherever getAction is first called.
        if (this.action == null){
            throw new RuntimeException("action不能为null");
        }
        return this.action;
    }
}
