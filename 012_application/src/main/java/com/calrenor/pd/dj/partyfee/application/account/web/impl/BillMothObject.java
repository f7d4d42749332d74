/*
 * Holds the figures for one period of a bill: the period label, the carried-over balance, the
 * income total, the expenditure total and the closing balance. All of them are stored as strings
 * and exposed through plain getters and setters.
 */
package com.calrenor.pd.dj.partyfee.application.account.web.impl;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccountBill;

/**
 * Typed as a BaseEntity over BalanceAccountBill and ValueMap. Each field is set on its own, so
 * nothing here checks that lastTimeBalance plus income minus expenditure equals currentBalance.
 */
public class BillMothObject extends BaseEntity<BalanceAccountBill, ValueMap> {

    /**月*/
    private String moth;
    /**上期结余*/
    private String lastTimeBalance;
    /**收入合计*/
    private String income;
    /**支出合计*/
    private String expenditure;
    /**本期结余*/
    private String currentBalance;

    public String getMoth() {
        return moth;
    }

    public void setMoth(String moth) {
        this.moth = moth;
    }

    public String getLastTimeBalance() {
        return lastTimeBalance;
    }

    public void setLastTimeBalance(String lastTimeBalance) {
        this.lastTimeBalance = lastTimeBalance;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getExpenditure() {
        return expenditure;
    }

    public void setExpenditure(String expenditure) {
        this.expenditure = expenditure;
    }

    /**
     * The value is returned exactly as it was set. No arithmetic or formatting is applied to any
     * amount in this class.
     */
    public String getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }
}
