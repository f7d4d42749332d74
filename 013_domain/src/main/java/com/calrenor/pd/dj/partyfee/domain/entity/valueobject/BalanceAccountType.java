package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * 功能：枚举：资金账户类型：银行、虚拟<br/>
 */
public enum BalanceAccountType {
    /**
     * Kind of fund account: a real bank account or a virtual one.
     */
    BANK, //银行
    VIRTUAL //虚拟
}
