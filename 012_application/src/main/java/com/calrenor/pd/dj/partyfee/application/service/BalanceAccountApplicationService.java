/*
 * Declares balance-account operations: recording bills against an organization's yearly balance,
 * monthly and yearly carry-forward of balances, reading or lazily creating an organization's
 * balance account, listing bills, and flagging bills. Amounts are Joda-Money, and each bill
 * carries a PayType and a BillOrigin.
 */
package com.calrenor.pd.dj.partyfee.application.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccount;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccountBill;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.PayType;

import java.util.Date;
import java.util.List;

import org.joda.money.Money;

public interface BalanceAccountApplicationService {

    /**
     * 功能描述:添加凭证项到余额凭证中
     *
     * @param year
     * @param orgId
     * @param payType
     * @param amount
     * @param summary
     * @param billOrigin
     * @return: java.lang.String 返回凭证项的id
     */
    public String addBill(Integer year, String orgId, PayType payType, Money amount,
                          String summary, BillOrigin billOrigin);


    /**
     * fixBill receives no bill id, only a BillOrigin and an amount.
     */
    public void fixBill(BillOrigin billOrigin, Money money);

    /**
     * 功能描述:结转上月的账户余额到本月的账户余额表中。
     *
     * @return: void
     */
    public void forwardBalance();

    /**
     * 结转本年余额到下一年
     */
    public void forwardYearBalance();

    /**
     * 根据组织id获取当前余额,会把当前积累的经费(上一次计算余额之后的所有经费)算上
     *
     * @param orgId
     * @return
     */
    public BalanceAccount getCurrentBalanceWithCurrentAmount(String orgId);

    /**
     * 组织第一次结余的时候会为该组织初始化一个结余账户，后续则是获取该组织的结余账户
     * @param orgId
     * @return
     */
    public BalanceAccount getOrCreateBalanceAccountIfNotExisted(String orgId);

    /**
     * The accountTypes array filters together with the org id and the date range. Results come
     * back as paged BalanceAccountBill entities.
     */
    List<BalanceAccountBill> listBills(String orgId, Date startTime, Date endTime,  String[] accountTypes, Page page);

    /**
     * Sets one isGener value on bills for all the listed sub-organization ids in a single call.
     */
    void updateBillIsGener(String[] subOrgIds, Integer isGener);
}
