/*
 * Keeps a balance account for each owner and a running ledger of bills against it, where each bill
 * stores the balance left after it. addBill finds or creates the owner's account, refuses a
 * payment that would make the balance negative, saves the bill and then writes the new balance
 * back to the account. fixBill changes the amount of an existing bill and replays the account's
 * later bills in creation order, so the stored running balances and the account balance stay
 * consistent. forwardBalance adds each account's bills created since its last calculation time
 * into its balance. Every balance step comes from the bill type's calcBalance, applied to the
 * previous balance and the bill amount.
 */
package com.calrenor.pd.dj.partyfee.application.service.impl;

import com.calrenor.kduck.service.Page;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.application.service.BalanceAccountApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccount;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccountBill;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BalanceAccountType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.OwnerType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.PayType;
import com.calrenor.pd.dj.partyfee.domain.exception.BalanceNotEnoughException;
import com.calrenor.pd.dj.partyfee.domain.exception.BillNotExistedException;
import com.calrenor.pd.dj.partyfee.domain.service.BalanceAccountDomainService;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.joda.money.Money;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class BalanceAccountApplicationServiceImpl implements BalanceAccountApplicationService {
    private final BalanceAccountDomainService domainService;
    /**
     * Used only to look up the owner organization when an account has to be created.
     */
    private final OuserService ouserService;

    public BalanceAccountApplicationServiceImpl(BalanceAccountDomainService domainService, OuserService ouserService) {
        this.domainService = domainService;
        this.ouserService = ouserService;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addBill(Integer year, String owner, PayType billType, Money billAmount, String remark, BillOrigin billOrigin) {
        // The owner's account is created here if it does not exist, so an owner's first bill also
        // opens the account.
        BalanceAccount account = getCurrentBalanceWithCurrentAmount(owner);
        // Only PAY bills are checked, so an income bill never fails here. For example, a balance
        // of 100 and a payment of 150 gives -50 and throws, while a payment of exactly 100 leaves
        // zero, which isNegative does not reject.
        if (PayType.PAY.equals(billType) && account.getBalance().minus(billAmount).isNegative()) {
            throw new BalanceNotEnoughException(account.getBalance(), billAmount);
        }

        BalanceAccountBill bill = new BalanceAccountBill();
        bill.setFinancialYear(year);
        bill.setAmount(billAmount);
        bill.setBillType(billType);
        // The running balance after this bill, derived from the account's current balance.
        bill.setBalance(billType.calcBalance(account.getBalance(), billAmount));
        bill.setRemark(remark);
        bill.setBalanceAccountId(account.getBalanceAccountId());
        bill.setOriginId(billOrigin.getOriginId());
        bill.setBillOrigin(billOrigin.getOriginType());
        bill.setOriginObjectId(billOrigin.getOriginObjectId());
        // New bills start with the generated flag at 0; generating a bank credential later sets it
        // to 1 through updateBillIsGener.
        bill.setIsGener(0);
        // The string from the domain service is returned as is. Both this insert and the balance
        // update below run in one transaction that rolls back on any exception.
        String addBill = domainService.addBill(bill);
        // 余额应该随账单一起更新
        domainService.updateBalance(account.getBalanceAccountId(), bill.getBalance(), new Date());
        return addBill;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void fixBill(BillOrigin billOrigin, Money fixedAmount) {
        // The bill is found by its origin, which is the same origin that addBill stored through
        // setOriginId, setBillOrigin and setOriginObjectId.
        BalanceAccountBill waitingFixBill = domainService.getBillByBillOrigin(billOrigin);

        if (waitingFixBill == null) {
            throw new BillNotExistedException(billOrigin);
        }
        // Loaded only so that its id can be used for the final balance update.
        BalanceAccount account = domainService.getBalanceAccountById(waitingFixBill.getBalanceAccountId());
        // 获取回滚余额,之前余额试用之后的账单余额
        Money rollbackBalance = waitingFixBill.getRollbackBalance();

        // The new balance is recomputed from the balance before this bill plus the corrected
        // amount, not from the bill's old balance.
        waitingFixBill.setAmount(fixedAmount);
        Money balance = waitingFixBill.getBillType().calcBalance(rollbackBalance, fixedAmount);
        waitingFixBill.setBalance(balance);
        waitingFixBill.setLastCalcTime(new Date());
        // A blank remark on the origin keeps the bill's existing remark.
        if (StringUtils.isNotEmpty(billOrigin.getRemark())) {
            waitingFixBill.setRemark(billOrigin.getRemark());
        }
        // The corrected bill is saved before the replay. Its balance is the starting point for the
        // later bills.
        domainService.updateBill(waitingFixBill.getBillId(), waitingFixBill);

        // 更进该账户下之后的流水，除本条外
        List<BalanceAccountBill> bills = domainService.listBill(waitingFixBill.getBalanceAccountId(),
                null, waitingFixBill.getCreateTime(), null, null, null)
                .stream().filter(item -> !item.getBillId().equals(waitingFixBill.getBillId())).collect(Collectors.toList());

        // The list starts at the fixed bill's creation time, and the fixed bill is removed by id.
        // Sorting by creation time lets each bill build on the balance of the bill before it.
        if (!CollectionUtils.isEmpty(bills)) {
            bills.sort(Comparator.comparing(BalanceAccountBill::getCreateTime));

            for (BalanceAccountBill bill : bills) {
                // balance carries from one iteration to the next, so a changed amount shifts every
                // replayed bill's balance by the same chain of calcBalance steps.
                balance = bill.getBillType().calcBalance(balance, bill.getAmount());
                bill.setBalance(balance);
                bill.setLastCalcTime(new Date());
                domainService.updateBill(bill.getBillId(), bill);
            }
        }
        // This is the last replayed balance, or the fixed bill's own balance when no later bill
        // exists.
        domainService.updateBalance(account.getBalanceAccountId(), balance, new Date());
    }

    @Override
    public void forwardBalance() {
        List<BalanceAccount> accounts = domainService.listAllBalanceAccount();
        if (!CollectionUtils.isEmpty(accounts)) {
            for (BalanceAccount account : accounts) {
                // Only bills from the account's last calculation time onward are read, so bills
                // that were already included are not counted again.
                List<BalanceAccountBill> bills = domainService.listBill(account.getBalanceAccountId(), null, account.getLastCalcTime(), null, null, null);
                if (!CollectionUtils.isEmpty(bills)) {
                    bills.sort(Comparator.comparing(BalanceAccountBill::getCreateTime));
                    for (BalanceAccountBill bill : bills) {
                        // The in-memory account balance builds up bill by bill in creation order.
                        // Each bill stores the total reached at that point.
                        Money balance = bill.getBillType().calcBalance(account.getBalance(), bill.getAmount());
                        account.setBalance(balance);
                        bill.setBalance(balance);
                        bill.setLastCalcTime(new Date());
                        domainService.updateBill(bill.getBillId(), bill);
                    }
                    // Written once per account and only when it had new bills. The write also
                    // moves its calculation time forward.
                    domainService.updateBalance(account.getBalanceAccountId(), account.getBalance(), new Date());
                }
            }
        }
    }

    @Override
    public void forwardYearBalance() {
    }

    @Override
    public BalanceAccount getCurrentBalanceWithCurrentAmount(String owner) {
        BalanceAccount account = getOrCreateBalanceAccountIfNotExisted(owner);
        return account;
    }

    @Override
    public BalanceAccount getOrCreateBalanceAccountIfNotExisted(String owner) {
        BalanceAccount account = domainService.getBalanceAccount(owner);
        if (account == null) {
            // The owner string is used as an organization id here.
            OrganizationAbs organization = ouserService.getOrganization(owner);
            BalanceAccountType balanceAccountType = BalanceAccountType.BANK;
            // Only an organization whose type equals OrgCategory.BaseCategory.DANGWEI's value gets
            // a BANK account; every other type gets VIRTUAL. Either way the account is created
            // with OwnerType.ORG.
            if (!organization.getOrgType().equals(OrgCategory.BaseCategory.DANGWEI.getValue())) {
                balanceAccountType = BalanceAccountType.VIRTUAL;
            }
            account = domainService.addBalanceAccount(owner, OwnerType.ORG, balanceAccountType);
        }
        return account;
    }

    @Override
    public List<BalanceAccountBill> listBills(String owner, Date start, Date end, String[] itemCodes, Page page) {
        // Makes sure the owner's account exists before listing. The list is filtered by owner, not
        // by account id.
        getOrCreateBalanceAccountIfNotExisted(owner);
        return domainService.listBill(null, owner, start, end, itemCodes, page);
    }

    @Override
    public void updateBillIsGener(String[] originIds, Integer isGener) {
        domainService.updateBillIsGener(originIds, isGener);

    }

}
