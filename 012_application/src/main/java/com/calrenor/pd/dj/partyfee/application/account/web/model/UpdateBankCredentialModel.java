/*
 * Input model for updating a credential's header: its id, bill count, bankNum and the four people
 * named on it. Only bankCredentialId is required, which its getter enforces by throwing when the
 * value is null. The other six fields are optional and pass through unchecked.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.model;

public class UpdateBankCredentialModel {
    /*
     * 总凭证的id [必填]
     */
    private String bankCredentialId;
    /**
     * billCount and bankNum carry no check; both read back null when not set.
     */
    private Integer billCount;
    private String bankNum;
    /*
     * 单位领导
     */
    private String orgLeader;
    /*
     * 复核
     */
    private String reviewer;
    /*
     * 记账
     */
    private String booker;
    /*
     * 制单
     */
    private String creator;

    public void setBankCredentialId(String bankCredentialId) {
        this.bankCredentialId = bankCredentialId;
    }

    /**
     * Rejects null only on read; an empty string id passes.
     */
    public String getBankCredentialId() {
        if (this.bankCredentialId == null)
            throw new RuntimeException("bankCredentialId不能为null");
        return bankCredentialId;
    }

    public void setBillCount(Integer billCount) {
        this.billCount = billCount;
    }

    /**
     * Boxed Integer, so the value is null rather than 0 when no count was set.
     */
    public Integer getBillCount() {
        return billCount;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setOrgLeader(String orgLeader) {
        this.orgLeader = orgLeader;
    }

    public String getOrgLeader() {
        return orgLeader;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setBooker(String booker) {
        this.booker = booker;
    }

    public String getBooker() {
        return booker;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator() {
        return creator;
    }
}
