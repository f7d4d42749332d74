/*
 * Describes one receiving-organization row in a batch allocation to be saved: sequence number, the
 * receiver's type, id and name, item code and allocated amount. Every getter throws a
 * RuntimeException naming its field when that field is null. A row missing any value is therefore
 * rejected when it is read, not when it is built. Setters store values unchanged.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web.model;

public class BranchDialSaveListData {
    private Integer seqNum;

    private String receiveOrgType;

    private String receiveOrgId;

    private String receiveOrgName;

    private String itemCode;

    /**
     * Boxed, so an unset amount stays null; getAllocateMoney throws instead of returning that
     * null, so callers never unbox a null from this field.
     */
    private Double allocateMoney;

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public Integer getSeqNum() {
        if (this.seqNum == null){
            throw new RuntimeException("seqNum不能为null");
        }
        return this.seqNum;
    }

    public void setReceiveOrgType(String receiveOrgType) {
        this.receiveOrgType = receiveOrgType;
    }

    public String getReceiveOrgType() {
        if (this.receiveOrgType == null){
            throw new RuntimeException("receiveOrgType不能为null");
        }
        return this.receiveOrgType;
    }

    public void setReceiveOrgId(String receiveOrgId) {
        this.receiveOrgId = receiveOrgId;
    }

    public String getReceiveOrgId() {
        if (this.receiveOrgId == null){
            throw new RuntimeException("receiveOrgId不能为null");
        }
        return this.receiveOrgId;
    }

    public void setReceiveOrgName(String receiveOrgName) {
        this.receiveOrgName = receiveOrgName;
    }

    public String getReceiveOrgName() {
        if (this.receiveOrgName == null){
            throw new RuntimeException("receiveOrgName不能为null");
        }
        return this.receiveOrgName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        if (this.itemCode == null){
            throw new RuntimeException("itemCode不能为null");
        }
        return this.itemCode;
    }

    public void setAllocateMoney(Double allocateMoney) {
        this.allocateMoney = allocateMoney;
    }

    public Double getAllocateMoney() {
        if (this.allocateMoney == null){
            throw new RuntimeException("allocateMoney不能为null");
        }
        return this.allocateMoney;
    }
}
