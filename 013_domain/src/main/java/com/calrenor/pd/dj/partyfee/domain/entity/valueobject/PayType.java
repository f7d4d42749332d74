/*
 * Income or payment direction, which applies an amount to a Money balance with the matching sign.
 */
package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

import org.joda.money.Money;

/**
 * 功能：枚举：收付款<br/>
 */
public enum PayType {
    INCOME,//收入
    PAY;//支出

    /**
     * Returns a new Money: a balance of 100 with amount 30 gives 130 for INCOME and 70 for PAY.
     */
    public Money calcBalance(Money balance, Money amount) {
        switch (this) {
            case PAY:
                balance = balance.minus(amount);
                break;
            case INCOME:
                balance = balance.plus(amount);
                break;
        }
        return balance;
    }
}
