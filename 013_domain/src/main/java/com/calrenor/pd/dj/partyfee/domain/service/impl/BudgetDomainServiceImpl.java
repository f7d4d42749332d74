/*
 * Stores and reads budget applications with their line items, and yearly organization budgets with
 * their budget items, through the inherited generic table operations add, update, delete, get and
 * list. Each entity turns itself into a ValueMap row with toPO and is rebuilt from a row with
 * valueOf. Children point to their parent by the parent id, and for a new parent that id comes
 * back from the parent's insert. Reads attach the children with separate queries: an application
 * gets its items, and a budget gets its budget items. Creating an application and creating a
 * budget each run in one transaction that rolls back on any exception, so a failed child insert
 * also removes the parent row.
 */
package com.calrenor.pd.dj.partyfee.domain.service.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.dao.sqlbuilder.UpdateBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partyfee.domain.entity.Budget;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApply;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetApplyItem;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.BudgetApplyCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.BudgetApplyState;
import com.calrenor.pd.dj.partyfee.domain.service.BudgetDomainService;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class BudgetDomainServiceImpl extends DefaultService implements BudgetDomainService {

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBudgetApply(BudgetApply budgetApply, Creator creator) {
        // The creator is stamped on the application before toPO, so the inserted row carries it.
        budgetApply.create(creator);
        // The parent must be inserted first, because the generated id it returns is the foreign
        // key that every item needs.
        Serializable budgetApplyId = super.add("fee_budget_apply", budgetApply.toPO(ValueMap::new));
        // A null or empty item list inserts only the application row.
        if (budgetApply.getApplyItems() != null && !budgetApply.getApplyItems().isEmpty()) {
            budgetApply.getApplyItems().forEach(budgetApplyItem -> {
                budgetApplyItem.create(creator);
                // The generated id comes back as a Serializable and is stored on the item as its
                // string form.
                budgetApplyItem.setBudgetApplyId(budgetApplyId.toString());
                super.add("fee_budget_apply_item", budgetApplyItem.toPO(ValueMap::new));
            });
        }
    }

    @Override
    public void addBudgetApplyItem(BudgetApplyItem budgetApplyItem, Creator creator) {
        budgetApplyItem.create(creator);
        // Nothing sets budgetApplyId here, so the caller must set it on the item or the item is
        // not linked to any application.
        super.add("fee_budget_apply_item", budgetApplyItem.toPO(ValueMap::new));
    }

    @Override
    public void modifyBudgetApply(String budgetApplyId, BudgetApply budgetApply, Modifier modifier) {
        budgetApply.modify(modifier);
        // The id argument overwrites any id already in budgetApply, so the argument alone decides
        // which row the update changes.
        budgetApply.setBudgetApplyId(budgetApplyId);
        super.update("fee_budget_apply", budgetApply.toPO(ValueMap::new));
    }

    @Override
    public void modifyBudgetApplyItem(String budgetApplyItemId, BudgetApplyItem budgetApplyItem, Modifier modifier) {
        budgetApplyItem.modify(modifier);
        // As with applications, the id argument overwrites the item's own id before the update.
        budgetApplyItem.setBudgetApplyItemId(budgetApplyItemId);
        super.update("fee_budget_apply_item", budgetApplyItem.toPO(ValueMap::new));
    }

    @Override
    public void deleteBudgetApply(String budgetApplyId) {
        // Items are removed by their budgetApplyId column before the application is removed by
        // primary key, so no item is left pointing at a deleted application.
        super.delete("fee_budget_apply_item", "budgetApplyId", new String[] {budgetApplyId});
        super.delete("fee_budget_apply", new String[] {budgetApplyId});
    }

    @Override
    public void deleteBudgetApplyItem(String[] budgetApplyItemIds) {
        // Items are deleted by their own primary keys, not by their parent id.
        super.delete("fee_budget_apply_item", budgetApplyItemIds);
    }

    @Override
    public void modifyBudgetApplyState(String budgetApplyId, BudgetApplyState budgetApplyState, Modifier modifier) {
        // The parameter map holds only the id and the new state, so the update writes applyState
        // and filters on budgetApplyId.
        Map<String, Object> param = ParamMap.create("budgetApplyId", budgetApplyId).set("applyState", budgetApplyState).toMap();
        UpdateBuilder updateBuilder = new UpdateBuilder(getEntityDef("fee_budget_apply"), param);
        // The condition reads the budgetApplyId parameter, so the update touches only the single
        // application with that id.
        updateBuilder.where("budget_apply_id", ConditionBuilder.ConditionType.EQUALS, "budgetApplyId");
        super.executeUpdate(updateBuilder.build());
    }

    @Override
    public BudgetApply getBudgetApply(String budgetApplyId) {
        // The row is fetched by primary key, and its items are then loaded by budgetApplyId; when
        // there are none, applyItems is an empty list rather than null.
        ValueMap valueMap = super.get("fee_budget_apply", budgetApplyId);
        BudgetApply budgetApply = new BudgetApply();
        budgetApply.valueOf(valueMap);
        budgetApply.setApplyItems(getBudApplyItems(budgetApplyId));
        return budgetApply;
    }

    @Override
    public List<BudgetApply> listBudgetApply(BudgetApplyCondition budgetApplyCondition, Page page) {
        // The condition's toPO map supplies the parameter values that the WHERE clauses below
        // refer to by key.
        SelectBuilder selectBuilder = new SelectBuilder(getEntityDef("fee_budget_apply"), budgetApplyCondition.toPO(ValueMap::new));
        // apply_org_name and apply_quota use CONTAINS, apply_time is bounded inclusively by
        // applyTimeStart and applyTimeEnd, and apply_org_id is compared both for equality with
        // applyOrgId and with IN against applyOrgIds.
        selectBuilder.where("budget_apply_id", ConditionBuilder.ConditionType.EQUALS, "budgetApplyId")
                .and("financial_year", ConditionBuilder.ConditionType.EQUALS, "financialYear")
                .and("budget_apply_name", ConditionBuilder.ConditionType.EQUALS, "budgetApplyName")
                .and("apply_user_id", ConditionBuilder.ConditionType.EQUALS, "applyUserId")
                .and("apply_user_name", ConditionBuilder.ConditionType.EQUALS, "applyUserName")
                .and("apply_org_id", ConditionBuilder.ConditionType.EQUALS, "applyOrgId")
                .and("apply_org_name", ConditionBuilder.ConditionType.CONTAINS, "applyOrgName")
                .and("org_leader_id", ConditionBuilder.ConditionType.EQUALS, "orgLeaderId")
                .and("org_leader_name", ConditionBuilder.ConditionType.EQUALS, "orgLeaderName")
                .and("budget_type", ConditionBuilder.ConditionType.EQUALS, "budgetType")
                .and("apply_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "applyTimeStart")
                .and("apply_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "applyTimeEnd")
                .and("apply_org_id", ConditionBuilder.ConditionType.IN, "applyOrgIds")
                .and("apply_quota", ConditionBuilder.ConditionType.CONTAINS, "applyQuota")
                .and("approved_quota", ConditionBuilder.ConditionType.EQUALS, "approvedQuota")
                .and("apply_state", ConditionBuilder.ConditionType.EQUALS, "applyState");
        // The page applies only to this query for applications, not to the item lookups that
        // follow.
        ValueMapList valueMapList = super.list(selectBuilder.build(), page);
        // Each application on the page triggers one more query for its items, so a page of 20
        // applications issues 21 queries in all.
        List<BudgetApply> list = valueMapList.stream().map((v) -> {
            BudgetApply budgetApply = new BudgetApply();
            budgetApply.valueOf(v);
            BudgetApplyItem budgetApplyItem = new BudgetApplyItem();
            // The probe item carries only budgetApplyId, which makes the item query below select
            // that application's items.
            budgetApplyItem.setBudgetApplyId(budgetApply.getBudgetApplyId());
            List<BudgetApplyItem> budgetApplyItems = listBudgetApplyItem(budgetApplyItem, null);
            budgetApply.setApplyItems(budgetApplyItems);
            return budgetApply;
        }).collect(Collectors.toList());
        return list;
    }

    @Override
    public List<BudgetApplyItem> listBudgetApplyItem(BudgetApplyItem budgetApplyItem, Page page) {
        // The probe item's properties become the query parameters; the clauses below name the keys
        // to filter on.
        SelectBuilder selectBuilder = new SelectBuilder(getEntityDef("fee_budget_apply_item"),budgetApplyItem.toPO(ValueMap::new));
        selectBuilder.where("budget_apply_item_id", ConditionBuilder.ConditionType.EQUALS, "budgetApplyItemId")
                .and("seq_num", ConditionBuilder.ConditionType.EQUALS, "seqNum")
                .and("budget_type", ConditionBuilder.ConditionType.EQUALS, "budgetType")
                .and("item_code", ConditionBuilder.ConditionType.EQUALS, "itemCode")
                .and("time_schedule", ConditionBuilder.ConditionType.EQUALS, "timeSchedule")
                .and("remark", ConditionBuilder.ConditionType.EQUALS, "remark")
                .and("budget_quota", ConditionBuilder.ConditionType.EQUALS, "budgetQuota")
                .and("approved_quota", ConditionBuilder.ConditionType.EQUALS, "approvedQuota")
                .and("budget_apply_id", ConditionBuilder.ConditionType.EQUALS, "budgetApplyId");
        // The query runs without the page argument, so every matching item is returned.
        ValueMapList valueMapList = super.list(selectBuilder.build());
        // An empty result gives an empty list instead of null.
        if (CollectionUtils.isEmpty(valueMapList)) {
            return Collections.emptyList();
        }
        return valueMapList.stream().map(valueMap -> {
            BudgetApplyItem budgetApplyItem1 = new BudgetApplyItem();
            budgetApplyItem1.valueOf(valueMap);
            return budgetApplyItem1;
        }).collect(Collectors.toList());
    }

    @Override
    public List<BudgetApplyItem> listBudgetApplyItem(String userId, String orgId, Integer financialYear) {
        // The three filters apply to the parent application, not to the item.
        Map<String, Object> param = ParamMap.create("applyUserId", userId)
                .set("applyOrgId", orgId)
                .set("financialYear", financialYear)
                .toMap();
        SelectBuilder selectBuilder = new SelectBuilder(param);
        // Only the item table's fields are selected, under the alias bdi, so each row maps onto a
        // BudgetApplyItem.
        selectBuilder.bindFields("bdi", super.getEntityDef("fee_budget_apply_item").getFieldList());
        // Applications (alias ba) are inner-joined with their items on budgetApplyId, so items are
        // returned from every application of that user, organization and year.
        selectBuilder.from("ba", super.getEntityDef("fee_budget_apply")).innerJoinOn("bdi", super.getEntityDef("fee_budget_apply_item"), "budgetApplyId").where()
                .and("ba.apply_user_id", ConditionBuilder.ConditionType.EQUALS, "applyUserId")
                .and("ba.apply_org_id", ConditionBuilder.ConditionType.EQUALS, "applyOrgId")
                .and("ba.financial_year", ConditionBuilder.ConditionType.EQUALS, "financialYear");

        ValueMapList valueMapList = super.list(selectBuilder.build());
        return valueMapList.stream().map(v -> {
            BudgetApplyItem budgetApplyItem = new BudgetApplyItem();
            budgetApplyItem.valueOf(v);
            return budgetApplyItem;
        }).collect(Collectors.toList());
    }

    @Override
    public Budget getBudget(String orgId, Integer financialYear) {
        // A budget is identified by organization plus financial year.
        Map<String, Object> param = ParamMap.create("orgId", orgId).set("financialYear", financialYear).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(getEntityDef("fee_budget"), param);
        selectBuilder.where("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("financial_year", ConditionBuilder.ConditionType.EQUALS, "financialYear");
        ValueMap valueMap = super.get(selectBuilder.build());
        // A missing budget is reported as null rather than as an empty Budget, so callers must
        // check for it.
        if (valueMap == null) {
            return null;
        }
        Budget budget = new Budget();
        budget.valueOf(valueMap);
        // The items are fetched by the budget's id after the budget row has been read.
        List<BudgetItem> budgetItems = getbudgetItems(budget.getBudgetId());
        budget.setItems(budgetItems);
        return budget;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addBudget(Budget budget) {
        // The generated id is written back onto the budget so that addItems can stamp it on each
        // item; in the transaction, a failing item insert also undoes this insert.
        Serializable budgetId = super.add("fee_budget", budget.toPO(ValueMap::new));
        budget.setBudgetId(budgetId.toString());
        addItems(budget);
    }

    @Override
    public void updateBudgetItem(BudgetItem budgetItem) {
        // The update uses whatever item id is already inside the PO map, so the caller must have
        // set it.
        ValueMap valueMap = budgetItem.toPO(ValueMap::new);
        super.update("fee_budget_item", valueMap);
    }

    @Override
    public void addBudgetItem(BudgetItem budgetItem) {
        // The caller must set budgetId, because nothing here links the item to a budget.
        super.add("fee_budget_item", budgetItem.toPO(ValueMap::new));
    }

    /**
     * 查询预算科目
     */
    private List<BudgetItem> getbudgetItems(String budgetId) {
        // This never returns null; a budget with no items gets an empty list.
        Map<String, Object> param = ParamMap.create("budgetId", budgetId).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(getEntityDef("fee_budget_item"), param);
        selectBuilder.where("budget_id", ConditionBuilder.ConditionType.EQUALS, "budgetId");
        ValueMapList valueMapList = list(selectBuilder.build());
        if (!CollectionUtils.isEmpty(valueMapList)) {
            return valueMapList.stream().map(v -> {
                BudgetItem budgetItem = new BudgetItem();
                budgetItem.valueOf(v);
                return budgetItem;
            }).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * 新增预算科目
     */
    private void addItems(Budget budget) {
        // Each item takes the parent's id just before its insert, which depends on addBudget
        // having set that id first.
        budget.getItems().forEach(budgetItem -> {
            budgetItem.setBudgetId(budget.getBudgetId());
            super.add("fee_budget_item", budgetItem.toPO(ValueMap::new));
        });
    }

    private List<BudgetApplyItem> getBudApplyItems(String budgetApplyId) {
        // Items are matched on their parent application id; an empty result becomes an empty list.
        Map<String, Object> param = ParamMap.create("budgetApplyId", budgetApplyId).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(getEntityDef("fee_budget_apply_item"), param);
        selectBuilder.where("BUDGET_APPLY_ID", ConditionBuilder.ConditionType.EQUALS, "budgetApplyId");
        ValueMapList valueMapList = list(selectBuilder.build());
        if (!CollectionUtils.isEmpty(valueMapList)) {
            return valueMapList.stream().map(v -> {
                BudgetApplyItem budgetApplyItem = new BudgetApplyItem();
                budgetApplyItem.valueOf(v);
                return budgetApplyItem;
            }).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }


    @Override
    public List<BudgetItem> getBudgetItemByBudgetId(String budgetId,String itemCode) {

        // Both budget and item code must match, so the result usually holds the entries for one
        // code under one budget, or is empty.
        Map<String, Object> param = ParamMap.create("budgetId", budgetId).set("itemCode",itemCode).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(getEntityDef("fee_budget_item"), param);
        selectBuilder.where("budget_id", ConditionBuilder.ConditionType.EQUALS, "budgetId")
                .and("item_code", ConditionBuilder.ConditionType.EQUALS, "itemCode");
        ValueMapList valueMapList = list(selectBuilder.build());
        if (!CollectionUtils.isEmpty(valueMapList)) {
            return valueMapList.stream().map(v -> {
                BudgetItem budgetItem = new BudgetItem();
                budgetItem.valueOf(v);
                return budgetItem;
            }).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    @Override
    public List<Budget> getBudgetList(String[] orgId,Integer financialYear) {
        // Budgets are loaded in two queries and not one per budget: first the budgets of the
        // listed organizations for the year, then all of their items in a single IN query.
        List<Budget> budgetList = Lists.newArrayListWithCapacity(16);
        Map<String, Object> param = ParamMap.create("orgIds", orgId)
                .set("financialYear",financialYear)
                .toMap();
        SelectBuilder builder = new SelectBuilder(getEntityDef("fee_budget"),param);
        builder.where("org_id", ConditionBuilder.ConditionType.IN, "orgIds").and("financial_year", ConditionBuilder.ConditionType.EQUALS, "financialYear");
        ValueMapList valueMapList = super.list(builder.build());
        // Returning early means the item query never runs with an empty budgetIds list.
        if(CollectionUtils.isEmpty(valueMapList)){
            return Collections.EMPTY_LIST;
        }
        // The ids of the budgets found become the IN list for the item query.
        List<String> budgetId = valueMapList.stream().map(v -> {
            return v.getValueAsString("budgetId");
        }).collect(Collectors.toList());
        Map<String, Object> param2 = ParamMap.create("budgetIds", budgetId).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(getEntityDef("fee_budget_item"), param2);
        selectBuilder.where("budget_id", ConditionBuilder.ConditionType.IN, "budgetIds");
        ValueMapList valueMapList3 = list(selectBuilder.build());
        // When no items exist, this empty list stays in place, so every budget then gets an empty
        // item list.
        List<BudgetItem> collect = Lists.newArrayListWithCapacity(16);
        if (!CollectionUtils.isEmpty(valueMapList3)) {
            collect = valueMapList3.stream().map(v -> {
                BudgetItem budgetItem = new BudgetItem();
                budgetItem.valueOf(v);
                return budgetItem;
            }).collect(Collectors.toList());
        }
        // Items are grouped in memory by budgetId; for example, budgets B1 and B2 with items
        // i1(B1), i2(B2) and i3(B1) give B1 the list [i1, i3] and B2 the list [i2].
        for (ValueMap valueMap : valueMapList) {
            String budgetId2 = valueMap.getValueAsString("budgetId");
            Budget budget = new Budget();
            budget.valueOf(valueMap);
            // The whole item list is scanned once per budget, so the work grows with budgets times
            // items.
            List<BudgetItem> budgetItems=collect.stream().filter(v->{return v.getBudgetId().equals(budgetId2);}).collect(Collectors.toList());
            budget.setItems(budgetItems);
            budgetList.add(budget);
        }
        return budgetList;
    }

}
