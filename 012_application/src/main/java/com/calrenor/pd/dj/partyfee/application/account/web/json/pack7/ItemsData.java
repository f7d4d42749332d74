/*
 * Carries one row of a pre-generated credential as plain mutable state: eight nullable fields,
 * each with a getter and setter, and two constructors. An instance can be built empty and filled
 * through the setters, or filled in one call through the all-argument constructor. Nothing checks
 * the values on either path. PreGenerateCredentialResponse, in this same package, holds a list of
 * these rows.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack7;

public class ItemsData {
    /*
     * 收款事由id
     */
    private String bankCredentialItemId;
    /*
     * 顺序号
     */
    private Integer seqNum;
    /*
     * 凭证项目
     */
    private String credentialItemCode;
    /*
     * 摘要
     */
    private String summary;
    /*
     * 科目代码
     */
    private String itemCode;
    /*
     * 明目代码
     */
    private String itemDetailCode;
    /*
     * 借方金额
     */
    private Double borrowMoney;
    /*
     * 贷方金额
     */
    private Double loanMoney;

    /**
     * Leaves all eight fields null, and no setter or getter rejects null, so a row built this way
     * and never filled reads back null for every field.
     */
    public ItemsData() {
    }

    /**
     * Parameters go in the same order as the fields. Neighbouring parameters share types (four
     * Strings in a row, then two Doubles), so swapping borrowMoney and loanMoney still compiles
     * and stores each amount in the other's field.
     */
    public ItemsData(String bankCredentialItemId, Integer seqNum, String credentialItemCode, String summary, String itemCode, String itemDetailCode, Double borrowMoney,
                     Double loanMoney) {
        this.bankCredentialItemId = bankCredentialItemId;
        this.seqNum = seqNum;
        this.credentialItemCode = credentialItemCode;
        this.summary = summary;
        this.itemCode = itemCode;
        this.itemDetailCode = itemDetailCode;
        this.borrowMoney = borrowMoney;
        this.loanMoney = loanMoney;
    }

    public void setBankCredentialItemId(String bankCredentialItemId) {
        this.bankCredentialItemId = bankCredentialItemId;
    }

    public String getBankCredentialItemId() {
        return bankCredentialItemId;
    }

    public void setSeqNum(Integer seqNum) {
        this.seqNum = seqNum;
    }

    public Integer getSeqNum() {
        return seqNum;
    }

    public void setCredentialItemCode(String credentialItemCode) {
        this.credentialItemCode = credentialItemCode;
    }

    public String getCredentialItemCode() {
        return credentialItemCode;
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
