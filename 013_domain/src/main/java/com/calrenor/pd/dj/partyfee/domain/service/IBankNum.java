/*
 * Exposes an on/off switch and a per-user generator for bank numbers.
 */
package com.calrenor.pd.dj.partyfee.domain.service;

public interface IBankNum {

    /**
     * 是否启用
     */
    Boolean enable();

    /**
     * 获取银行编号
     */
    String getNextBankNum(String userId);
}
