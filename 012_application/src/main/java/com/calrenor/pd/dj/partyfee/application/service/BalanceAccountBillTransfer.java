package com.calrenor.pd.dj.partyfee.application.service;

/**
 * transfer(n) moves the bills of year n - 1 into year n. The argument is the receiving year, not
 * the source year.
 */
public interface BalanceAccountBillTransfer {

    /**
     * 将上一年的所有缴纳凭证转到本年的缴纳凭证中
     * @param year 本年
     */
    public void transfer(Integer year);
}
