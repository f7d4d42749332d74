/*
 * Stores activity plans and their budget items through the inherited DefaultService calls, turning
 * entities into ValueMaps with toPO and back with valueOf. Plans and items are tied by
 * activityPlanId: adding a plan also inserts its items under the key the plan insert returns,
 * reading a plan attaches its items, and deleting a plan removes its items first. Bulk state
 * changes build one UpdateBuilder statement whose WHERE reads the id values placed in the same
 * data map as the new state.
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
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.ActivityPlanCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.partyfee.domain.service.ActivityPlanDomainService;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class ActivityPlanDomainServiceImpl extends DefaultService implements ActivityPlanDomainService {
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addActivityPlan(ActivityPlan activityPlan, Creator creator) {
        // create runs before toPO so whatever it sets on the plan is part of the inserted row.
        activityPlan.create(creator);
        Serializable id = super.add("fee_activity_plan", activityPlan.toPO(ValueMap::new));
        // The key returned by the insert becomes the plan id and is copied to every item below, so
        // items can only be written after the plan row exists.
        activityPlan.setActivityPlanId(id.toString());
        List<ActivityBudgetItem> itemList = activityPlan.getItemList();
        // A null or empty item list still leaves the plan itself saved.
        if (CollectionUtils.isEmpty(itemList)) {
            return;
        }
        // Items are inserted one by one; because the method is transactional with rollbackFor
        // Exception, a failing item also undoes the plan insert.
        itemList.forEach(item -> {
            item.setActivityPlanId(id.toString());
            item.create(creator);
            super.add("fee_activity_budget_item", item.toPO(ValueMap::new));
        });
    }

    @Override
    public void updateActivityPlan(String id, ActivityPlan activityPlan, Modifier modifier) {
        // The id argument overrides any id already on the entity, so the update targets that row.
        activityPlan.modify(modifier);
        activityPlan.setActivityPlanId(id);
        super.update("fee_activity_plan", activityPlan.toPO(ValueMap::new));
    }

    @Override
    public void updateActivityState(String id, ActivityState activityState) {
        // The map carries both the new state, written via toString, and the id that the WHERE
        // clause reads as activityPlanId.
        Map<String, Object> dataMap = ParamMap.create("activityPlanId", id).set("activityState"
                , activityState.toString()).toMap();
        UpdateBuilder builder =new UpdateBuilder(getEntityDef("fee_activity_plan"), dataMap);
        builder.where("activity_plan_id", ConditionBuilder.ConditionType.EQUALS, "activityPlanId");
        super.executeUpdate(builder.build());
    }

    @Override
    public void deleteActivityPlan(String id) {
        // Items go first so that no budget item is left referring to a removed plan.
        super.delete("fee_activity_budget_item", "activityPlanId", new String[]{id});
        super.delete("fee_activity_plan", "activityPlanId", new String[]{id});
    }

    @Override
    public ActivityPlan getActivityPlan(String id) {
        ValueMap valueMap = super.get("fee_activity_plan", id);
        ActivityPlan activityPlan = new ActivityPlan();
        activityPlan.valueOf(valueMap);
        // The item list is never null here: getActivityItems returns an empty list when the plan
        // has no items.
        activityPlan.setItemList(getActivityItems(id));
        return activityPlan;
    }

    @Override
    public List<ActivityPlan> listActivityPlan(ActivityPlanCondition condition, Page page) {
        // The condition's fields become the named parameters each where clause below reads, e.g.
        // activityPlanIds for the IN test and activityApplyTimeStart/End for the inclusive time
        // range.
        SelectBuilder selectBuilder = new SelectBuilder(this.getEntityDef("fee_activity_plan"), condition.toPO(ValueMap::new));
        selectBuilder.where("activity_plan_id", ConditionBuilder.ConditionType.EQUALS,
                "activityPlanId")
                .and("ACTIVITY_PLAN_ID", ConditionBuilder.ConditionType.IN, "activityPlanIds")
                .and("financial_year", ConditionBuilder.ConditionType.EQUALS, "financialYear")
                .and("activity_plan_name", ConditionBuilder.ConditionType.CONTAINS, "activityPlanName")
                .and("activity_apply_time", ConditionBuilder.ConditionType.GREATER_OR_EQUALS, "activityApplyTimeStart")
                .and("activity_apply_time", ConditionBuilder.ConditionType.LESS_OR_EQUALS, "activityApplyTimeEnd")
                .and("org_id", ConditionBuilder.ConditionType.EQUALS, "orgId")
                .and("org_id", ConditionBuilder.ConditionType.IN, "orgIds")
                .and("org_name", ConditionBuilder.ConditionType.EQUALS, "orgName")
                .and("activity_state", ConditionBuilder.ConditionType.EQUALS, "activityState")
                .and("activity_state", ConditionBuilder.ConditionType.NOT_EQUALS, "notActivityState")
                .and("org_id", ConditionBuilder.ConditionType.NOT_EQUALS, "notOrgId")
                .and("remark", ConditionBuilder.ConditionType.EQUALS, "remark")
                .orderBy().desc("activity_apply_time");
        // Results come newest apply time first and are limited to the given page before each row
        // is mapped to an ActivityPlan.
        ValueMapList list = super.list(selectBuilder.build(), page);
        return list.stream().map(item -> {
            ActivityPlan activityPlan = new ActivityPlan();
            activityPlan.valueOf(item);
            return activityPlan;
        }).collect(Collectors.toList());
    }

    @Override
    public List<ActivityBudgetItem> listActivityBudget(String[] activityIds) {
        // All plan ids go into one IN condition, so items of several plans return in a single list
        // with no ordering.
        Map<String, Object> paramMap = ParamMap.create("activityPlanIds", activityIds).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(this.getEntityDef("fee_activity_budget_item"), paramMap);
        selectBuilder.where("activity_plan_id", ConditionBuilder.ConditionType.IN,
                "activityPlanIds");
        ValueMapList list = super.list(selectBuilder.build());
        return list.stream().map(item -> {
            ActivityBudgetItem activityBudgetItem = new ActivityBudgetItem();
            activityBudgetItem.valueOf(item);
            return activityBudgetItem;
        }).collect(Collectors.toList());
    }

    @Override
    public void addActivityBudgetItem(ActivityBudgetItem item, Creator creator) {
        // This method does not set activityPlanId; the item must carry it already.
        item.create(creator);
        super.add("fee_activity_budget_item", item.toPO(ValueMap::new));
    }

    @Override
    public void updateActivityBudgetItem(String id, ActivityBudgetItem item, Modifier modifier) {
        item.modify(modifier);
        // The id argument decides which item row is updated, whatever id the item held.
        item.setActivityBudgetItemId(id);
        super.update("fee_activity_budget_item", item.toPO(ValueMap::new));
    }

    @Override
    public void deleteActivityBudgetItem(String[] ids) {
        // Deletes by primary key, unlike deleteActivityPlan, which deletes items by their
        // activityPlanId field.
        super.delete("fee_activity_budget_item",ids);
    }


    @Override
    public void updateActivityByIds(String[] activityPlanId, ActivityState activityState) {
        // Here the state is written with name(), and activityPlanId holds the whole id array for
        // the IN clause.
        Map<String, Object> dataMap = ParamMap.create("activityPlanId", activityPlanId)
                .set("activityState", activityState.name())
                .toMap();
        UpdateBuilder builder =new UpdateBuilder(getEntityDef("fee_activity_plan"), dataMap);
        builder.where("activity_plan_id", ConditionBuilder.ConditionType.IN, "activityPlanId");
        super.executeUpdate(builder.build());
    }

    @Override
    public void updateActivityItemStatus(String[] id, ApprovalState approvalState) {
        // Sets approvalState by name() on every budget item whose id is in the array, in one
        // statement.
        Map<String, Object> dataMap = ParamMap.create("activityBudgetItemIds", id)
                        .set("approvalState", approvalState.name())
                        .toMap();
        UpdateBuilder builder =new UpdateBuilder(getEntityDef("fee_activity_budget_item"), dataMap);
        builder.where("activity_budget_item_id", ConditionBuilder.ConditionType.IN, "activityBudgetItemIds");
        super.executeUpdate(builder.build());
    }

    private List<ActivityBudgetItem> getActivityItems(String activityId){
        // Loads the items of one plan; an empty result becomes an immutable empty list rather than
        // a new list.
        Map<String, Object> dataMap = ParamMap.create("activityPlanId", activityId).toMap();
        SelectBuilder selectBuilder = new SelectBuilder(this.getEntityDef("fee_activity_budget_item"), dataMap);
        selectBuilder.where().and("activity_Plan_Id", ConditionBuilder.ConditionType.EQUALS,"activityPlanId");
        ValueMapList list = list(selectBuilder.build());
        if(!CollectionUtils.isEmpty(list)){
            List<ActivityBudgetItem> collect = list.stream().map(item -> {
                ActivityBudgetItem activityBudgetItem = new ActivityBudgetItem();
                activityBudgetItem.valueOf(item);
                return activityBudgetItem;
            }).collect(Collectors.toList());
            return collect;
        }
        return Collections.emptyList();
    }


}
