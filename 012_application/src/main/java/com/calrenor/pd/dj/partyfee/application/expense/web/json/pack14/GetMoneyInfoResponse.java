/*
 * Holds four money totals as boxed Doubles, set through the constructor or setters. Each getter
 * throws a RuntimeException when its field is null. A partly filled instance can be built but
 * fails when a missing total is read.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web.json.pack14;

public class GetMoneyInfoResponse {

    private Double applyMoney;
    private Double expenseMoney;
    private Double approveMoney;
    private Double surplusMoney;

    public GetMoneyInfoResponse() {
    }

    /**
     * Stores the four values as given; no total is derived from the others here, so callers must
     * supply all four consistently.
     */
    public GetMoneyInfoResponse(Double applyMoney, Double expenseMoney, Double approveMoney, Double surplusMoney) {
        this.applyMoney = applyMoney;
        this.expenseMoney = expenseMoney;
        this.approveMoney = approveMoney;
        this.surplusMoney = surplusMoney;
    }

    public void setApplyMoney(Double applyMoney) {
        this.applyMoney = applyMoney;
    }

    /**
     * The same null check guards each of the four getters; with the no-argument constructor every
     * getter throws until its setter has been called.
     */
    public Double getApplyMoney() {
        if (this.applyMoney == null) {
            throw new RuntimeException("applyMoney不能为null");
        } else {
            return this.applyMoney;
        }
    }

    public void setExpenseMoney(Double expenseMoney) {
        this.expenseMoney = expenseMoney;
    }

    public Double getExpenseMoney() {
        if (this.expenseMoney == null) {
            throw new RuntimeException("expenseMoney不能为null");
        } else {
            return this.expenseMoney;
        }
    }

    public void setApproveMoney(Double approveMoney) {
        this.approveMoney = approveMoney;
    }

    public Double getApproveMoney() {
        if (this.approveMoney == null) {
            throw new RuntimeException("approveMoney不能为null");
        } else {
            return this.approveMoney;
        }
    }

    public void setSurplusMoney(Double surplusMoney) {
        this.surplusMoney = surplusMoney;
    }

    public Double getSurplusMoney() {
        if (this.surplusMoney == null) {
            throw new RuntimeException("surplusMoney不能为null");
        } else {
            return this.surplusMoney;
        }
    }

}
