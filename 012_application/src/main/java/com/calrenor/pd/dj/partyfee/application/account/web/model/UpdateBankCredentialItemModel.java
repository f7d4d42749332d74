/*
 * Input model for updating one bank credential item: the item id plus the values to write. Only
 * bankCredentialItemId is guarded, and only on read, where its getter throws when the value is
 * null. Every other field may be null or empty.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.model;

public class UpdateBankCredentialItemModel {
    /*
     * 收款事由id
     */
    private String bankCredentialItemId;
    /*
     * 科目代码
     */
    private String itemCode;
    /*
     * 明目代码
     */
    private String itemDetailCode;
    /*
     * 贷方
     */
    private Double loanMoney;
    /*
     * 借方
     */
    private Double borrowMoney;
    /*
     * 摘要
     */
    private String summary;
    /*
     * 收款类型
     */
    private String payType;

    public void setBankCredentialItemId(String bankCredentialItemId) {
        this.bankCredentialItemId = bankCredentialItemId;
    }

    /**
     * setBankCredentialItemId(null) is accepted; the RuntimeException appears only when this
     * getter is called, so a missing id fails at the first read, not when the value is set.
     */
    public String getBankCredentialItemId() {
        if (this.bankCredentialItemId == null)
            throw new RuntimeException("bankCredentialItemId不能为null");
        return bankCredentialItemId;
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

    /**
     * loanMoney and borrowMoney are set separately; nothing requires either one to be set or ties
     * one to the other.
     */
    public void setLoanMoney(Double loanMoney) {
        this.loanMoney = loanMoney;
    }

    public Double getLoanMoney() {
        return loanMoney;
    }

    public void setBorrowMoney(Double borrowMoney) {
        this.borrowMoney = borrowMoney;
    }

    public Double getBorrowMoney() {
        return borrowMoney;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }
}
