/*
 * Holds one row of the fee-allocation list: the allocation id, a deletion flag with its message,
 * the allocation time as text, the receiving organisation, the item code and the amount. Fields
 * are filled through the nine-argument constructor or the setters. Most getters return whatever is
 * stored, null included, but the two deletion getters refuse null.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack1;

public class ListResponse {
    private String feeAllocateId;
    private Boolean isDelete;
    private String isDeleteMsg;
    /**
     * The time is kept as text rather than a Date, so its format is whatever the producer wrote.
     */
    private String allocateTime ;
    private String receiveOrgId ;
    private String receiveOrgName ;
    private String receiveOrgType ;
    private String itemCode ;
    private Double allocateMoney ;
    /**
     * Leaves every field null, so getIsDelete and getIsDeleteMsg throw until their setters have
     * run.
     */
    public  ListResponse(){}

    public  ListResponse(String feeAllocateId,  Boolean isDelete,  String isDeleteMsg,  String allocateTime , String receiveOrgId , String receiveOrgName , String receiveOrgType , String itemCode , Double allocateMoney ){
    this.feeAllocateId=feeAllocateId;
    this.isDelete=isDelete;
    this.isDeleteMsg=isDeleteMsg;
    this.allocateTime=allocateTime ;
    this.receiveOrgId=receiveOrgId ;
    this.receiveOrgName=receiveOrgName ;
    this.receiveOrgType=receiveOrgType ;
    this.itemCode=itemCode ;
    this.allocateMoney=allocateMoney ;
    }


    public void setFeeAllocateId(String feeAllocateId) {
        this.feeAllocateId = feeAllocateId;
    }
    public String getFeeAllocateId() {
        return feeAllocateId;
    }
    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }
    /**
     * Throws a RuntimeException instead of returning null, so any caller that reads the flag fails
     * if it was never set. For example, new ListResponse().getIsDelete() throws, while after
     * setIsDelete(false) it returns false.
     */
    public Boolean getIsDelete() {
        if(isDelete == null)
            throw  new RuntimeException("isDelete不能为null");

        return isDelete;
    }
    public void setIsDeleteMsg(String isDeleteMsg) {
        this.isDeleteMsg = isDeleteMsg;
    }
    /**
     * Follows the same rule as getIsDelete, and the check does not depend on the flag. The message
     * must be set whatever isDelete holds, or this getter throws.
     */
    public String getIsDeleteMsg() {
        if(isDeleteMsg == null)
            throw  new RuntimeException("isDeleteMsg不能为null");

        return isDeleteMsg;
    }
    public void setAllocateTime(String allocateTime) {
        this.allocateTime = allocateTime;
    }
    public String getAllocateTime() {
        return allocateTime;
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
    public void setAllocateMoney(Double allocateMoney) {
        this.allocateMoney = allocateMoney;
    }
    public Double getAllocateMoney() {
        return allocateMoney;
    }
}
