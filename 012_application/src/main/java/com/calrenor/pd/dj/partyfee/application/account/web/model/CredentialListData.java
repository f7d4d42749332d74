/*
 * Describes one credential to generate: its header fields, the people named on it, the
 * organisation, payType and financial year, a state, and the ids of its items. Every field has a
 * plain getter and setter except currentOrgId, whose getter throws when the value is null.
 * GenerateCredentialModel carries a list of these.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.model;

import java.util.Date;
import java.util.List;

public class CredentialListData {
    /*
     * 附单据张数
     */
    private Integer billCount;
    /*
     * 复核
     */
    private String reviewer;
    /*
     * 填发日期
     */
    private Date logTime;
    /*
     * 记账
     */
    private String booker;
    /*
     * 单位领导
     */
    private String orgLeader;
    /*
     * 制单
     */
    private String creator;
    /*
     * 填发机构的id
     */
    private String currentOrgId;
    /*
     * 收款类型
     */
    private String payType;
    /*
     * 财务年度
     */
    private Integer financialYear;
    /*
     * 字第几号
     */
    private String bankNum;

    /**
     * Has no comment or check; any string, including null, passes through unchanged.
     */
    private String bankCredentialState;

    /**
     * 凭证ids
     */
    private List<String> itemIds;

    public void setBillCount(Integer billCount) {
        this.billCount = billCount;
    }

    public Integer getBillCount() {
        return billCount;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setLogTime(Date logTime) {
        this.logTime = logTime;
    }

    /**
     * Returns the same mutable Date that was set, so a caller who changes it through setTime also
     * changes this object's value.
     */
    public Date getLogTime() {
        return logTime;
    }

    public void setBooker(String booker) {
        this.booker = booker;
    }

    public String getBooker() {
        return booker;
    }

    public void setOrgLeader(String orgLeader) {
        this.orgLeader = orgLeader;
    }

    public String getOrgLeader() {
        return orgLeader;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator() {
        return creator;
    }

    public void setCurrentOrgId(String currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    /**
     * The null check runs on read. setCurrentOrgId(null) succeeds, and the failure surfaces later
     * as a RuntimeException from this getter; an empty string passes.
     */
    public String getCurrentOrgId() {
        if (this.currentOrgId == null)
            throw new RuntimeException("currentOrgId不能为null");
        return currentOrgId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }

    public Integer getFinancialYear() {
        return financialYear;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankCredentialState(String bankCredentialState) {
        this.bankCredentialState = bankCredentialState;
    }

    public String getBankCredentialState() {
        return bankCredentialState;
    }

    public void setItemIds(List<String> itemIds) {
        this.itemIds = itemIds;
    }

    /**
     * May return null; unlike the org id, an unset itemIds list is not rejected.
     */
    public List<String> getItemIds() {
        return itemIds;
    }
}
