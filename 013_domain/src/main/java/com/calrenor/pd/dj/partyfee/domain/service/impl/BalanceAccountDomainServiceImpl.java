/*
 * Keeps balance accounts and their bills in the fee_balance_account and fee_balance_account_bill
 * entities through the inherited DefaultService calls. An account is found by id or by owner;
 * listBill accepts either and resolves an owner to its account before paging bills joined with
 * bank credential data. Balances are rewritten by loading the full account and updating it, and
 * getAllBalanceAccountBill groups bill rows per bank account in memory to pick which accounts to
 * return.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.kduck.utils.BeanDefUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccount;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccountBill;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BalanceAccountType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.OwnerType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.PayType;
import com.calrenor.pd.dj.partyfee.domain.service.BalanceAccountDomainService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.money.Money;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class BalanceAccountDomainServiceImpl extends DefaultService implements BalanceAccountDomainService {


    @Override
    public BalanceAccount addBalanceAccount(String owner, OwnerType ownerType, BalanceAccountType balanceAccountType) {
        // New accounts start with a zero CNY balance and the current time as last calculation
        // time; the key returned by the insert is stored back on the entity.
        BalanceAccount balanceAccount = new BalanceAccount();
        balanceAccount.setOwner(owner);
        balanceAccount.setOwnerType(ownerType);
        balanceAccount.setBalanceAccountType(balanceAccountType);
        balanceAccount.setBalance(CNYMoney.zero());
        balanceAccount.setLastCalcTime(new Date());
        Serializable id = super.add("fee_balance_account", balanceAccount.toPO(ValueMap::new));
        balanceAccount.setBalanceAccountId(id.toString());
        return balanceAccount;
    }

    @Override
    public BalanceAccount getBalanceAccount(String owner) {
        BalanceAccount balanceAccount = new BalanceAccount();
        // Looks up by the owner field and returns null when no row matches, which listBill relies
        // on.
        ValueMap valueMap = super.get("fee_balance_account", "owner", owner, null);
        if (valueMap == null) {
            return null;
        }
        balanceAccount.valueOf(valueMap);
        return balanceAccount;
    }

    @Override
    public BalanceAccount getBalanceAccountById(String balanceAccountId) {
        BalanceAccount balanceAccount = new BalanceAccount();
        ValueMap valueMap = super.get("fee_balance_account", balanceAccountId);
        balanceAccount.valueOf(valueMap);
        return balanceAccount;
    }

    @Override
    public List<BalanceAccount> listAllBalanceAccount() {
        // Reads every account with no condition or paging; an empty result gives an immutable
        // empty list.
        SelectBuilder selectBuilder = new SelectBuilder("fee_balance_account");
        ValueMapList valueMapList = super.list(selectBuilder.build());
        if (!CollectionUtils.isEmpty(valueMapList)) {
            return valueMapList.stream().map(valueMap -> {
                BalanceAccount balanceAccount = new BalanceAccount();
                balanceAccount.valueOf(valueMap);
                return balanceAccount;
            }).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    @Override
    public void updateBalance(String accountId, Money money, Date time) {
        // Loads the whole account first so the update writes back all its stored fields, changing
        // only balance and lastCalcTime.
        BalanceAccount balanceAccount = getBalanceAccountById(accountId);
        balanceAccount.setBalance(money);
        balanceAccount.setLastCalcTime(time);
        super.update("fee_balance_account", balanceAccount.toPO(ValueMap::new));
    }

    @Override
    public String addBill(BalanceAccountBill bill) {
        // create runs before toPO so what it sets is saved; the trade number, not the stored key,
        // is returned.
        bill.create();
        super.add("fee_balance_account_bill", bill.toPO(ValueMap::new));
        return bill.getTradeNum();
    }

    @Override
    public List<BalanceAccountBill> listBill(String balanceAccountId, String owner, Date startTime, Date endTime, String[] itemCodes, Page page) {
        // At least one of balanceAccountId and owner must be non-empty, or Assert throws
        // IllegalArgumentException.
        Assert.isTrue(!StringUtils.isEmpty(balanceAccountId)||!StringUtils.isEmpty(owner), "accountId与owner不能同时为空");
        // A given balanceAccountId wins; owner is only used when the id is empty, and an owner
        // without an account yields an empty list.
        if(StringUtils.isEmpty(balanceAccountId)){
            BalanceAccount balanceAccount = getBalanceAccount(owner);
            if (balanceAccount == null) {
                return Collections.emptyList();
            }
            balanceAccountId=balanceAccount.getBalanceAccountId();
        }
        // Blank item codes are dropped by filterNull; when none remain the itemCodes parameter is
        // null rather than an empty array.
        Map<String, Object> paramMap = ParamMap.create()
                .set("balanceAccountId", balanceAccountId)
                .set("createTimeStart", startTime)
                .set("createTimeEnd", endTime)
                .set("itemCodes", filterNull(itemCodes))
                .toMap();
        BeanEntityDef accountBill = super.getEntityDef("fee_balance_account_bill");
        BeanEntityDef credential = super.getEntityDef("fee_bank_credential");
        BeanEntityDef credentialItem = super.getEntityDef("fee_bank_credential_item");
        SelectBuilder builder = new SelectBuilder(paramMap);
        // All bill fields are selected under alias b, plus only bankNum from the credential and
        // the item code, detail code and borrow/loan money from the credential item.
        builder.bindFields("b",accountBill.getFieldList())
                .bindFields("c", BeanDefUtils.includeField(credential.getFieldList(),"bankNum"))
                .bindFields("ci",BeanDefUtils.includeField(credentialItem.getFieldList(),
                        "itemCode","itemDetailCode",
                        "borrowMoney","loanMoney"));
        // Left joins keep bills that have no matching credential item; the bill's originId is
        // matched to the item's bankCredentialItemId, and the credential is joined on
        // bankCredentialId.
        builder.from("b",accountBill)
                .leftJoinOn("ci",credentialItem,"originId:" +
                        "bankCredentialItemId")
                .leftJoinOn("c",credential,"bankCredentialId");

        // When item codes are applied, the condition on ci.item_code drops bills whose left join
        // found no item, since their item_code is null. Sorting by create_time and then bill_id
        // gives a fixed order for paging when times tie.
        builder.where()
                .and("b.balance_account_id",ConditionBuilder.ConditionType.EQUALS,"balanceAccountId")
                .and("b.create_time",ConditionBuilder.ConditionType.GREATER_OR_EQUALS,"createTimeStart")
                .and("b.create_time",ConditionBuilder.ConditionType.LESS_OR_EQUALS,"createTimeEnd")
                .and("ci.item_code",ConditionBuilder.ConditionType.IN,"itemCodes")
                .orderBy()
                .asc("b.create_time")
                .asc("b.bill_id");
        ValueMapList valueMapList = super.list(builder.build(), page);
        if (!CollectionUtils.isEmpty(valueMapList)) {
            return valueMapList.stream().map(valueMap -> {
                BalanceAccountBill balanceAccountBill = new BalanceAccountBill();
                balanceAccountBill.valueOf(valueMap);
                return balanceAccountBill;
            }).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * Keeps only entries with text, e.g. {"A", " ", null} becomes {"A"}, while a null array or one
     * with only blank entries returns null.
     */
    private String[] filterNull(String[] itemCodes) {
        if(itemCodes==null) {
            return null;
        }
        List<String> list=new ArrayList();
        for(int i=0; i<itemCodes.length; i++) {
            String itemCode = itemCodes[i];
            if(!StringUtils.hasText(itemCode)) {
                continue;
            }else {
                list.add(itemCode);
            }
        }
        return CollectionUtils.isEmpty(list)?null:list.toArray(new String[0]);
    }

    @Override
    public void updateBill(String billId, BalanceAccountBill bill) {
        ValueMap valueMap = bill.toPO(ValueMap::new);
        super.update("fee_balance_account_bill", valueMap);
    }

    @Override
    public BalanceAccountBill getBillByBillOrigin(BillOrigin billOrigin) {
        BalanceAccountBill  balanceAccountBill = new BalanceAccountBill();
        // Finds the bill by originId alone; other parts of the BillOrigin are not used in the
        // lookup.
        ValueMap valueMap = super.get("fee_balance_account_bill", "originId", billOrigin.getOriginId(),null);
        balanceAccountBill.valueOf(valueMap);
        return balanceAccountBill;
    }

    @Override
    public BalanceAccountBill getBill(String billId) {
        BalanceAccountBill balanceAccountBill = new BalanceAccountBill();
        ValueMap valueMap = super.get("fee_balance_account_bill", billId);
        balanceAccountBill.valueOf(valueMap);
        return balanceAccountBill;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBillIsGener(String[] originIds, Integer isGener) {
        // Each originId gets its own update of isGener on rows matched by originId; the
        // transaction makes all of them succeed or roll back together.
        for (String originId : originIds) {
            Map<String, Object> map = ParamMap.create("originId", originId)
                    .set("isGener", isGener)
                    .toMap();
            update("fee_balance_account_bill", "originId", map);
        }
    }

    @Override
    public ValueMapList getAllBalanceAccountBill(Integer year) {
        BeanEntityDef balanceAccountBillEntity = super.getEntityDef("fee_balance_account_bill");
        BeanEntityDef balanceAccountEntity = super.getEntityDef("fee_balance_account");

        // Only bank-type accounts are queried, via the balanceAccountType parameter "BANK", and
        // only bills of the given financial year.
        Map<String, Object> params = ParamMap.create()
                .set("year", year)
                .set("balanceAccountType","BANK")
                .set("billOrigin", BillOrigin.OriginType.forward.name())
                .toMap();
        SelectBuilder selectBuilder = new SelectBuilder(params);
        // Only billOrigin and billType are taken from bills, and only id, owner, type and balance
        // from accounts, so each row is one bill with its account's data.
        selectBuilder.bindFields("b", BeanDefUtils.includeField(balanceAccountBillEntity.getFieldList(),"billOrigin"
                , "billType") );

        selectBuilder.bindFields("a", BeanDefUtils.includeField(balanceAccountEntity.getFieldList(), "balanceAccountId","owner","balanceAccountType",
                "balance"));
        // The inner join leaves out accounts that have no bill in the year, so they never reach
        // the result.
        selectBuilder.from("a",balanceAccountEntity).innerJoinOn("b",balanceAccountBillEntity,
                "balanceAccountId")
        .where().and("b.financial_year", ConditionBuilder.ConditionType.EQUALS,"year")
                .and("a.balance_account_type", ConditionBuilder.ConditionType.EQUALS,"balanceAccountType");
        ValueMapList list = super.list(selectBuilder.build());
        // groupingBy collects into a HashMap, so the order of accounts in the result is not
        // defined.
        Map<String,List<ValueMap>> balanceAccountMap = list.stream().collect(Collectors.groupingBy(p -> p.getValueAsString("balanceAccountId"), Collectors.toList()));
        ValueMapList resultList =new ValueMapList();
        // Only accounts without a forward-origin PAY bill are returned
        for (Map.Entry<String, List<ValueMap>> entry : balanceAccountMap.entrySet()) {
            List<ValueMap> values = entry.getValue();
            ValueMap valueMap = values.stream().filter(p -> p.getValueAsString("billOrigin").equals(BillOrigin.OriginType.forward.name()) &&
                    p.getValueAsString("billType").equals(PayType.PAY.name())).findFirst().orElse(null);
            if(valueMap!=null) continue;
            // The first row of the group stands for the account, e.g. account X with rows
            // (forward, PAY) and (other, PAY) is skipped, while account Y with only non-forward
            // rows adds its first row.
            resultList.add(values.get(0));
        }
        return resultList;
    }
}
