/*
 * Holds the details of a single fee allocation: the financial year, the allocating and the
 * receiving organisation (an id, name and type for each), the item code, the amount, the
 * allocation id and two budget figures. Fields are filled by the twelve-argument constructor or by
 * setters and are read back unchanged. Unlike the deletion getters in ListResponse, none of these
 * getters checks for null.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack11;

public class GetAllocateInfoResponse {
    /**
     * The year is held as an Integer, so it stays null until it is set.
     */
    private Integer financialYear ;
    private String allocateOrgId ;
    private String allocateOrgName ;
    private String allocateOrgType ;
    private String receiveOrgId ;
    private String receiveOrgName ;
    private String receiveOrgType ;
    private String itemCode ;
    /**
     * The amount field and its accessors are spelled alloateMoney. Under JavaBeans naming the
     * property is therefore alloateMoney, and anything that maps it by name must use that spelling
     * rather than the allocateMoney of ListResponse.
     */
    private Double alloateMoney ;
    private String feeAllocateId ;
    /**
     * These two fields mirror the budget fields of the same names in ItemCodeListData and are
     * boxed, so either one can be null.
     */
    private Double fullBudget ;
    private Double availableBudget ;


    public  GetAllocateInfoResponse(){}

    /**
     * The constructor takes twelve positional arguments in this order: year, allocating org
     * id/name/type, receiving org id/name/type, item code, amount, allocation id, full budget,
     * available budget. Several String arguments sit next to each other, so swapping the
     * allocating and receiving values would still compile.
     */
    public  GetAllocateInfoResponse(Integer financialYear , String allocateOrgId , String allocateOrgName , String allocateOrgType , String receiveOrgId , String receiveOrgName , String receiveOrgType , String itemCode , Double alloateMoney , String feeAllocateId ,Double fullBudget, Double availableBudget){
    this.financialYear=financialYear ;
    this.allocateOrgId=allocateOrgId ;
    this.allocateOrgName=allocateOrgName ;
    this.allocateOrgType=allocateOrgType ;
    this.receiveOrgId=receiveOrgId ;
    this.receiveOrgName=receiveOrgName ;
    this.receiveOrgType=receiveOrgType ;
    this.itemCode=itemCode ;
    this.alloateMoney=alloateMoney ;
    this.feeAllocateId=feeAllocateId;
    this.fullBudget = fullBudget;
    this.availableBudget = availableBudget;
    }



    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }
    public Integer getFinancialYear() {
        return financialYear;
    }
    public void setAllocateOrgId(String allocateOrgId) {
        this.allocateOrgId = allocateOrgId;
    }
    public String getAllocateOrgId() {
        return allocateOrgId;
    }
    public void setAllocateOrgName(String allocateOrgName) {
        this.allocateOrgName = allocateOrgName;
    }
    public String getAllocateOrgName() {
        return allocateOrgName;
    }
    public void setAllocateOrgType(String allocateOrgType) {
        this.allocateOrgType = allocateOrgType;
    }
    public String getAllocateOrgType() {
        return allocateOrgType;
    }
    public void setReceiveOrgId(String receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }
    public String getReceiveOrgId() {
        return receiveOrgId;
    }
    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }
    public String getReceiveOrgName() {
        return receiveOrgName;
    }
    public void setReceiveOrgType(String receiveOrgType) {
        this.receiveOrgType = receiveOrgType;
    }
    public String getReceiveOrgType() {
        return receiveOrgType;
    }
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }
    public String getItemCode() {
        return itemCode;
    }
    /**
     * The setter and getter names follow the field's spelling, so renaming either one changes the
     * bean property name that callers see.
     */
    public void setAlloateMoney(Double alloateMoney) {
        this.alloateMoney = alloateMoney;
    }
    public Double getAlloateMoney() {
        return alloateMoney;
    }
    public void setFeeAllocateId(String feeAllocateId) {
        this.feeAllocateId = feeAllocateId;
    }
    public String getFeeAllocateId() {
        return feeAllocateId;
    }

    public Double getFullBudget() {
        return fullBudget;
    }

    public void setFullBudget(Double fullBudget) {
        this.fullBudget = fullBudget;
    }

    public Double getAvailableBudget() {
        return availableBudget;
    }

    public void setAvailableBudget(Double availableBudget) {
        this.availableBudget = availableBudget;
    }
}
