/*
 * Serves the activity-plan web operations by turning request parameters and models into domain
 * conditions and entities and handing them to the application, domain, leave-mark, BPM and budget
 * services. The two list methods each build an ActivityPlanCondition from the filters, fetch a
 * page of plans, then derive per-plan totals from budget items in memory. childrenActivityList
 * also crosses the current org's leave marks with the current user's BPM to-do tasks to decide
 * each row's state. updateActivity rebuilds a full ActivityPlan with its items from the model
 * before one update call, and several other methods pass their argument straight through.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.impl;

import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.bpm.application.service.BpmApplicationService;
import com.calrenor.kduck.bpm.domain.entity.BpmTask;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.dj.partyfee.application.activity.web.ActivityControllerProxy;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack1.ActivityListResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack10.GetOrgCanUsedBudgetResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack11.CalculateAdditiveResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack12.ApprovalProcessResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack13.ActivityExpenditureUseResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack14.CalculationResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack2.AddActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3.GetActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack4.FinishActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack5.BudgetAccountResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack6.ApproveResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack7.ChildrenActivityListResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack8.UpdateActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack9.CancelActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.AddActivityModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.ApproveModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculateAdditiveModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculationModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.FinishActivityModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.ItemsData;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.UpdateActivityModel;
import com.calrenor.pd.dj.partyfee.application.service.ActivityPlanApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.BudgetApplyApplicationService;
import com.calrenor.pd.dj.partyfee.application.utils.GetCreatorAndModifyUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.LeaveMark;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.ActivityPlanCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityItemType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.LmarkState;
import com.calrenor.pd.dj.partyfee.domain.service.ActivityPlanDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.LeaveMarkService;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.money.Money;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring singleton that holds only injected collaborators and no per-request state, so each call
 * depends solely on its arguments and on the current user from UserHolder.
 */
@Service
public class ActivityControllerProxyImpl implements ActivityControllerProxy {
    @Autowired
    private ActivityPlanApplicationService activityPlanApplicationService;

    /**
     * Used only by finishActivity, which sets the state here directly rather than through the
     * application service.
     */
    @Autowired
    ActivityPlanDomainService activityPlanDomainService;

    /**
     * BPM service, used by childrenActivityList to find the current user's pending tasks.
     */
    @Autowired
    private BpmApplicationService applicationService;

    /**
     * Leave marks tie an org to business ids, which childrenActivityList treats as activity plan
     * ids.
     */
    @Autowired
    private LeaveMarkService leaveMarkService;

    /**
     * Supplies the per-user budget items that getOrgCanUsedBudget searches by item code.
     */
    @Autowired
    private BudgetApplyApplicationService budgetApplyApplicationService;

    /**
     * The last parameter goes into the condition as its orgId; the paging object is passed on
     * unchanged so the service applies it.
     */
    @Override
    public List<ActivityListResponse> activityList(Integer financialYear, String orgName, Date activityApplyTimeStart, Date activityApplyTimeEnd, String activityPlanName, String activityState, String currentOrgId, Page page) throws JsonException {
        ActivityPlanCondition condition=new ActivityPlanCondition();
        condition.setFinancialYear(financialYear);
        condition.setOrgName(orgName);
        condition.setActivityApplyTimeStart(activityApplyTimeStart);
        condition.setActivityApplyTimeEnd(activityApplyTimeEnd);
        condition.setActivityPlanName(activityPlanName);
        // The state filter is applied only when the text exactly matches an ActivityState constant
        // name, so blank, unknown or differently-cased values drop the filter instead of making
        // valueOf throw; "FINISHED" filters, "finished" does not.
        if (StringUtils.hasText(activityState)&&Arrays.stream(ActivityState.values()).anyMatch(s -> s.name().equals(activityState))){
            condition.setActivityState(ActivityState.valueOf(activityState));
        }
        condition.setOrgId(currentOrgId);
        List<ActivityPlan> activityPlanList=activityPlanApplicationService.listActivityPlan(condition,page);


        // Budget items for every plan on the page are fetched in one call and matched to their
        // plans in memory below, avoiding one query per plan.
        List<String> collectData = activityPlanList.stream().map(ActivityPlan::getActivityPlanId).collect(Collectors.toList());
        List<ActivityBudgetItem> activityBudgetItems= activityPlanApplicationService.listActivityBudget(collectData.toArray(new String[0]));

        List<ActivityListResponse> activityListResponses = activityPlanList.stream().map(item -> {
            ActivityListResponse response = new ActivityListResponse();
            BeanUtils.copyProperties(item, response);
            // The state is set explicitly as its toString text after the bean copy; a plan with a
            // null state throws a NullPointerException here.
            response.setActivityState(item.getActivityState().toString());

            // Money.total needs a non-empty list of one currency, hence the empty check that falls
            // back to 0; items of 100.00 and 50.50 give a totalMoney of 150.5.
            List<Money> collect = activityBudgetItems.stream().filter(data -> data.getActivityPlanId().equals(item.getActivityPlanId())).map(ActivityBudgetItem::getItemMoney).collect(Collectors.toList());
            if (!collect.isEmpty()){
                Double money = Money.total(collect).getAmount().doubleValue();
                response.setTotalMoney(money);
            }else {
                response.setTotalMoney(0d);
            }

            // appendInfoState ends up true only when the plan has at least one item whose type
            // name is REPLENISH; plans with no items or only other item types get false.
            List<ActivityBudgetItem> itemList = activityBudgetItems.stream().filter(activityBudgetItem ->
                activityBudgetItem.getActivityPlanId().equals(item.getActivityPlanId())).collect(Collectors.toList());

            if (CollectionUtils.isEmpty(itemList)){
                response.setAppendInfoState(false);
            }else {
                List<ActivityBudgetItem> replenishItems = itemList.stream().filter(itemInfo ->
                        ActivityItemType.REPLENISH.name().equals(itemInfo.getActivityItemType().name())).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(replenishItems)){
                    response.setAppendInfoState(false);
                }else {
                    response.setAppendInfoState(true);
                }
            }
            return response;
        }).collect(Collectors.toList());
        return activityListResponses;
    }

    @Override
    public AddActivityResponse addActivity(AddActivityModel addActivityModel) throws JsonException {
        // The creator comes from GetCreatorAndModifyUtils rather than the request, so the caller
        // cannot set it.
        return activityPlanApplicationService.addActivityPlan(addActivityModel, GetCreatorAndModifyUtils.getCreator());
    }

    @Override
    public GetActivityResponse getActivity(String activityPlanId,String orgId) throws JsonException {
        return activityPlanApplicationService.getActivityPlan(activityPlanId, orgId);
    }


    @Override
    public FinishActivityResponse finishActivity(FinishActivityModel finishActivityModel) throws JsonException {
        // Marks the plan FINISHED with no state check here and returns an empty response object.
        activityPlanDomainService.updateActivityState(finishActivityModel.getActivityPlanId(), ActivityState.FINISHED);
        return new FinishActivityResponse();
    }

    @Override
    public BudgetAccountResponse budgetAccount() throws JsonException {
        return null;
    }

    @Override
    public ApproveResponse approve(ApproveModel approveModel) throws JsonException {
        // Unlike the list filters, the incoming state goes straight into valueOf, so an unknown
        // name throws IllegalArgumentException and a null one throws NullPointerException;
        // otherwise the response is always true.
        activityPlanApplicationService.updateActivityState(approveModel.getActivityPlanId(), ActivityState.valueOf(approveModel.getActivityState()),approveModel.getOrgId());
        return new ApproveResponse(true);
    }

    @Override
    public List<ChildrenActivityListResponse> childrenActivityList(Integer financialYear, String orgName, Date activityApplyTimeStart, Date activityApplyTimeEnd, String activityPlanName, String activityState, String currentOrgId, Page page) throws JsonException {
        // Rows are collected here in the same order as the plans returned by the service.
        List<ChildrenActivityListResponse> result = Lists.newArrayListWithCapacity(16);
        //1.根据条件查询待处理的列表
        ActivityPlanCondition condition=new ActivityPlanCondition();
        condition.setActivityApplyTimeStart(activityApplyTimeStart);
        condition.setActivityApplyTimeEnd(activityApplyTimeEnd);
        condition.setActivityPlanName(activityPlanName);
        if (StringUtils.hasText(activityState)&&Arrays.stream(ActivityState.values()).anyMatch(s -> s.name().equals(activityState))){
            condition.setActivityState(ActivityState.valueOf(activityState));
        }

        // Leave marks are looked up by the current org; with none, the method returns an empty
        // list before any plan query or BPM call.
        LeaveMark leaveMark = new LeaveMark();
        leaveMark.setLmarkOrgId(currentOrgId);
        List<LeaveMark> leaveMarks = leaveMarkService.listLeaveMark(leaveMark);
        List<String> useBusinessIds = Lists.newArrayListWithCapacity(16);
        if (CollectionUtils.isEmpty(leaveMarks)) {
            return Collections.emptyList();
        }
        // Duplicate business ids from several marks are removed, and the query is limited to plans
        // named by these marks.
        List<String> businessIds = leaveMarks.stream().map(LeaveMark::getBusinessId).distinct().collect(Collectors.toList());
        condition.setActivityPlanIds(businessIds.toArray(new String[0]));
//        2.判断是否已处理
        List<ActivityPlan> activityPlans = activityPlanApplicationService.childrenActivityList(currentOrgId, condition, page);
        if (CollectionUtils.isEmpty(activityPlans)) return Collections.EMPTY_LIST;

        List<String> activityPlanLists = activityPlans.stream().map(ActivityPlan::getActivityPlanId).collect(Collectors.toList());

        // Requires a populated UserHolder for this request; the user id scopes the to-do task
        // lookup.
        String userId = UserHolder.get().getUserId();

        List<BpmTask> bpmTasksAll =  Lists.newArrayListWithCapacity(16);
        // One listTodoTask call is made per plan on the page with the process key "activities", so
        // a page of 10 plans makes 10 calls.
        for (String activityPlanList : activityPlanLists) {
            bpmTasksAll.addAll(applicationService.listTodoTask("activities", userId, new String[]{activityPlanList}, null));
        }
        List<String> businessKeys = Lists.newArrayListWithCapacity(16);
        // The businessKey process variable identifies the plan a task belongs to; tasks without it
        // are skipped.
        bpmTasksAll.forEach(bpmTask -> {
            Map<String, Object> processVariables = bpmTask.getProcessVariables();
            Object businessKey = processVariables.get("businessKey");
            if (businessKey!=null) {
                businessKeys.add(businessKey.toString());
            }
        });
//        3.根据流程中存的已处理的businessId来再分出一批未审批和已审批的
        List<String> businessIdList = leaveMarks.stream().filter(leaveMark1 -> leaveMark1.getLmarkState()!=null&&LmarkState.PENDING.name().equals(leaveMark1.getLmarkState().name())).map(LeaveMark::getBusinessId).distinct().collect(Collectors.toList());
        if (!StringUtils.isEmpty(businessIdList)) {
            // Keeps the business keys that both appear among the user's to-do tasks and belong to
            // a pending leave mark.
            useBusinessIds = businessKeys.stream().filter(businessId -> businessIdList.contains(businessId)).collect(Collectors.toList());
        }
        // A separate final reference is needed because useBusinessIds is reassigned above and
        // lambdas can only capture effectively final variables.
        List<String> tempIds =useBusinessIds;
        activityPlans.forEach(activityPlan -> {
            String activityPlanId = activityPlan.getActivityPlanId();
            ChildrenActivityListResponse childrenActivityListResponse = new ChildrenActivityListResponse();
            // State 1 needs the plan id in the pending-and-to-do list and a plan that is not
            // REJECTED; a listed but rejected plan, or one the user has no task for, gets 2.
            if (!CollectionUtils.isEmpty(tempIds)&&tempIds.contains(activityPlanId) && !ActivityState.REJECTED.name().equals(activityPlan.getActivityState().name())) {
                childrenActivityListResponse.setState(1);
            }else {
                childrenActivityListResponse.setState(2);
            }
            //使用response赋值
            childrenActivityListResponse.setActivityPlanId(activityPlan.getActivityPlanId());
            childrenActivityListResponse.setFinancialYear(activityPlan.getFinancialYear());
            childrenActivityListResponse.setOrgName(activityPlan.getOrgName());
            childrenActivityListResponse.setActivityApplyTime(activityPlan.getActivityApplyTime());
            childrenActivityListResponse.setActivityPlanName(activityPlan.getActivityPlanName());
            // Totals start from zero CNY and add each item, so an empty or null item list gives
            // 0.0 and an item in another currency makes plus throw.
            Money itemMoney=CNYMoney.zero();
            List<ActivityBudgetItem> itemList = activityPlan.getItemList();
            if (!CollectionUtils.isEmpty(itemList)){
                for (ActivityBudgetItem activityBudgetItem : itemList) {
                    itemMoney=itemMoney.plus(activityBudgetItem.getItemMoney());
                }
            }
            childrenActivityListResponse.setTotalMoney(itemMoney.getAmount().doubleValue());
            childrenActivityListResponse.setActivityState(activityPlan.getActivityState().name());
            result.add(childrenActivityListResponse);
        });
        return result;
    }

    @Override
    public UpdateActivityResponse updateActivity(UpdateActivityModel updateActivityModel) throws JsonException {

        // deleteIds stays null when the model lists no ids to delete, and that null is passed to
        // the update call.
        String[] deleteIds = null;
        List<String> deleteItemIds = updateActivityModel.getDeleteItemIds();
        if (!CollectionUtils.isEmpty(deleteItemIds)) {
            deleteIds = deleteItemIds.toArray(new String[0]);
        }
        // The financial year is the year part of the apply time, formatted with "yyyy" and parsed
        // to an Integer; a null apply time fails in format, and the formatter is local to the
        // call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        ActivityPlan activityPlan = new ActivityPlan();
        activityPlan.setActivityPlanId(updateActivityModel.getActivityPlanId());
        Date activityApplyTime = updateActivityModel.getActivityApplyTime();
        activityPlan.setFinancialYear(Integer.valueOf(format.format(activityApplyTime)));
        // The plan name is taken from the model's activityApplyName field.
        activityPlan.setActivityPlanName(updateActivityModel.getActivityApplyName());
        activityPlan.setActivityApplyTime(activityApplyTime);
        activityPlan.setOrgId(updateActivityModel.getOrgId());
        activityPlan.setOrgName(updateActivityModel.getOrgName());
        // valueOf throws for a null or unknown state name, so the model must carry an exact
        // ActivityState constant name.
        activityPlan.setActivityState(ActivityState.valueOf(updateActivityModel.getActivityState()));
        activityPlan.setRemark(updateActivityModel.getRemark());
        activityPlan.setActivityObjective(updateActivityModel.getActivityObjective());
        activityPlan.setActivityTime(updateActivityModel.getActivityTime());
        activityPlan.setActivityContent(updateActivityModel.getActivityContent());
        activityPlan.setJoinPerson(updateActivityModel.getJoinPerson());

        List<ItemsData> items = updateActivityModel.getItems();
        // When the model has no items the plan's item list is not set here, leaving it as the
        // entity's default.
        if (!CollectionUtils.isEmpty(items)) {
            List<ActivityBudgetItem> itemList = Lists.newArrayListWithCapacity(items.size());
            items.forEach(itemsData -> {

                ActivityBudgetItem activityBudgetItem = new ActivityBudgetItem();
                activityBudgetItem.setActivityBudgetItemId(itemsData.getActivityBudgetItemId());
                String approvalState = itemsData.getApprovalState();
                // A blank approval state defaults to INITIALIZE; a non-blank value must name an
                // ApprovalState constant or valueOf throws.
                if (!StringUtils.isEmpty(itemsData.getApprovalState())) {
                    activityBudgetItem.setApprovalState(ApprovalState.valueOf(approvalState));
                } else {
                    activityBudgetItem.setApprovalState(ApprovalState.INITIALIZE);
                }

                activityBudgetItem.setItemCode(itemsData.getItemCode());
                activityBudgetItem.setExReason(itemsData.getExReason());
                // A null amount becomes zero CNY; otherwise the double is made into CNY money,
                // which joda-money rejects with ArithmeticException if it has more decimals than
                // the currency allows.
                activityBudgetItem.setItemMoney(itemsData.getItemMoney() == null ? CNYMoney.zero() : Money.of(CNYMoney.currencyUnit(), itemsData.getItemMoney().doubleValue()));
                activityBudgetItem.setActivityItemType(ActivityItemType.valueOf(itemsData.getActivityItemType()));
                // Each item is tied to the plan id from the model, whatever plan it came from.
                activityBudgetItem.setActivityPlanId(updateActivityModel.getActivityPlanId());
                activityBudgetItem.setItemCodeDetail(itemsData.getItemCodeDetail());
                itemList.add(activityBudgetItem);
            });
            activityPlan.setItemList(itemList);
        }
        // The modifier comes from GetCreatorAndModifyUtils; ids to delete, the rebuilt plan and
        // the modifier go in one call.
        activityPlanApplicationService.updateActivityPlan(updateActivityModel.getActivityPlanId(), deleteIds, activityPlan, GetCreatorAndModifyUtils.getModifier());

        return new UpdateActivityResponse(true);
    }

    @Override
    public CancelActivityResponse cancelActivity(String activityPlanId) throws JsonException {
        // Cancelling deletes the plan through deleteActivityPlan, and the response is true
        // whenever no exception is thrown.
        activityPlanApplicationService.deleteActivityPlan(activityPlanId);
        return new CancelActivityResponse(true);
    }

    @Override
    public GetOrgCanUsedBudgetResponse getOrgCanUsedBudget(String itemCode) throws JsonException {
        // Searches the current user's budget items for the current calendar year and takes the
        // first with an equal item code; with no match it throws a RuntimeException with the
        // message "未找到预算科目".
        BudgetItem item = budgetApplyApplicationService.listBudgetItem(Calendar.getInstance().get(Calendar.YEAR), UserHolder.get().getUserId())
                .stream().filter(budgetItem -> budgetItem.getItemCode().equals(itemCode)).findFirst()
                .orElseThrow(() -> new RuntimeException("未找到预算科目"));
        // Passes four amounts in order: budget quota, frozen quota, used quota and usable money,
        // each as a double.
        return new GetOrgCanUsedBudgetResponse(item.getBudgetQuota().getAmount().doubleValue(), item.getFreezeQuota().getAmount().doubleValue(),
                item.getUsedQuota().getAmount().doubleValue(), item.getCanUseMoney().getAmount().doubleValue());
    }

    @Override
    public CalculateAdditiveResponse calculateAdditive(CalculateAdditiveModel calculateAdditiveModel) throws JsonException {
        // Delegates the calculation to the application service and returns its response unchanged.
        return activityPlanApplicationService.calculateAdditive(calculateAdditiveModel);
    }

    @Override
    public ApprovalProcessResponse approvalProcess() throws JsonException {
        return null;
    }

    @Override
    public ActivityExpenditureUseResponse activityExpenditureUse(String orgId,String orgType) throws JsonException {
        // Passes the org id and org type straight to the application service.
        return activityPlanApplicationService.activityExpenditureUse(orgId,orgType);
    }

    @Override
    public CalculationResponse calculation(CalculationModel calculationModel) throws JsonException {
        // Delegates the calculation to the application service and returns its response unchanged.
        return activityPlanApplicationService.calculation(calculationModel);
    }

}
