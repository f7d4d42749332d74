package com.calrenor.pd.dj.partyfee.application.service.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.application.service.BalanceAccountApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.BankCredentialApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredential;
import com.calrenor.pd.dj.partyfee.domain.entity.BankCredentialItem;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BillOrigin;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.PayType;
import com.calrenor.pd.dj.partyfee.domain.service.BankCredentialDomainService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BankCredentialApplicationServiceImpl implements BankCredentialApplicationService {

    private final BankCredentialDomainService bankCredentialDomainService;
    private final BalanceAccountApplicationService balanceAccountApplicationService;

    public BankCredentialApplicationServiceImpl(BankCredentialDomainService bankCredentialDomainService, BalanceAccountApplicationService balanceAccountApplicationService) {
        this.bankCredentialDomainService = bankCredentialDomainService;
        this.balanceAccountApplicationService = balanceAccountApplicationService;
    }

    @Override
    public BankCredential getBankCredential(String bankCredentialId) {
        return bankCredentialDomainService.getBankCredential(bankCredentialId);
    }

    /**
     * Posts the item's money for its financial year to the item's org account, with the summary as
     * remark. The origin records the item id, the given origin type and the other org.
     */
    private void saveBill(BankCredentialItem item, BillOrigin.OriginType originType) {
        BillOrigin billOrigin = BillOrigin.builder()
                .originId(item.getBankCredentialItemId()).originType(originType)
                .originObjectId(item.getOtherOrgId()).build();
        balanceAccountApplicationService.addBill(item.getFinancialYear(),
                item.getOrgId(), item.getPayType(),
                item.getItemMoney(), item.getSummary(), billOrigin);
    }

    private void updateBill(BankCredentialItem item) {
        // The origin type is fixed to credential, so fixBill finds only bills that saveBill posted
        // with that type for this item id. The summary goes in as the remark, which replaces the
        // bill's remark only when it is not empty.
        BillOrigin billOrigin = BillOrigin.builder().originType(BillOrigin.OriginType.credential)
                .originId(item.getBankCredentialItemId())
                .originObjectId(item.getOtherOrgId())
                .remark(item.getSummary())
                .build();
        balanceAccountApplicationService.fixBill(billOrigin, item.getItemMoney());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addCredentialItem(List<BankCredentialItem> items, Creator creator, BillOrigin.OriginType originType) {

        // Items are stored first and their bills are posted after. A failing bill, such as a
        // payment larger than the balance, rolls back the whole batch.
        bankCredentialDomainService.batchAddCredentialItem(items, creator);
        items.forEach(item -> saveBill(item, originType));
    }


    @Override
    public List<BankCredentialItem> getBankCredentialItem(String[] bankCredentialItemIds) {
        return bankCredentialDomainService.getCredentialItemById(bankCredentialItemIds);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateItem(BankCredentialItem item, Modifier modifier) {
        bankCredentialDomainService.updateCredentialItem(item, modifier);
        // The paired item, identified by this item's autoGenerId, gets this item's loan money as
        // borrow money and its borrow money as loan money.
        if (!item.isAutoGener()) {
            //更新关联的记账凭证项
            BankCredentialItem bankCredentialItem = new BankCredentialItem();
            bankCredentialItem.setBankCredentialItemId(item.getAutoGenerId());
            bankCredentialItem.setBorrowMoney(item.getLoanMoney());
            bankCredentialItem.setLoanMoney(item.getBorrowMoney());
            bankCredentialDomainService.updateCredentialItem(bankCredentialItem, modifier);
        }
        // The linked bill is fixed last, using the updated item money and summary.
        this.updateBill(item);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public BankCredential generateBankCredential(BankCredential bankCredential, Creator creator) {
        List<BankCredentialItem> items = bankCredential.getItems();
        // Checks and pairs the items, and can throw before anything is saved.
        List<BankCredentialItem> newItems = generTwoBankCredentialItem(items);
        bankCredential.setItems(newItems);
        addBankCredential(bankCredential, creator);
        // 更新对应的流水生成状态
        balanceAccountApplicationService.updateBillIsGener(bankCredential.getItems().stream().map(BankCredentialItem::getBankCredentialItemId).toArray(String[]::new), 1);
        // The returned credential holds the paired item list, which is twice as long as the input.
        return bankCredential;
    }

    @Override
    public List<BankCredentialItem> generTwoBankCredentialItem(List<BankCredentialItem> items) {
        boolean notLinkCredential = false;
        boolean isYearNotSame = false;
        Integer year = items.get(0).getFinancialYear();
        boolean isPayTypeNotSame = false;
        PayType payType = items.get(0).getPayType();
        for (BankCredentialItem item : items) {
            // An item that already has a credential id counts as already linked.
            if (StringUtils.isNotEmpty(item.getBankCredentialId())) {
                notLinkCredential = true;
                break;
            }
            if (!year.equals(item.getFinancialYear())) {
                isYearNotSame = true;
                break;
            }
            if(!payType.equals(item.getPayType())){
                isPayTypeNotSame = true;
                break;
            }
        }
        if (notLinkCredential) {
            throw new RuntimeException("选中条目已关联记账凭证");
        }
        if (isYearNotSame) {
            throw new RuntimeException("选中条目不属于同一年度");
        }
        if(isPayTypeNotSame){
            throw new RuntimeException("选中条目收支类型不一致");
        }
        List<BankCredentialItem> newItems = new ArrayList<>();
        int i = 1;
        // Original items are changed in place and get the odd sequence numbers, and their counter
        // items get the even ones. For three items the numbers are 1,2 for the first pair, 3,4 for
        // the second and 5,6 for the third.
        for (BankCredentialItem item : items) {
            item.setSeqNum(i++);
            BankCredentialItem newItem = new BankCredentialItem();
            newItem.setFinancialYear(item.getFinancialYear());
            // The counter item's code is the fixed bank deposit label, and autoGenerId points back
            // at the original item's id.
            newItem.setItemCode("银行存款");
            newItem.setAutoGenerId(item.getBankCredentialItemId());
            newItem.setPayType(item.getPayType());
            newItem.setSeqNum(i++);
            // The counter item mirrors the original: for INCOME it borrows what the item lends,
            // and for PAY it lends what the item borrows. A null amount leaves the counter side
            // unset.
            if (PayType.INCOME.equals(item.getPayType()) && item.getLoanMoney() != null) {
                newItem.setBorrowMoney(item.getLoanMoney());
            }
            if (PayType.PAY.equals(item.getPayType()) && item.getBorrowMoney() != null) {
                newItem.setLoanMoney(item.getBorrowMoney());
            }
            // The original is added before its counter item, so each pair stays next to each other
            // in the output.
            newItems.add(item);
            newItems.add(newItem);
        }
        return newItems;
    }

    @Override
    public List<BankCredential> listBankCredentials(String[] bankCredentialIds) {
        return bankCredentialDomainService.listBankCredentials(bankCredentialIds);
    }

    @Override
    public void addBankCredential(BankCredential bankCredential, Creator creator) {
        bankCredentialDomainService.addBankCredential(bankCredential, creator);
    }

    @Override
    public void updateBankCredential(BankCredential bankCredential, Modifier modifier) {
        bankCredentialDomainService.updateBankCredential(bankCredential, modifier);
    }

    @Override
    public ValueMapList listBankCredential(Map<String, Object> paramMap, Page page) {
        return bankCredentialDomainService.listBankCredential(paramMap, page);
    }

    @Override
    public void deleteItem(String itemId) {
        bankCredentialDomainService.deleteItem(itemId);
    }
    

}
