package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * 功能：枚举：银行入账凭证状态<br/>
 */
public enum BankCredentialState {
    /**
     * Lowercase constants, so name() and valueOf use these exact cases.
     */
    draft, //草稿
    saved//已保存
}
