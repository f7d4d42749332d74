/*
 * Holds one bank credential item as seven nullable fields with getters and setters, built either
 * empty or through the all-argument constructor. Unlike the ItemsData classes, it carries payType
 * alongside bankCredentialItemId and has neither a sequence number nor credentialItemCode. No
 * accessor checks or converts its value.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.json.pack8;

public class GetBankCredentialItemResponse {
    /*
     * 收款事由id
     */
    private String bankCredentialItemId;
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

    /**
     * Every field starts null; because the types are boxed, borrowMoney and loanMoney read back
     * null rather than 0.0 until set.
     */
    public GetBankCredentialItemResponse() {
    }

    /**
     * Argument order matches field order. summary, itemCode and itemDetailCode are adjacent
     * Strings and the two amounts are adjacent Doubles, so a swapped pair compiles and lands in
     * the wrong fields.
     */
    public GetBankCredentialItemResponse(String bankCredentialItemId, String payType, String summary, String itemCode, String itemDetailCode, Double borrowMoney, Double loanMoney) {
        this.bankCredentialItemId = bankCredentialItemId;
        this.payType = payType;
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
