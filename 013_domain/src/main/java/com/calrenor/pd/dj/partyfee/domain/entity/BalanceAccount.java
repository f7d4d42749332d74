/*
 * Holds a balance account's owner, type and current balance in the currency from
 * CNYMoney.currencyUnit(), starting at zero and owned by an organisation by default. The plus and
 * minus overloads replace the immutable Money balance with a new value and return the same
 * instance, so calls can be chained.
 */
package com.calrenor.pd.dj.partyfee.domain.entity;

import com.calrenor.kduck.base.core.entity.BaseEntity;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BalanceAccountType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.OwnerType;

import java.util.Date;

import lombok.Data;
import org.joda.money.Money;

@Data
public class BalanceAccount extends BaseEntity<BalanceAccount, ValueMap> {
    // 余额账户id
    private String balanceAccountId;
    // 账户类型
    private BalanceAccountType balanceAccountType;
    // 归属类型
    private OwnerType ownerType = OwnerType.ORG;
    // 归属人
    private String owner;
    // 当前余额
    private Money balance = Money.zero(CNYMoney.currencyUnit());
    // 最后计算时间
    private Date lastCalcTime;


    /**
     * Converts the double to Money in the account currency and reuses the Money overload;
     * joda-money throws ArithmeticException if the value has more decimal places than that
     * currency allows.
     */
    public BalanceAccount plus(double plusMoney) {
        Money money = Money.of(CNYMoney.currencyUnit(), plusMoney);
        return this.plus(money);
    }

    public BalanceAccount plus(Money plusMoney) {
        // Money is immutable, so the result must be stored back; a different currency throws
        // CurrencyMismatchException.
        this.balance = balance.plus(plusMoney);
        return this;
    }

    /**
     * Same conversion as plus(double), so the same decimal-place limit applies.
     */
    public BalanceAccount minus(double minusMoney) {
        Money money = Money.of(CNYMoney.currencyUnit(), minusMoney);
        return this.minus(money);
    }

    public BalanceAccount minus(Money minusMoney) {
        this.balance = balance.minus(minusMoney);
        return this;
    }
}
