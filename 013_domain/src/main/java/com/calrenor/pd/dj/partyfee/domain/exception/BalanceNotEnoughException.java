package com.calrenor.pd.dj.partyfee.domain.exception;

import org.joda.money.Money;

/**
 * 功能:  账户余额不足异常
 **/
public class BalanceNotEnoughException extends RuntimeException {

    public BalanceNotEnoughException() {
        super("账户余额不足");
    }

    /**
     * Puts the balance and the amount asked for into the message.
     */
    public BalanceNotEnoughException(Money balance, Money amount) {
        super(String.format("账户余额不足, 余额: %s, 金额: %s", balance, amount));
    }
}
