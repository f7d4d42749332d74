/*
 * Contract for balance accounts and their ledger bills. An account is created for an owner with an
 * owner type and account type, looked up by owner or by id, and its balance changed through
 * updateBalance with an amount and a date. Bills are added, read by trade id or by the BillOrigin
 * that produced them, and updated. They are also listed by year, pay type, time range and origin
 * types with paging, and totalled by pay type. The string constants name the two backing entities
 * and the attribute and column names used to query them.
 */
package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccount;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccountBill;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BalanceAccountType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.OwnerType;

import java.util.Date;
import java.util.List;

import org.joda.money.Money;

public interface BalanceAccountDomainService {

    /**
     * Entity names for accounts and for their bills.
     */
    String entity_balance_account = "fee_balance_account";
    String entity_balance_account_bill = "fee_balance_account_bill";
    String attr_origin_id = "originId";
    String attr_balanceAccountId = "balanceAccountId";
    String attr_owner = "owner";
    String attr_createTimeStart = "createTimeStart";
    String attr_createTimeEnd = "createTimeEnd";

    /**
     * Snake-case column names that pair with the camel-case attribute keys above.
     */
    String field_balance_account_id = "balance_account_id";
    String field_owner = "owner";
    String field_create_time = "create_time";

    /**
     * TODO 创建资金账户
     */
    BalanceAccount addBalanceAccount(String owner, OwnerType ownerType, BalanceAccountType accountType);


    /**
     * TODO 获取资金账户
     */
    BalanceAccount getBalanceAccount(String owner);

    /**
     * TODO 根据id获取资金账户
     */
    BalanceAccount getBalanceAccountById(String balanceAccountId);

    /**
     * 功能：TODO 查询资金账户余额<br/>
     */
    List<BalanceAccount> listAllBalanceAccount();

    /**
     * TODO 更新资金账户金额
     */
    void updateBalance(String balanceAccountId, Money amount, Date date);

    /**
     * TODO 添加台账
     *
     * @param bill
     * @return 台账id
     */
    String addBill(BalanceAccountBill bill);

    /**
     * @param payType PayType.INCOME or PayType.PAY or null
     */
    List<BalanceAccountBill> listBill(String yearId, String payType, Date startTime, Date endTime, String[] originTypes, Page page);

    /**
     * Finds a bill by the source that produced it, as described by a BillOrigin.
     */
    BalanceAccountBill getBillByBillOrigin(BillOrigin billOrigin);

    BalanceAccountBill getBill(String tradeId);

    void updateBill(String tradeId, BalanceAccountBill bill);

    /**
     * 功能：TODO 更新台账状态<br/>
     *
     * @param originObjectIds 支出项id
     * @param isGener         登记状态
     * @return void
     */
    void updateBillIsGener(String[] originObjectIds, Integer isGener);

    /**
     * 功能：TODO 查询台账总金额<br/>
     *
     * @param payType 收入/支出
     * @return com.calrenor.kduck.service.ValueMapList
     */
    ValueMapList getAllBalanceAccountBill(Integer payType);
}
