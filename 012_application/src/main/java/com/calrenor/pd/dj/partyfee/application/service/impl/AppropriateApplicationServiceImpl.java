/*
 * Turns the web models into FeeAllocate entities and saves them through FeeAllocateDomainService.
 * For those whose action is SUBMIT, submitted() then charges the amount to the allocating
 * organisation's budget item, so that item must already exist. The read methods combine budget
 * items from BudgetDomainService, organisations from OuserService and names from the "partyfee"
 * dictionary. Amounts are joda Money inside the class and Double in the web models, converted by
 * money() and amount(). Each writing method is transactional, so a failed charge also undoes the
 * rows it wrote.
 */
package com.calrenor.pd.dj.partyfee.application.service.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.datadictionary.service.DictDataItemService;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack1.ListResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack10.GetOrgAccountTypeResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack10.ItemCodeListData;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack11.GetAllocateInfoResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack2.DeleteFeeAllocateResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack5.AllocateResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack6.UpdateAllocateFeeResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7.BatchAllocateListResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7.BranchDialListData;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7.BudgetTypeAmountListData;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack8.BatchAllocateSaveResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack9.CalculationExcessResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.AllocateModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.BatchAllocateSaveModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.BranchDialSaveListData;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.CalculationAccountListData;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.CalculationExcessModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.UpdateAllocateFeeModel;
import com.calrenor.pd.dj.partyfee.application.service.AppropriateApplicationService;
import com.calrenor.pd.dj.partyfee.application.utils.GetCreatorAndModifyUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.Budget;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeAllocate;
import com.calrenor.pd.dj.partyfee.domain.service.BudgetDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.FeeAllocateDomainService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.joda.money.Money;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Fee allocation from an organisation's budget to the organisations below it. An allocation is
 * kept as saved (action SAVE) until it is submitted (action SUBMIT); submitting adds its amount to
 * the allocated quota of the allocating organisation's budget item of the same subject, and a
 * submitted allocation can no longer be changed or deleted.
 */
@Service
public class AppropriateApplicationServiceImpl implements AppropriateApplicationService {

    /**
     * The stored state is copied from the model's action, so these are the action strings the
     * client sends. Only SUBMIT triggers a budget charge.
     */
    public static final String SAVE = "SAVE";
    public static final String SUBMIT = "SUBMIT";

    @Autowired
    private FeeAllocateDomainService feeAllocateDomainService;

    @Autowired
    private BudgetDomainService budgetDomainService;

    @Autowired
    private OuserService ouserService;

    /**
     * Used only to name the subjects in getOrgAccountType.
     */
    @Autowired
    private DictDataItemService dictDataItemService;

    /**
     * The controller hands on receiveOrgName, allocateTimeStart, financialYear, orgId (the
     * allocating organisation), allocateTimeEnd and allocateMoney in this order.
     */
    @Override
    public List<ListResponse> listFeeAllocate(String orgId, Date startTime, String orgType, String type, Date endTime, String stateType, Page page) {
        // A query-by-example entity: each value set on it narrows the domain search.
        FeeAllocate condition = new FeeAllocate();
        condition.setReceiveOrgName(orgId);
        condition.setStartTime(startTime);
        // An empty or null value sets no year. Non-numeric text throws NumberFormatException.
        condition.setFinancialYear(StringUtils.hasText(orgType) ? Integer.valueOf(orgType) : null);
        condition.setAllocateOrgId(type);
        condition.setEndTime(endTime);
        // The amount filter is set as the string it arrived as.
        condition.setFeeAllocateMoney(stateType);
        return feeAllocateDomainService.findFeeAllocateByPage(condition, page).stream().map(allocate -> {
            boolean submitted = SUBMIT.equals(allocate.getAllocateState());
            // The second and third arguments are whether the row may be deleted and why not. Only
            // non-submitted rows are deletable, and the reason text is empty for them. A missing
            // time stays null rather than being formatted.
            return new ListResponse(allocate.getFeeAllocateId(), !submitted, submitted ? "已提交的下拨不可删除" : "",
                    allocate.getAllocateTime() == null ? null : DateFormatUtils.format(allocate.getAllocateTime(), "yyyy-MM-dd"),
                    allocate.getReceiveOrgId(), allocate.getReceiveOrgName(), allocate.getReceiveOrgType(), allocate.getItemCode(),
                    amount(allocate.getAllocateMoney()));
        }).collect(Collectors.toList());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public DeleteFeeAllocateResponse deleteFeeAllocate(String id) {
        // A blank or unknown id throws before any state check.
        FeeAllocate allocate = existing(id);
        // Deleting here does not reverse the quota that submitted() added, so a submitted row is
        // refused.
        if (SUBMIT.equals(allocate.getAllocateState())) {
            throw new RuntimeException("已提交的下拨不可删除");
        }
        // The domain delete takes an id array, so a single id is wrapped.
        feeAllocateDomainService.deleteFeeAllocate(new String[]{id});
        return new DeleteFeeAllocateResponse();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public UpdateAllocateFeeResponse updateAllocateFee(UpdateAllocateFeeModel model) {
        FeeAllocate allocate = existing(model.getFeeAllocateId());
        // The check is on the stored state, not the new action. A saved row can be submitted
        // through this update, but a submitted row cannot be changed again.
        if (SUBMIT.equals(allocate.getAllocateState())) {
            throw new RuntimeException("已提交的下拨不可修改");
        }
        allocate.setFinancialYear(model.getFinancialYear());
        allocate.setAllocateOrgId(model.getAllocateOrgId());
        allocate.setAllocateOrgName(model.getAllocateOrgName());
        allocate.setAllocateOrgType(model.getAllocateOrgType());
        allocate.setReceiveOrgId(model.getReceiveOrgId());
        allocate.setReceiveOrgName(model.getReceiveOrgName());
        allocate.setReceiveOrgType(model.getReceiveOrgType());
        allocate.setItemCode(model.getItemCode());
        // A null amount is stored as zero, through money().
        allocate.setAllocateMoney(money(model.getAlloateMoney()));
        allocate.setAllocateState(model.getAction());
        // Each update resets the allocation time to now.
        allocate.setAllocateTime(new Date());
        feeAllocateDomainService.updateFeeAllocate(allocate, GetCreatorAndModifyUtils.getModifier());
        // Runs after the update, so the charge uses the new subject and amount. If the allocating
        // organisation has no budget item for that subject, it throws and the update rolls back.
        submitted(allocate);
        return new UpdateAllocateFeeResponse();
    }

    @Override
    public BatchAllocateListResponse batchAllocateList(Integer year, String orgId) {
        OrganizationAbs organization = ouserService.getOrganization(orgId);
        Budget budget = budgetDomainService.getBudget(orgId, year);
        // With no budget, or a budget without items, the summary comes out empty rather than
        // failing.
        List<BudgetItem> budgetItems = budget == null || budget.getItems() == null ? Collections.emptyList() : budget.getItems();
        Map<String, Double> amountByType = new LinkedHashMap<>();
        // Quotas are summed per budget type. The key is String.valueOf, so a null type becomes
        // "null", and LinkedHashMap keeps the order in which each type was first seen. Items of
        // type 1 with 100 and 50 give "1" -> 150.0.
        budgetItems.forEach(item -> amountByType.merge(String.valueOf(item.getBudgetType()), amount(item.getBudgetQuota()), Double::sum));
        List<BudgetTypeAmountListData> budgetTypeAmountList = amountByType.entrySet().stream()
                .map(entry -> new BudgetTypeAmountListData(entry.getKey(), entry.getValue())).collect(Collectors.toList());

        FeeAllocate condition = new FeeAllocate();
        condition.setFinancialYear(year);
        condition.setAllocateOrgId(orgId);
        // Copied into an ArrayList that this method owns before sorting it in place.
        List<FeeAllocate> allocates = new ArrayList<>(feeAllocateDomainService.findFeeAllocateByPage(condition, null));
        // A null seqNum sorts as 0. List.sort is stable, so equal numbers keep the order the
        // search returned.
        allocates.sort((a, b) -> Integer.compare(a.getSeqNum() == null ? 0 : a.getSeqNum(), b.getSeqNum() == null ? 0 : b.getSeqNum()));
        List<BranchDialListData> branchDialList = allocates.stream()
                .map(allocate -> new BranchDialListData(allocate.getSeqNum(), allocate.getReceiveOrgType(), allocate.getReceiveOrgId(),
                        allocate.getReceiveOrgName(), allocate.getItemCode(), amount(allocate.getAllocateMoney())))
                .collect(Collectors.toList());
        // The latest non-null allocation time, or null when there is none.
        Date allocateTime = allocates.stream().map(FeeAllocate::getAllocateTime).filter(time -> time != null)
                .max(Date::compareTo).orElse(null);
        // An unknown organisation leaves its name and type null instead of failing.
        return new BatchAllocateListResponse(year, organization == null ? null : organization.getOrgName(), orgId, allocateTime,
                organization == null ? null : organization.getOrgType(), budgetTypeAmountList, branchDialList);
    }

    /**
     * Replaces the organisation's saved (not submitted) allocations of the year with the batch.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BatchAllocateSaveResponse batchAllocateSave(BatchAllocateSaveModel model) {
        FeeAllocate condition = new FeeAllocate();
        condition.setFinancialYear(model.getFinancialYear());
        condition.setAllocateOrgId(model.getAllocateOrgId());
        // Only rows not in state SUBMIT are replaced. Submitted rows stay, and the batch rows are
        // added beside them.
        String[] savedIds = feeAllocateDomainService.findFeeAllocateByPage(condition, null).stream()
                .filter(allocate -> !SUBMIT.equals(allocate.getAllocateState()))
                .map(FeeAllocate::getFeeAllocateId).toArray(String[]::new);
        // An empty array means there is nothing to delete, so the delete call is skipped.
        if (savedIds.length > 0) {
            feeAllocateDomainService.deleteFeeAllocate(savedIds);
        }
        // One creator value is used for every row of the batch.
        Creator creator = GetCreatorAndModifyUtils.getCreator();
        List<String> ids = new ArrayList<>();
        for (BranchDialSaveListData row : model.getBranchDialSaveList()) {
            FeeAllocate allocate = new FeeAllocate();
            allocate.setFinancialYear(model.getFinancialYear());
            allocate.setSeqNum(row.getSeqNum());
            allocate.setAllocateOrgId(model.getAllocateOrgId());
            allocate.setAllocateOrgName(model.getAllocateOrgName());
            allocate.setAllocateOrgType(model.getAllocateOrgType());
            allocate.setReceiveOrgId(row.getReceiveOrgId());
            allocate.setReceiveOrgName(row.getReceiveOrgName());
            allocate.setReceiveOrgType(row.getReceiveOrgType());
            allocate.setItemCode(row.getItemCode());
            allocate.setAllocateMoney(money(row.getAllocateMoney()));
            // Every row gets the same time: the model's time, or now when it is absent.
            allocate.setAllocateTime(model.getAllocateTime() == null ? new Date() : model.getAllocateTime());
            // All rows take the batch's action. For a SUBMIT batch, add() charges each row, and a
            // row whose subject has no budget item rolls back the whole batch, the deletions
            // included.
            allocate.setAllocateState(model.getAction());
            ids.add(add(allocate, creator));
        }
        // The ids are in the order of the batch rows.
        return new BatchAllocateSaveResponse(ids);
    }

    @Override
    public CalculationExcessResponse calculationExcess(CalculationExcessModel model) {
        // Budget items of the organisation's year, keyed by subject code, for looking up each
        // requested account.
        Map<String, BudgetItem> itemsByCode = budgetItems(model.getOrgId(), model.getFinancialYear());
        List<CalculationExcessResponse.CalculationAccountData> accounts = new ArrayList<>();
        for (CalculationAccountListData account : model.getCalculationAccountList()) {
            Money total = CNYMoney.zero();
            for (String allocateMoney : account.getAllocateMoneys()) {
                // Blank amounts are skipped. Others are trimmed and parsed, and non-numeric text
                // throws NumberFormatException.
                if (StringUtils.hasText(allocateMoney)) {
                    total = total.plus(new BigDecimal(allocateMoney.trim()));
                }
            }
            // A subject without a budget item has zero available, so its whole total counts as
            // excess.
            Money available = available(itemsByCode.get(account.getItemCode()));
            // With 500 available and amounts 300 and 400, the total is 700, rest is -200,
            // excessMoney is 200 and balance is 0.
            Money rest = available.minus(total);
            CalculationExcessResponse.CalculationAccountData data = new CalculationExcessResponse.CalculationAccountData();
            data.setItemCode(account.getItemCode());
            data.setAllocateMoney(amount(total));
            data.setAvailableBudget(amount(available));
            data.setExcessMoney(rest.isNegative() ? amount(rest.negated()) : 0d);
            data.setBalance(rest.isNegative() ? 0d : amount(rest));
            accounts.add(data);
        }
        CalculationExcessResponse response = new CalculationExcessResponse();
        response.setCalculationAccountList(accounts);
        // getExcessMoney is never null here, because every row is given a value above.
        response.setExcess(accounts.stream().anyMatch(data -> data.getExcessMoney() > 0));
        return response;
    }

    /**
     * One row per organisation directly below orgId, each with the subjects of orgId's budget of
     * the year: the full quota and what is still free of it.
     */
    @Override
    public List<GetOrgAccountTypeResponse> getOrgAccountType(String orgId, Integer year) {
        // Maps subject code to name. If a code repeats, the first name wins.
        Map<String, String> itemNames = dictDataItemService.getDictDataItemList("partyfee").stream()
                .collect(Collectors.toMap(DictDataItem::getItemCode, DictDataItem::getItemName, (a, b) -> a));
        // Built once from orgId's own budget, and the same list object is shared by every child
        // row below.
        List<ItemCodeListData> itemCodeList = budgetItems(orgId, year).values().stream()
                .map(item -> new ItemCodeListData(item.getItemCode(), itemNames.get(item.getItemCode()),
                        amount(item.getBudgetQuota()), amount(available(item))))
                .collect(Collectors.toList());
        List<? extends OrganizationAbs> children = ouserService.listOrganizationByParentId(orgId);
        // Without child organisations the result is empty, even when the budget has subjects.
        if (CollectionUtils.isEmpty(children)) {
            return Collections.emptyList();
        }
        return children.stream()
                .map(child -> new GetOrgAccountTypeResponse(child.getOrgId(), child.getOrgName(), child.getOrgType(), itemCodeList))
                .collect(Collectors.toList());
    }

    @Override
    public GetAllocateInfoResponse getAllocateInfo(String id) {
        FeeAllocate allocate = existing(id);
        // The item comes from the allocating organisation's budget for the allocation's year and
        // subject. When it is missing, both the quota and the available amount are 0.
        BudgetItem item = budgetItems(allocate.getAllocateOrgId(), allocate.getFinancialYear()).get(allocate.getItemCode());
        return new GetAllocateInfoResponse(allocate.getFinancialYear(), allocate.getAllocateOrgId(), allocate.getAllocateOrgName(),
                allocate.getAllocateOrgType(), allocate.getReceiveOrgId(), allocate.getReceiveOrgName(), allocate.getReceiveOrgType(),
                allocate.getItemCode(), amount(allocate.getAllocateMoney()), allocate.getFeeAllocateId(),
                item == null ? 0d : amount(item.getBudgetQuota()), amount(available(item)));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public AllocateResponse allocate(AllocateModel model) {
        FeeAllocate allocate = new FeeAllocate();
        allocate.setFinancialYear(model.getFinancialYear());
        allocate.setAllocateOrgId(model.getAllocateOrgId());
        allocate.setAllocateOrgName(model.getAllocateOrgName());
        allocate.setAllocateOrgType(model.getAllocateOrgType());
        allocate.setReceiveOrgId(model.getReceiveOrgId());
        allocate.setReceiveOrgName(model.getReceiveOrgName());
        allocate.setReceiveOrgType(model.getReceiveOrgType());
        allocate.setItemCode(model.getItemCode());
        allocate.setAllocateMoney(money(model.getAlloateMoney()));
        // A new allocation is stamped with the current time; the model carries no time.
        allocate.setAllocateTime(new Date());
        allocate.setAllocateState(model.getAction());
        // add() assigns the id, stores the row and, for SUBMIT, charges the budget before the id
        // is returned.
        return new AllocateResponse(add(allocate, GetCreatorAndModifyUtils.getCreator()));
    }

    /** The id is given here: the domain service stores a copy of the allocation and hands no key back. */
    private String add(FeeAllocate allocate, Creator creator) {
        allocate.setFeeAllocateId(UUID.randomUUID().toString());
        feeAllocateDomainService.addFeeAllocate(allocate, creator);
        // The stored row is read back, so submitted() works from the state and amount as they were
        // saved.
        FeeAllocate stored = feeAllocateDomainService.findFeeAllocate(allocate.getFeeAllocateId());
        submitted(stored);
        return allocate.getFeeAllocateId();
    }

    /** A submitted allocation is taken from the allocating organisation's budget item of its subject. */
    private void submitted(FeeAllocate allocate) {
        // Saved allocations, and submitted ones without an amount, leave the budget untouched.
        if (!SUBMIT.equals(allocate.getAllocateState()) || allocate.getAllocateMoney() == null) {
            return;
        }
        BudgetItem item = budgetItems(allocate.getAllocateOrgId(), allocate.getFinancialYear()).get(allocate.getItemCode());
        if (item == null) {
            // Throwing here rolls back the caller's transaction, so no submitted allocation stays
            // stored without its charge.
            throw new RuntimeException("下拨组织没有该科目的预算: " + allocate.getItemCode());
        }
        // With 200 already allocated, submitting 300 raises the allocated quota to 500 and lowers
        // what available() reports by 300.
        item.setAllocatedQuota(item.getAllocatedQuota().plus(allocate.getAllocateMoney()));
        budgetDomainService.updateBudgetItem(item);
    }

    private FeeAllocate existing(String id) {
        // A blank id skips the lookup. A found entity without an id is treated as missing too.
        FeeAllocate allocate = StringUtils.hasText(id) ? feeAllocateDomainService.findFeeAllocate(id) : null;
        if (allocate == null || allocate.getFeeAllocateId() == null) {
            throw new RuntimeException("下拨记录不存在: " + id);
        }
        return allocate;
    }

    private Map<String, BudgetItem> budgetItems(String orgId, Integer year) {
        Budget budget = budgetDomainService.getBudget(orgId, year);
        if (budget == null || budget.getItems() == null) {
            return Collections.emptyMap();
        }
        // Items without a code are dropped. For a duplicate code the first item wins, and
        // LinkedHashMap keeps the budget's order.
        return budget.getItems().stream().filter(item -> item.getItemCode() != null)
                .collect(Collectors.toMap(BudgetItem::getItemCode, Function.identity(), (a, b) -> a, LinkedHashMap::new));
    }

    /** What the budget item has left: its quota less what is allocated, used and frozen. */
    private static Money available(BudgetItem item) {
        if (item == null) {
            return CNYMoney.zero();
        }
        // With a quota of 1000, 300 allocated, 200 used and 100 frozen, 400 is available. The
        // result can go negative.
        return item.getBudgetQuota().minus(item.getAllocatedQuota()).minus(item.getUsedQuota()).minus(item.getFreezeQuota());
    }

    private static Money money(Double amount) {
        // A null amount becomes zero, so a missing amount is stored as 0, never null.
        return amount == null ? CNYMoney.zero() : Money.of(CNYMoney.currencyUnit(), amount);
    }

    private static Double amount(Money money) {
        // A null Money stays null. Any other value is turned into a double through its BigDecimal
        // amount.
        return money == null ? null : money.getAmount().doubleValue();
    }
}
