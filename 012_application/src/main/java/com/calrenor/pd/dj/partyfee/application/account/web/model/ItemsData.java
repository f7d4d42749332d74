/*
 * Holds one item row as seven nullable fields with plain getters and setters. It has only the
 * implicit no-argument constructor, so it can be filled only field by field. Unlike the pack7
 * ItemsData, it has payType and lacks bankCredentialItemId and credentialItemCode. The two classes
 * share a simple name, so code in this package that says ItemsData gets this one. No accessor
 * validates or converts a value.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.model;

public class ItemsData {
    /*
     * 顺序号
     */
    private Integer seqNum;
    /*
     * 收款类型
     */
    private String payType;
    /*
     * 摘要
     */
    private String summary;
    /*
     * 科目代码
     */
    private String itemCode;
    /*
     * 明细代码
     */
    private String itemDetailCode;
    /*
     * 金额
     */
    private Double borrowMoney;
    /*
     * 金额
     */
    private Double loanMoney;

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public Integer getSeqNum() {
        return seqNum;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemDetailCode(String itemDetailCode) {
        this.itemDetailCode = itemDetailCode;
    }

    public String getItemDetailCode() {
        return itemDetailCode;
    }

    public void setBorrowMoney(Double borrowMoney) {
        this.borrowMoney = borrowMoney;
    }

    /**
     * Returns null, not 0.0, until set, because the field is a boxed Double.
     */
    public Double getBorrowMoney() {
        return borrowMoney;
    }

    public void setLoanMoney(Double loanMoney) {
        this.loanMoney = loanMoney;
    }

    public Double getLoanMoney() {
        return loanMoney;
    }
}
