package com.calrenor.kduck.base.core.util.jodamoney;

import org.joda.money.CurrencyUnit;
import org.joda.money.Money;

/**
 * Stand-in for the kduck framework's helper for amounts in yuan (joda-money).
 */
public final class CNYMoney {

    private static final CurrencyUnit CNY = CurrencyUnit.of("CNY");

    private CNYMoney() {
    }

    public static CurrencyUnit currencyUnit() {
        return CNY;
    }

    public static Money zero() {
        return Money.zero(CNY);
    }
}
