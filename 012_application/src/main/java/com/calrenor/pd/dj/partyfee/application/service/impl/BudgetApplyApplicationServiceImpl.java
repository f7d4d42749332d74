/*
 * Application service for party fee budget applications. Adding or editing an apply totals its
 * item quotas, saves it through the budget domain service and, when the apply is REGISTERED,
 * checks funds and then rebuilds the org's yearly budget items from all apply items. Two different
 * checks are used: an account balance check for an apply that becomes REGISTERED, and a per item
 * code check against used and allocated quotas for one that was already REGISTERED. An edit of an
 * already REGISTERED apply also subtracts the old apply's share from budget items whose code was
 * dropped, before the rebuild. Read-only helpers list applies, budget items, child org applies and
 * dictionary child items.
 */
package com.calrenor.pd.dj.partyfee.application.service.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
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
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.application.service.BalanceAccountApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.BudgetApplyApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.BalanceAccount;
import com.calrenor.pd.dj.partyfee.domain.entity.Budget;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApply;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApplyItem;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.BudgetApplyCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BudgetApplyState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BudgetType;
import com.calrenor.pd.dj.partyfee.domain.exception.BalanceNotEnoughException;
import com.calrenor.pd.dj.partyfee.domain.service.BudgetDomainService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.joda.money.Money;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class BudgetApplyApplicationServiceImpl implements BudgetApplyApplicationService {

    /**
     * Used only for the raw budget item update and the dictionary queries; everything else goes
     * through the domain service.
     */
    @Autowired
    private DefaultService defaultService;
    @Autowired
    private BudgetDomainService budgetDomainService;
    /**
     * Used only to list the direct child organizations of an org.
     */
    @Autowired
    private OuserService ouserService;


    @Autowired
    private BalanceAccountApplicationService balanceAccountApplicationService;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBudgetApply(BudgetApply budgetApply, Creator creator) {
        // applyQuota is the sum of the item quotas, e.g. items of 30 and 20 give 50. Money.total
        // needs at least one item, all in one currency.
        if (budgetApply.getApplyItems()!=null){
            Money total = Money.total(budgetApply.getApplyItems().stream().map(BudgetApplyItem::getBudgetQuota).collect(Collectors.toList()));
            budgetApply.setApplyQuota(total);
        }

        // Saved before the check so the REGISTERED query below can include this apply; the
        // transaction rolls the save back if the check throws.
        budgetDomainService.addBudgetApply(budgetApply,creator);
        if (budgetApply.getApplyState().equals(BudgetApplyState.REGISTERED.toString())){
            checkAccountBalance(budgetApply.getApplyOrgId(), budgetApply.getFinancialYear());
            addOrUpdateBudget(budgetApply.getApplyUserId(),budgetApply.getApplyOrgId(),budgetApply.getFinancialYear());
        }
    }

    /**
     * Compares the org's outstanding demand with its current account balance. Demand is the sum of
     * applyQuota over the org's REGISTERED applies, less the used plus allocated quotas of that
     * year's budget items. For example, applies of 100 and 60 with items used 20 and allocated 30
     * give 110, which throws if the balance is 100.
     */
    private void checkAccountBalance(String currentOrgId, Integer financialYear) {
        BalanceAccount currentBalanceWithCurrentAmount = balanceAccountApplicationService.getCurrentBalanceWithCurrentAmount(currentOrgId);

        BudgetApplyCondition condition = new BudgetApplyCondition();
        condition.setApplyOrgId(currentOrgId);
        condition.setApplyState(BudgetApplyState.REGISTERED.toString());
        // Filters only on org and state, so REGISTERED applies of every financial year are summed,
        // while the deduction below uses only the given year.
        List<BudgetApply> budgetApplies = budgetDomainService.listBudgetApply(condition, null);
        Money allMoney = Money.total(budgetApplies.stream().map(BudgetApply::getApplyQuota).collect(Collectors.toList()));
        Budget budget = budgetDomainService.getBudget(currentOrgId, financialYear);
        if (budget!=null){
            List<Money> usedMoney = budget.getItems().stream().map(BudgetItem::getUsedQuota).collect(Collectors.toList());
            usedMoney.addAll(budget.getItems().stream().map(BudgetItem::getAllocatedQuota).collect(Collectors.toList()));
            Money total = Money.total(usedMoney);
           allMoney = allMoney.minus(total);
        }

        if (allMoney.isGreaterThan(currentBalanceWithCurrentAmount.getBalance())){
            throw new BalanceNotEnoughException();
        }

    }


    /**
     * Checks each item code separately: used plus allocated quota on the budget must not exceed
     * the total quota that the org's REGISTERED apply items give that code. A code with no apply
     * items counts as zero, so any use of it fails.
     */
    private void registeredCheckAccountBalance(BudgetApply budgetApply){
        BudgetApplyCondition condition = new BudgetApplyCondition();
        condition.setApplyOrgId(budgetApply.getApplyOrgId());
        condition.setApplyState(BudgetApplyState.REGISTERED.toString());
        List<BudgetApply> budgetApplies = budgetDomainService.listBudgetApply(condition, null);
        // Falls back to zero because Money.total rejects an empty list. The resulting sum is not
        // read further on.
        Money allBudgetQuota = budgetApplies.isEmpty() ? CNYMoney.zero() : Money.total(budgetApplies.stream().map(BudgetApply::getApplyQuota).collect(Collectors.toList()));

        Map<String,Money> itemCodeMoney = new HashMap<>();
        for (BudgetApply apply : budgetApplies) {

            List<BudgetApplyItem> applyItems = apply.getApplyItems();
            if (!CollectionUtils.isEmpty(applyItems)){

                for (BudgetApplyItem applyItem : applyItems) {
                    String itemCode = applyItem.getItemCode();
                    Money budgetQuota = applyItem.getBudgetQuota();
                    // Accumulates apply quotas per item code across all applies, regardless of
                    // budget type, e.g. A:50 in one apply and A:30 in another give A:80.
                    Money money = itemCodeMoney.get(itemCode);
                    if (money!=null){
                        money = money.plus(budgetQuota);
                        itemCodeMoney.put(itemCode,money);
                    }else{
                        itemCodeMoney.put(itemCode,budgetQuota);
                    }
                }
            }

        }
        //分配的和下拨的
        Budget budget = budgetDomainService.getBudget(budgetApply.getApplyOrgId(), budgetApply.getFinancialYear());
        // Per item code sum of usedQuota plus allocatedQuota over all budget items, merging items
        // of the same code but different budget type.
        Map<String,Money> useItemCodeMoney = new HashMap<>();

        List<BudgetItem> items = budget.getItems();
        for (BudgetItem item : items) {
            String itemCode = item.getItemCode();

           Money usedQuota =  item.getUsedQuota();
           Money allocatedQuota =  item.getAllocatedQuota();

            Money useItemMoney = useItemCodeMoney.get(itemCode);

            if (useItemMoney!=null){
                //查询是否已经有itemCode的,如果有的话直接加值

                useItemMoney = useItemMoney.plus(usedQuota).plus(allocatedQuota);
                useItemCodeMoney.put(itemCode,useItemMoney);
            }else{
                //没有就直接存储
                usedQuota = usedQuota.plus(allocatedQuota);
                useItemCodeMoney.put(itemCode,usedQuota);
            }
        }

        useItemCodeMoney.forEach((itemCode,useMoney)->{
            Money itemCodeMoneyValue = itemCodeMoney.get(itemCode);
            if (itemCodeMoneyValue==null){
                itemCodeMoneyValue = CNYMoney.zero();
            }

            // For example, code A with used 40 and allocated 50 (90) against applied 80 throws,
            // rolling back the caller's transaction.
            if (useMoney.isGreaterThan(itemCodeMoneyValue)){
                throw new RuntimeException("预算金额不可以低于已下拨和报销金额");
            }
        });

    }

    /**
     * Rebuilds budget quotas from every apply item of this org and year, whichever of its users
     * applied, with one budget item per (item code, budget type) pair.
     */
    private void addOrUpdateBudget(String applyUserId, String applyOrgId, Integer financialYear) {
        // Each budget item's quota is set to the group total, replacing it, not adding to it, so
        // repeated calls give the same result.
        Budget budget = budgetDomainService.getBudget(applyOrgId, financialYear);
        //1.获得申请信息
        List<BudgetApplyItem> applyItems = budgetDomainService.listBudgetApplyItem(null, applyOrgId, financialYear);

        // Collectors.groupingBy rejects null keys, so every apply item needs an item code and a
        // budget type.
        if (budget == null) {
            budget = new Budget();
            budget.setOrgId(applyOrgId);
            budget.setFinancialYear(financialYear);

            //项目集合
            List<BudgetItem> items = new ArrayList<>();
            //根据项目代码分组
            Map<String, List<BudgetApplyItem>> applyItemMapByCode = applyItems.stream().collect(Collectors.groupingBy(BudgetApplyItem::getItemCode));
            // E.g. items A/X 10, A/X 20, A/Y 5 become two budget items: A/X with 30 and A/Y with
            // 5.
            applyItemMapByCode.forEach((itemCode,applyItemListByCode)->{
                //根据预算类型分组
                Map<BudgetType, List<BudgetApplyItem>> applyItemMapByType = applyItemListByCode.stream().collect(Collectors.groupingBy(BudgetApplyItem::getBudgetType));
                applyItemMapByType.forEach((type,applyItemListByType)->{
                    BudgetItem budgetItem = new BudgetItem();
                    budgetItem.setBudgetType(type);
                    budgetItem.setItemCode(itemCode);
                    Money total = Money.total(applyItemListByType.stream().map(BudgetApplyItem::getBudgetQuota).collect(Collectors.toList()));
                    budgetItem.setBudgetQuota(total);
                    budgetItem.setLastModifyTime(new Date());
                    items.add(budgetItem);
                });
            });
            budget.setItems(items);
            budgetDomainService.addBudget(budget);
        } else {
            // Existing items with no matching apply group are left as they are; only matching ones
            // are overwritten and missing ones created.
            List<BudgetItem> items = budget.getItems();
            //项目集合
            List<BudgetItem> newItems = new ArrayList<>();
            //根据项目代码分组
            Map<String, List<BudgetApplyItem>> applyItemMapByCode = applyItems.stream().collect(Collectors.groupingBy(BudgetApplyItem::getItemCode));
            applyItemMapByCode.forEach((itemCode,applyItemListByCode)->{
                //根据预算类型分组
                Map<BudgetType, List<BudgetApplyItem>> applyItemMapByType = applyItemListByCode.stream().collect(Collectors.groupingBy(BudgetApplyItem::getBudgetType));
                applyItemMapByType.forEach((type,applyItemListByType)->{


                    // An item matches on both budget type and item code; the first match wins if
                    // several exist.
                    BudgetItem budgetItem = items.stream().filter(item -> item.getBudgetType().equals(type) && item.getItemCode().equals(itemCode)).findFirst().orElse(null);
                    if (budgetItem==null){
                        budgetItem = new BudgetItem();
                        budgetItem.setBudgetType(type);
                        budgetItem.setItemCode(itemCode);
                        Money total = Money.total(applyItemListByType.stream().map(BudgetApplyItem::getBudgetQuota).collect(Collectors.toList()));
                        budgetItem.setBudgetQuota(total);
                        budgetItem.setLastModifyTime(new Date());
                        newItems.add(budgetItem);
                    }else{
                        Money total = Money.total(applyItemListByType.stream().map(BudgetApplyItem::getBudgetQuota).collect(Collectors.toList()));
                        budgetItem.setBudgetQuota(total);
                        budgetDomainService.updateBudgetItem(budgetItem);
                    }

                });
            });

            // New items are inserted only after the loop, each linked to the existing budget's id.
            if (!newItems.isEmpty()){
                for (BudgetItem item:newItems){
                    item.setBudgetId(budget.getBudgetId());
                    budgetDomainService.addBudgetItem(item);
                }
            }


        }
    }

    @Override
    public List<BudgetApply> listBudgetApply(BudgetApplyCondition condition, Page page) {
        // Pass-through; the page argument may be null, as the balance checks do.
        return budgetDomainService.listBudgetApply(condition, page);
    }

    @Override
    public BudgetApply getBudgetApply(String budgetApplyId) {
        return budgetDomainService.getBudgetApply(budgetApplyId);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateBudgetApply(String budgetAppplyId, String[] deleteApplyItemIds, BudgetApply budgetApply, Modifier modifier) {

        //1.原始申请
        BudgetApply oldBudgetApply = budgetDomainService.getBudgetApply(budgetAppplyId);
        // Read before any delete or modify so the old items and their quotas remain available for
        // the budget correction below.
        List<BudgetApplyItem> oldApplyItems = oldBudgetApply.getApplyItems();

        //key=预算code,value=> 系统中的预算集合
        Map<String, List<BudgetApplyItem>> applyItemMap = null;
        // Stays null when the old apply had no items; the correction loop then skips every item.
        if (!CollectionUtils.isEmpty(oldApplyItems)){
            applyItemMap = oldApplyItems.stream().collect(Collectors.groupingBy(BudgetApplyItem::getItemCode, Collectors.toList()));
        }


        if (budgetApply.getApplyItems()!=null){
            Money total = Money.total(budgetApply.getApplyItems().stream().map(BudgetApplyItem::getBudgetQuota).collect(Collectors.toList()));
            budgetApply.setApplyQuota(total);
        }



        // Deletion happens before the modify so removed items are gone when the apply and budget
        // are recalculated.
        if (deleteApplyItemIds!=null && deleteApplyItemIds.length>0){
            budgetDomainService.deleteBudgetApplyItem(deleteApplyItemIds);
        }
        budgetApply.setApplyTime(new Date());
        budgetDomainService.modifyBudgetApply(budgetAppplyId, budgetApply, modifier);

        // Items without an id are inserted, with the modifier's user and org reused as creator;
        // the rest are updated in place. getApplyItems must not be null here.
        budgetApply.getApplyItems().forEach(item -> {
            item.setBudgetApplyId(budgetApply.getBudgetApplyId());
            if (StringUtils.isEmpty(item.getBudgetApplyItemId())) {
                budgetDomainService.addBudgetApplyItem(item, new Creator(modifier.getModifyUserId(), modifier.getModifyUserName(), modifier.getModifyOrgId(), modifier.getModifyOrgName()));
            } else {
                budgetDomainService.modifyBudgetApplyItem(item.getBudgetApplyItemId(), item, modifier);
            }
        });

        // The branch follows the old state: an apply that was already REGISTERED gets the per code
        // check and correction, and one becoming REGISTERED gets the account balance check.
        if (oldBudgetApply.getApplyState().equals(BudgetApplyState.REGISTERED.toString())){
            //校验账户余额是否足够
           registeredCheckAccountBalance(budgetApply);

            Budget budget = budgetDomainService.getBudget(budgetApply.getApplyOrgId(), budgetApply.getFinancialYear());

            if (budget!=null){
                List<BudgetItem> budgetItems = budget.getItems();

                //系统存在的项目
                Map<String, List<BudgetItem>> budgetItemMap = budgetItems.stream().collect(Collectors.groupingBy(BudgetItem::getItemCode));
                // Collectors.toMap throws if two budget items share an id.
                Map<String, BudgetItem> budgetItemMapId = budgetItems.stream().collect(Collectors.toMap(BudgetItem::getBudgetItemId, Function.identity()));

                //当前申请记录的所有项目
                List<BudgetApplyItem> applyItems = budgetApply.getApplyItems();
                List<String> itemCodeList = applyItems.stream().map(BudgetApplyItem::getItemCode).collect(Collectors.toList());
                List<String> budgetItemId = new ArrayList<>();

                //找到申请的时候没有的项目
                budgetItemMap.forEach((itemCode,budgetItemList)->{
                    if (!itemCodeList.contains(itemCode)){
                        budgetItemList.forEach(budgetItem1 -> budgetItemId.add(budgetItem1.getBudgetItemId()));
                    }
                });

                // addOrUpdateBudget only rewrites items whose code and type still have apply
                // items. Without this step, a dropped code that no other apply item of the org and
                // year carries would keep this apply's old quota.
                if (!CollectionUtils.isEmpty(budgetItemId)){
                    for (String itemId:budgetItemId){

                       BudgetItem budgetItem = budgetItemMapId.get(itemId);
                       if (budgetItem==null){
                           continue;
                       }
                       Money itemBudgetQuota = budgetItem.getBudgetQuota();
                       String itemCode = budgetItem.getItemCode();
                       List<BudgetApplyItem> budgetApplyItem = applyItemMap == null ? null : applyItemMap.get(itemCode);
                       if (CollectionUtils.isEmpty(budgetApplyItem)){
                           continue;
                       }

                       Money budgetQuota = CNYMoney.zero();
                       for (BudgetApplyItem applyItem : budgetApplyItem) {
                            // Old items with a null type are subtracted from every type; others
                            // only from the budget item of the same type. E.g. quota 100 for B/X,
                            // old B/X 30 and B/Y 10, gives 70.
                            if (applyItem.getBudgetType() != null && !applyItem.getBudgetType().equals(budgetItem.getBudgetType())){
                                continue;
                            }
                            budgetQuota = budgetQuota.plus(applyItem.getBudgetQuota());
                       }
                       itemBudgetQuota = itemBudgetQuota.minus(budgetQuota);
                       budgetItem.setBudgetQuota(itemBudgetQuota);
                        ValueMap valueMap = budgetItem.toPO(map -> new ValueMap(map));
                        // Written straight to the fee_budget_item table through the generic
                        // service instead of the domain service.
                        defaultService.update("fee_budget_item",valueMap);
                    }
                }
            }
            // Rebuild after the correction, so codes still present get totals recomputed from all
            // current apply items.
            addOrUpdateBudget(budgetApply.getApplyUserId(),budgetApply.getApplyOrgId(),budgetApply.getFinancialYear());
        }else if (budgetApply.getApplyState().equals(BudgetApplyState.REGISTERED.toString())){
            checkAccountBalance(budgetApply.getApplyOrgId(), budgetApply.getFinancialYear());
            addOrUpdateBudget(budgetApply.getApplyUserId(),budgetApply.getApplyOrgId(),budgetApply.getFinancialYear());
        }



    }

    @Override
    public void cancelBudgetApply(String budgetApplyId) {
        // Only the apply is deleted; budget items are not recalculated here.
        budgetDomainService.deleteBudgetApply(budgetApplyId);
    }

    @Override
    public List<BudgetItem> listBudgetItem(Integer year, String orgId) {
        Budget budget = budgetDomainService.getBudget(orgId, year);
        if (budget == null) {
            // No budget for that org and year gives an empty list, not null.
            return Collections.emptyList();
        }
        return budget.getItems();
    }

    @Override
    public List<BudgetApply> listLowerLevelBudgetApply(String currentOrgId, BudgetApplyCondition condition, Page page) {

        // Only direct children by parent id, so grandchildren's applies are not listed.
        List<? extends OrganizationAbs> iOrganizations = ouserService.listOrganizationByParentId(currentOrgId);
        List<String> childIds = iOrganizations.stream().map(OrganizationAbs::getOrgId).collect(Collectors.toList());
        // Overwrites any applyOrgIds already set on the caller's condition object.
        condition.setApplyOrgIds(childIds.toArray(new String[0]));
        return budgetDomainService.listBudgetApply(condition, page);
    }


    /**
     * Returns the dictionary items whose parent is the item matching itemCode within dictCode,
     * ordered by order_num. If no item matches, it returns null rather than an empty list.
     */
    public ValueMapList listDictDataItem(String dictCode,String itemCode) {

        //根据itemCode 查询dict_item_id
        ValueMap queryMap = ParamMap.create("itemCode", itemCode).set("dictCode", dictCode).toMapBean(ValueMap::new);
        BeanEntityDef dictDataItem = defaultService.getEntityDef("k_dict_data_item");
        BeanEntityDef dictData = defaultService.getEntityDef("k_dict_data");
        SelectBuilder  builder = new SelectBuilder(queryMap);
        builder.bindFields("ddi", BeanDefUtils.includeField(dictDataItem.getFieldList(), "dictItemId"));
        // Left join from dictionary to its items on dictDataId; both codes are bound from queryMap
        // by name.
        builder.from("dd", dictData)
                .leftJoinOn("ddi", dictDataItem, "dictDataId")
                .where()
                .and("ddi.item_code", ConditionBuilder.ConditionType.EQUALS, "itemCode")
                .and("dd.dict_code", ConditionBuilder.ConditionType.EQUALS, "dictCode");

        ValueMapList list = defaultService.list(builder.build());
        if (CollectionUtils.isEmpty(list)){
            return null;
        }

        // Only the first matching row is used if several items share the code.
        ValueMap valueMap = list.get(0);
        String dictItemId = valueMap.getValueAsString("dictItemId");

        //根据dict_item_id 构造树型查询
        ValueMap queryMap1 = new ValueMap();
        queryMap1.put("dictItemId",dictItemId);
        SelectBuilder   dictItemBuilder = new SelectBuilder(dictDataItem,queryMap1);
        // One level of children only: rows whose parent_id equals the found id.
        dictItemBuilder.where("parent_id",ConditionBuilder.ConditionType.EQUALS,"dictItemId").orderBy().asc("order_num");
        return defaultService.list(dictItemBuilder.build());
    }


}
