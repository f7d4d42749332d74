/*
 * Manages activity plans and their budget items. A submitted plan is checked against the remaining
 * budget, its amount is added to the frozen quota of a budget subject, and an "activities"
 * workflow instance is started with the plan id as business key. Later state changes work in one
 * of two ways: a rejection releases the frozen amount, and an approval completes the pending
 * workflow task. activityCompleted moves the approved amount from frozen to used. Remaining budget
 * is computed the same way in several places, from the first budget item found, as budgetQuota
 * minus allocated, used and frozen quotas.
 */
package com.calrenor.pd.dj.partyfee.application.service.impl;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.bpm.application.service.BpmApplicationService;
import com.calrenor.kduck.bpm.core.entity.Submitter;
import com.calrenor.kduck.bpm.domain.entity.BpmTask;
import com.calrenor.kduck.bpm.domain.entity.BpmTaskComment;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.entity.dto.PartyOrganizationDto;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack11.CalculateAdditiveResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack13.ActivityExpenditureUseResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack14.CalculationResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack2.AddActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3.GetActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.AddActivityModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculateAdditiveModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculateAmountDataData;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculationModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.ItemsData;
import com.calrenor.pd.dj.partyfee.application.service.ActivityPlanApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.BpmConfigApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.BudgetApplyApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.constant.SubjectType;
import com.calrenor.pd.dj.partyfee.application.utils.GetCreatorAndModifyUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.Budget;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.ActivityPlanCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityItemType;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.partyfee.domain.service.ActivityPlanDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.BudgetDomainService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.joda.money.Money;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean that coordinates several services. Plans and items are persisted through
 * ActivityPlanDomainService, and budget items are read through BudgetApplyApplicationService and
 * written through BudgetDomainService. Organisations are looked up through OuserService, with raw
 * k_organization queries through DefaultService. Workflow runs through BpmApplicationService.
 * Methods marked transactional roll back on any exception, so a failed budget check also undoes
 * the plan rows already saved in the same call.
 */
@Service
public class ActivityPlanApplicationServiceImpl implements ActivityPlanApplicationService {

    /**
     * Org type text that picks the superior-income budget subject when addActivityPlan freezes
     * budget; any other org type uses the event-expense subject.
     */
    private static final String DW = "党委";

    @Autowired
    private ActivityPlanDomainService activityPlanDomainService;

    @Autowired
    private BudgetDomainService budgetDomainService;

    @Autowired
    private BudgetApplyApplicationService budgetApplyApplicationService;

    @Autowired
    private OuserService ouserService;

    /**
     * BPM facade used to start, query and complete tasks; every process started here uses the
     * config code "activities".
     */
    @Autowired
    private BpmApplicationService applicationService;

    /**
     * Used for direct queries on the k_organization entity in verificationParent and
     * getClientAllOrg.
     */
    @Autowired
    private DefaultService defaultService;

    @Autowired
    private BpmConfigApplicationService bpmConfigApplicationService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public AddActivityResponse addActivityPlan(AddActivityModel addActivityModel, Creator creator) {
        ActivityPlan activityPlan = new ActivityPlan();
        // Created per call because SimpleDateFormat is not thread-safe; the "yyyy" pattern reduces
        // the apply time to its four-digit year in the JVM default time zone, and that year
        // becomes the plan's financial year.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        //设置行政组织Id
        activityPlan.setOrgId(addActivityModel.getOrgId());
        activityPlan.setOrgName(addActivityModel.getOrgName());
        //设置财务年度
        Integer financialYear = Integer.valueOf(format.format(addActivityModel.getActivityApplyTime()));
        activityPlan.setFinancialYear(financialYear);
        //设置申请时间
        activityPlan.setActivityApplyTime(addActivityModel.getActivityApplyTime());
        activityPlan.setActivityPlanName(addActivityModel.getActivityApplyName());
        String activityState = addActivityModel.getActivityState();
        // Enum valueOf throws for a name that is not a constant (or for null), so a bad state
        // string aborts the call before anything is saved.
        activityPlan.setActivityState(ActivityState.valueOf(activityState));
        activityPlan.setRemark(addActivityModel.getRemark());
        activityPlan.setActivityObjective(addActivityModel.getActivityObjective());
        activityPlan.setActivityTime(addActivityModel.getActivityTime());
        activityPlan.setActivityContent(addActivityModel.getActivityContent());
        activityPlan.setJoinPerson(addActivityModel.getJoinPerson());
        //校验活动预算明细
        List<ItemsData> items = addActivityModel.getItems();
        // With no items the plan is saved and success returned at once: no budget check, freeze or
        // workflow start happens, even if the requested state is INAPPROVAL.
        if (CollectionUtils.isEmpty(items)) {
            activityPlanDomainService.addActivityPlan(activityPlan, GetCreatorAndModifyUtils.getCreator());
            return new AddActivityResponse(true);
        }
        List<ActivityBudgetItem> activityBudgetItems = items.stream().map(item -> {
            ActivityBudgetItem activityBudgetItem = new ActivityBudgetItem();
            activityBudgetItem.setItemCode(item.getItemCode());
            activityBudgetItem.setExReason(item.getExReason());
            // A missing amount becomes zero; joda-money's Money.of rejects a double with more
            // decimal places than the currency allows, so such input throws and rolls back.
            activityBudgetItem.setItemMoney(item.getItemMoney() == null ? CNYMoney.zero() : Money.of
                    (CNYMoney.currencyUnit(), item.getItemMoney()));
            activityBudgetItem.setActivityItemType(ActivityItemType.valueOf(item.getActivityItemType()));
            activityBudgetItem.setApprovalState(ApprovalState.INITIALIZE);
            activityBudgetItem.setItemCodeDetail(item.getItemCodeDetail());
            return activityBudgetItem;
        }).collect(Collectors.toList());

        //关联活动预算信息
        activityPlan.setItemList(activityBudgetItems);

        // The plan is saved before any budget check, so every later failure must undo it: thrown
        // exceptions roll back through rollbackFor, and the false returns mark the transaction
        // rollback-only explicitly because a normal return would otherwise commit.
        activityPlanDomainService.addActivityPlan(activityPlan, GetCreatorAndModifyUtils.getCreator());
        if (ActivityState.INAPPROVAL.name().equals(activityState)) {
            //提交审批：校验并冻结预算，发起流程
            Money moneyCount = CNYMoney.zero();
            // Every item built above starts as INITIALIZE, so this sums all items whose state is
            // still INITIALIZE after the save.
            List<ActivityBudgetItem> activityBudgetItemList = activityBudgetItems.stream().filter(activityBudgetItem -> {
                return ApprovalState.INITIALIZE.name().equals(activityBudgetItem.getApprovalState().name());
            }).collect(Collectors.toList());
            for (ActivityBudgetItem activityBudgetItem : activityBudgetItemList) {
                moneyCount = moneyCount.plus(activityBudgetItem.getItemMoney());
            }
            //活动预算限额校验
            CalculateAdditiveModel calculateAdditiveModel = new CalculateAdditiveModel();
            calculateAdditiveModel.setOrgId(activityPlan.getOrgId());
            List<CalculateAmountDataData> calculateAmountData = new ArrayList<>();
            CalculateAmountDataData calculateAmountDataData = new CalculateAmountDataData();
            // The whole request is passed as one untyped entry, so calculateAdditive reports no
            // supplementary amount and its totalMinus is simply the remaining budget. Example:
            // quota 1000, allocated 200, used 300, frozen 100 gives 400; a 450 request throws, 400
            // passes. Without any budget item totalMinus stays 0, so any positive request throws.
            calculateAmountDataData.setMoney(moneyCount.getAmount().doubleValue());
            calculateAmountData.add(calculateAmountDataData);
            calculateAdditiveModel.setCalculateAmountData(calculateAmountData);
            CalculateAdditiveResponse calculateAdditiveResponse = calculateAdditive(calculateAdditiveModel);
            Double totalMinus = calculateAdditiveResponse.getTotalMinus();
            if (totalMinus < moneyCount.getAmount().doubleValue()) {
                throw new RuntimeException("申请金额大于预算金额" + totalMinus + "，请重新填写活动预算明细");
            }

            // 计算总预算金额
            double sum = items.stream().mapToDouble(item -> item.getItemMoney() == null ? 0d : item.getItemMoney()).sum();
            // 申请金额大于零时必须已有预算
            List<BudgetItem> budgetItemList = budgetApplyApplicationService.listBudgetItem(financialYear, addActivityModel.getOrgId());
            // This lookup uses the plan's financial year, while calculateAdditive uses the current
            // calendar year, so the two checks may see different budgets.
            if (CollectionUtils.isEmpty(budgetItemList) && sum > 0) {
                // Rolls back the saved plan while still returning normally, so the caller gets
                // false instead of an exception.
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return new AddActivityResponse(false);
            }

            OrganizationAbs organization = ouserService.getOrganization(addActivityModel.getOrgId());
            //按组织类型确定预算科目
            String orgType = organization.getOrgType();
            String itemCode;
            // The subject code chosen here must match the one released on rejection and
            // completion, which derive it with SubjectType.ofOrgType instead.
            if (DW.equals(orgType)) {
                itemCode = SubjectType.SUPERIOR_INCOME.getValue();
            } else {
                itemCode = SubjectType.EVENT_EXPENSE.getValue();
            }
            List<BudgetItem> collect = budgetItemList.stream().filter(budgetItem -> itemCode.equals(budgetItem.getItemCode())).collect(Collectors.toList());
            // With a zero total and no matching subject the flow continues to the workflow without
            // freezing anything.
            if (CollectionUtils.isEmpty(collect) && sum > 0) {
                TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
                return new AddActivityResponse(false);
            }

            //冻结活动预算金额
            if (!CollectionUtils.isEmpty(collect)) {
                // Only the first matching budget item is charged. Example: frozen 100 and items of
                // 50 and 30 leave the frozen quota at 180.
                BudgetItem budgetItem = collect.get(0);
                Money freezeQuota = budgetItem.getFreezeQuota();
                for (ItemsData item : items) {
                    Double itemMoney = item.getItemMoney() == null ? 0d : item.getItemMoney();
                    freezeQuota = freezeQuota.plus(Money.of(CNYMoney.currencyUnit(), itemMoney));
                }
                budgetItem.setFreezeQuota(freezeQuota);
                budgetDomainService.updateBudgetItem(budgetItem);
            }

            //开始发起流程
            Map<String, Object> variables = new HashMap<>();
            //查询上级党委
            OrganizationAbs parentDw = ouserService.getParentDw(organization.getOrgId(), 1);
            // The final handler variable is set only when a parent org is found; otherwise the
            // process starts without it.
            if (parentDw != null) {
                variables.put("finallyHandleUserId", parentDw.getOrgId());
            }
            // The process receives orgType 1 when the org's category code is one of the branch
            // category codes and 2 otherwise.
            List<String> orgTypeCategoryCode = OrgCategory.getOrgCateGoryCodeList(OrgCategory.BaseCategory.DANGZHIBU);
            String orgCategoryCode = organization.getOrgCategoryCode();
            //判断是否是党支部
            if (orgTypeCategoryCode.contains(orgCategoryCode)) {
                variables.put("orgType", 1);
            } else {
                variables.put("orgType", 2);
            }
            variables.put("applyId", addActivityModel.getOrgId());
            variables.put("stopValue", "noStop");
            variables.put("activityBudgetItems", activityBudgetItems);
            String businessKey = activityPlan.getActivityPlanId();
            variables.put("activityState", activityState);
            variables.put("businessId", businessKey);
            variables.put("submitterOrgName", addActivityModel.getOrgName());
            variables.put("submitterOrgId", addActivityModel.getOrgId());
            Boolean hasGeneralBranch = verificationParent(organization.getDataPath());
            variables.put("hasGeneralBranch", hasGeneralBranch);
            applicationService.startProcessInstanceByConfigCode("activities", businessKey, variables, ParamMap.create().toMap());
        }
        return new AddActivityResponse(true);
    }

    /**
     * Splits the data path on "/" and treats each segment as an org id. It then queries
     * k_organization for rows with one of those ids and the DZZB_62 category code, returning true
     * when at least one row exists and false on an empty result.
     */
    public Boolean verificationParent(String dataPath) {
        List<String> dzzCode = new ArrayList<String>() {
            {
                add(OrgCategory.OrgCategoryEnum.DZZB_62.getCode());
            }
        };
        String[] orgIds = dataPath.split("/");
        ValueMap valueMap = ParamMap.create("orgIds", orgIds).set("orgCategoryCode", dzzCode).toMapBean(ValueMap::new);
        SelectBuilder builder = new SelectBuilder(defaultService.getEntityDef("k_organization"), valueMap);
        builder.where("ORG_ID", ConditionBuilder.ConditionType.IN, "orgIds")
                .and("ORG_CATEGORY_CODE", ConditionBuilder.ConditionType.IN, "orgCategoryCode")
                .orderBy().asc("ORDER_NUM_STR");
        ValueMapList list = defaultService.list(builder.build());
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateActivityPlan(String activityPlanId, String[] deleteItemIds, ActivityPlan activityPlan, Modifier modifier) {
        activityPlanDomainService.updateActivityPlan(activityPlanId, activityPlan, modifier);

        //删除活动预算明细
        if (deleteItemIds != null && deleteItemIds.length > 0) {
            activityPlanDomainService.deleteActivityBudgetItem(deleteItemIds);
        }
        //修改或者新增活动预算明细
        List<ActivityBudgetItem> itemList = activityPlan.getItemList();
        // With no items the method ends before the workflow step, so a plan without items is never
        // submitted here.
        if (CollectionUtils.isEmpty(itemList)) {
            return;
        }

        itemList.forEach(activityBudgetItem -> {
            // StringUtils.isEmpty treats null and "" alike, so both mark an item as new.
            if (StringUtils.isEmpty(activityBudgetItem.getActivityBudgetItemId())) {
                activityPlanDomainService.addActivityBudgetItem(activityBudgetItem, GetCreatorAndModifyUtils.getCreator());
            } else {
                activityPlanDomainService.updateActivityBudgetItem(activityBudgetItem.getActivityBudgetItemId(), activityBudgetItem, modifier);
            }
        });

        //是否已发起流程
        List<BpmTask> activities = applicationService.listTodoTask("activities", UserHolder.get().getUserId(), new String[]{activityPlan.getActivityPlanId()}, null);
        if (CollectionUtils.isEmpty(activities) && ActivityState.INAPPROVAL.name().equals(activityPlan.getActivityState().name())) {
            Money moneyCount = CNYMoney.zero();
            List<ActivityBudgetItem> activityBudgetItemList = itemList.stream().filter(activityBudgetItem -> {
                // The limit check covers new and overruled items, so items rejected earlier are
                // checked again on resubmission.
                return ApprovalState.INITIALIZE.name().equals(activityBudgetItem.getApprovalState().name()) || ApprovalState.OVERRULE.name().equals(activityBudgetItem.getApprovalState().name());
            }).collect(Collectors.toList());
            for (ActivityBudgetItem activityBudgetItem : activityBudgetItemList) {
                moneyCount = moneyCount.plus(activityBudgetItem.getItemMoney());
            }
            //活动预算限额校验
            CalculateAdditiveModel calculateAdditiveModel = new CalculateAdditiveModel();
            calculateAdditiveModel.setOrgId(activityPlan.getOrgId());
            List<CalculateAmountDataData> calculateAmountData = new ArrayList<>();
            CalculateAmountDataData calculateAmountDataData = new CalculateAmountDataData();
            calculateAmountDataData.setMoney(moneyCount.getAmount().doubleValue());
            calculateAmountData.add(calculateAmountDataData);
            calculateAdditiveModel.setCalculateAmountData(calculateAmountData);
            CalculateAdditiveResponse calculateAdditiveResponse = calculateAdditive(calculateAdditiveModel);
            Double totalMinus = calculateAdditiveResponse.getTotalMinus();
            if (totalMinus < moneyCount.getAmount().doubleValue()) {
                throw new RuntimeException("申请金额大于预算金额" + totalMinus + "，请重新填写活动预算明细");
            }
            //如果是提交计算申请预算
            List<ActivityBudgetItem> itemList1 = activityPlan.getItemList();
            Money newMoney = CNYMoney.zero();
            // Freezing uses a wider set than the check: every item whose approval state is null or
            // not PASS. Example: items 100 PASS and 50 OVERRULE check 50 and freeze 50, while PASS
            // items are never frozen again.
            List<ActivityBudgetItem> noPassBudgetItem = itemList1.stream().filter(activityBudgetItem -> {
                return activityBudgetItem.getApprovalState() == null || (activityBudgetItem.getApprovalState() != null && !ApprovalState.PASS.name().equals(activityBudgetItem.getApprovalState().name()));
            }).collect(Collectors.toList());
            for (ActivityBudgetItem items : noPassBudgetItem) {
                newMoney = newMoney.plus(items.getItemMoney());
            }
            List<BudgetItem> budgetItemList = budgetApplyApplicationService.listBudgetItem(activityPlan.getFinancialYear(), activityPlan.getOrgId());
            //重新计算上游冻结金额
            OrganizationAbs applyOrganization = ouserService.getOrganization(activityPlan.getOrgId());
            String itemCode = SubjectType.ofOrgType(applyOrganization.getOrgType()).getValue();
            List<BudgetItem> matchedBudgetItems = CollectionUtils.isEmpty(budgetItemList) ? Collections.emptyList() : budgetItemList.stream().filter(budgetItem -> itemCode.equals(budgetItem.getItemCode())).collect(Collectors.toList());
            // Unlike addActivityPlan, a missing matching subject does not fail the update; the
            // freeze is skipped and the process still starts.
            if (!CollectionUtils.isEmpty(matchedBudgetItems)) {
                BudgetItem budgetItem = matchedBudgetItems.get(0);
                Money freezeQuota = budgetItem.getFreezeQuota();
                freezeQuota = freezeQuota.plus(newMoney);
                budgetItem.setFreezeQuota(freezeQuota);
                budgetDomainService.updateBudgetItem(budgetItem);
            }

            OrganizationAbs organization = ouserService.getParentDw(activityPlan.getOrgId(), 1);
            Map<String, Object> variables = new HashMap<>();
            if (organization != null) {
                variables.put("finallyHandleUserId", organization.getOrgId());
            }
            variables.put("applyId", activityPlan.getOrgId());
            variables.put("stopValue", "noStop");
            activityPlan.getActivityPlanId();
            variables.put("activityState", activityPlan.getActivityState().name());
            variables.put("submitterOrgName", activityPlan.getOrgName());
            variables.put("submitterOrgId", activityPlan.getOrgId());
            variables.put("activityBudgetItems", itemList);
            variables.put("businessId", activityPlanId);
            //查询申请组织
            OrganizationAbs organization1 = ouserService.getOrganization(activityPlan.getOrgId());
            List<String> orgTypeCategoryCode = OrgCategory.getOrgCateGoryCodeList(OrgCategory.BaseCategory.DANGZHIBU);
            String orgCategoryCode = organization1.getOrgCategoryCode();
            //判断是否是党支部
            if (orgTypeCategoryCode.contains(orgCategoryCode)) {
                variables.put("orgType", 1);
            } else {
                variables.put("orgType", 2);
            }
            Boolean hasGeneralBranch = verificationParent(organization1.getDataPath());
            variables.put("hasGeneralBranch", hasGeneralBranch);

            applicationService.startProcessInstanceByConfigCode("activities", activityPlanId, variables, ParamMap.create().toMap());
        }
    }

    /**
     * Applies an approval decision made by org orgId. A rejection releases the frozen amount and
     * stores REJECTED. Any other state is stored only when orgId is the first segment of the
     * applicant's data path; otherwise the plan stays INAPPROVAL. In both non-rejection cases the
     * first history task is completed as approved.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateActivityState(String activityPlanId, ActivityState activityState, String orgId) {
        //获取活动计划信息
        ActivityPlan activityPlan = activityPlanDomainService.getActivityPlan(activityPlanId);
        OrganizationAbs organization = ouserService.getOrganization(activityPlan.getOrgId());
        String dataPath = organization.getDataPath();
        String[] split = dataPath.split("/");
        // The first path segment is taken as the root org, whose approval is treated as final.
        String finallOrgId = split[0];
        Budget budget = budgetDomainService.getBudget(activityPlan.getOrgId(), activityPlan.getFinancialYear());

        // Without a budget there is nothing to release, so a rejection just stores the state.
        if (budget == null && ActivityState.REJECTED.name().equals(activityState.name())) {
            activityPlanDomainService.updateActivityState(activityPlanId, activityState);
            return;
        }
        //如果是驳回，释放冻结金额并更新状态
        if (ActivityState.REJECTED.name().equals(activityState.name())) {
            List<BudgetItem> items = budget.getItems();
            // An existing budget with no items returns before storing the state, so the rejection
            // leaves the plan's state unchanged.
            if (CollectionUtils.isEmpty(items)) {
                return;
            }
            //释放创建时冻结的组织类型科目
            String itemCode = SubjectType.ofOrgType(organization.getOrgType()).getValue();
            // Falls back to the first budget item when no item carries the org's subject code.
            BudgetItem budgetItem = items.stream().filter(item -> itemCode.equals(item.getItemCode())).findFirst().orElse(items.get(0));
            Money freezeQuota = budgetItem.getFreezeQuota();
            List<ActivityBudgetItem> itemList = activityPlan.getItemList();
            Money newMoney = CNYMoney.zero();
            // Releases the sum of all items regardless of approval state. Example: frozen 180 with
            // items 50 and 30 leaves 100.
            for (ActivityBudgetItem activityBudgetItem : itemList) {
                newMoney = newMoney.plus(activityBudgetItem.getItemMoney());
            }
            freezeQuota = freezeQuota.minus(newMoney);
            budgetItem.setFreezeQuota(freezeQuota);
            budgetDomainService.updateBudgetItem(budgetItem);
            activityPlanDomainService.updateActivityState(activityPlanId, activityState);
        } else {
            //审核组织为根组织时更新为目标状态
            if (finallOrgId.equals(orgId)) {
                activityPlanDomainService.updateActivityState(activityPlanId, activityState);
            } else {
                //否则保持审批中
                activityPlanDomainService.updateActivityState(activityPlanId, ActivityState.INAPPROVAL);
            }
            //获取流程历史任务
            List<BpmTask> bpmTasks = applicationService.listHistoryTask(activityPlanId);
            BpmTaskComment bpmTaskComment = new BpmTaskComment();
            bpmTaskComment.setApproved(true);
            bpmTaskComment.setComment("审批通过");
            Submitter submitter = new Submitter();
            submitter.setSubmitterId(orgId);
            submitter.setSubmitterOrgId(orgId);
            submitter.setSubmitterName(UserHolder.get().getName());
            bpmTaskComment.setSubmitter(submitter);
            //完成审批任务
            Map<String, Object> objectMap = ParamMap.create("approvalUserId", orgId).toMap();
            applicationService.completeWithComment(bpmTasks.get(0).getId(), bpmTaskComment, null, objectMap, objectMap);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteActivityPlan(String activityPlanId) {
        /*
          只删除草稿或已驳回的活动计划
          已驳回的同时删除活动明细
         */
        ActivityPlan activityPlan = activityPlanDomainService.getActivityPlan(activityPlanId);
        // Only UNCOMMITTED and REJECTED plans are deleted; for any other state the call does
        // nothing and reports nothing.
        if (ActivityState.UNCOMMITTED.name().equals(activityPlan.getActivityState().name())) {
            activityPlanDomainService.deleteActivityPlan(activityPlanId);
        }
        if (ActivityState.REJECTED.name().equals(activityPlan.getActivityState().name())) {
            List<ActivityBudgetItem> itemList = activityPlan.getItemList();
            if (!CollectionUtils.isEmpty(itemList)) {
                // For rejected plans the items are deleted by id before the plan itself.
                String[] ids = itemList.stream().map((ActivityBudgetItem::getActivityBudgetItemId)).collect(Collectors.toList()).toArray(new String[0]);
                activityPlanDomainService.deleteActivityBudgetItem(ids);
            }
            activityPlanDomainService.deleteActivityPlan(activityPlanId);
        }
    }

    /**
     * Read-only assembly of the detail view: plan fields, the current user's pending task id if
     * any, and three money totals from the plan's items and its year's budget.
     */
    @Override
    public GetActivityResponse getActivityPlan(String activityPlanId, String orgId) {
        //获取当前审核人的流程
        List<BpmTask> listTodoTask = applicationService.listTodoTask("activities", UserHolder.get().getUserId(), new String[]{activityPlanId}, null);

        ActivityPlan activityPlan = activityPlanDomainService.getActivityPlan(activityPlanId);

        GetActivityResponse getActivityResponse = new GetActivityResponse();
        getActivityResponse.setActivityState(activityPlan.getActivityState().toString());
        getActivityResponse.setActivityApplyName(activityPlan.getActivityPlanName());
        getActivityResponse.setActivityApplyTime(activityPlan.getActivityApplyTime());
        getActivityResponse.setActivityState(activityPlan.getActivityState().toString());
        getActivityResponse.setFinancialYear(activityPlan.getFinancialYear());
        getActivityResponse.setOrgId(activityPlan.getOrgId());
        getActivityResponse.setOrgName(activityPlan.getOrgName());
        getActivityResponse.setRemark(activityPlan.getRemark());
        getActivityResponse.setActivityObjective(activityPlan.getActivityObjective());
        getActivityResponse.setActivityTime(activityPlan.getActivityTime());
        getActivityResponse.setActivityContent(activityPlan.getActivityContent());
        getActivityResponse.setJoinPerson(activityPlan.getJoinPerson());
        if (!CollectionUtils.isEmpty(listTodoTask)) {
            BpmTask bpmTask = listTodoTask.get(0);
            getActivityResponse.setTaskId(bpmTask.getId());
        }
        //查询申请人的账面情况
        Budget budget = budgetDomainService.getBudget(activityPlan.getOrgId(), activityPlan.getFinancialYear());
        /*
          活动计划申请总金额
          上级单位批复总金额
          补充申请下级单位总额
         */
        List<BudgetItem> budgetItems = budget == null ? Collections.emptyList() : budget.getItems();
        List<ActivityBudgetItem> activityBudgetItems = activityPlan.getItemList();
        //批复总金额
        Money budgetQuota = CNYMoney.zero();
        //应用于补充申请
        Money activityMoney = CNYMoney.zero();
        //应用于申请总金额明细
        Money itemMoney = CNYMoney.zero();

        Double totalApplyMoney = null;
        Double totalApprovedMoeny = null;
        Double totalSupplyMoeny = null;
        //取批复金额
        for (BudgetItem budgetItem : budgetItems) {
            budgetQuota = budgetItem.getBudgetQuota();
        }
        //计算补充申请金额和申请总金额
        for (ActivityBudgetItem activityBudgetItem : activityBudgetItems) {
            if (ActivityItemType.REPLENISH.name().equals(activityBudgetItem.getActivityItemType().name())) {
                activityMoney = activityMoney.plus(activityBudgetItem.getItemMoney());
            }
            itemMoney = itemMoney.plus(activityBudgetItem.getItemMoney());
        }
        getActivityResponse.setTotalApplyMoney(itemMoney.getAmount().doubleValue());
        getActivityResponse.setTotalApprovedMoeny(budgetQuota.getAmount().doubleValue());
        getActivityResponse.setTotalSupplyMoeny(activityMoney.getAmount().doubleValue());
        List<ActivityBudgetItem> itemList = activityPlan.getItemList();
        List<com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3.ItemsData> itemsData = new ArrayList<>();
        BeanUtils.copyProperties(itemList, itemsData);
        getActivityResponse.setItems(itemsData);
        List<com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3.ItemsData> collect = itemList.stream().map(item -> {
            com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3.ItemsData itemData = new com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3.ItemsData();
            itemData.setActivityBudgetItemId(item.getActivityBudgetItemId());
            itemData.setActivityItemType(item.getActivityItemType().name());
            itemData.setItemMoney(item.getItemMoney().getAmount().doubleValue());
            itemData.setItemCode(item.getItemCode());
            itemData.setExReason(item.getExReason());
            itemData.setItemCodeDetail(item.getItemCodeDetail());
            ApprovalState approvalState = item.getApprovalState();
            if (approvalState != null) {
                itemData.setApprovalState(approvalState.name());
            }
            return itemData;
        }).collect(Collectors.toList());
        // The mapped list replaces the one set just above.
        getActivityResponse.setItems(collect);
        return getActivityResponse;
    }

    @Override
    public List<ActivityPlan> listActivityPlan(ActivityPlanCondition condition, Page page) {
        return activityPlanDomainService.listActivityPlan(condition, page);
    }

    /**
     * Lists plans excluding UNCOMMITTED ones, overriding any state exclusion already in the
     * condition. It then loads all their items with one query and attaches each item to the plan
     * whose id it carries.
     */
    @Override
    public List<ActivityPlan> childrenActivityList(String currentOrgId, ActivityPlanCondition condition, Page page) {
        condition.setNotActivityState(ActivityState.UNCOMMITTED.name());
        //查询列表
        List<ActivityPlan> activityPlanss = activityPlanDomainService.listActivityPlan(condition, page);
        if (CollectionUtils.isEmpty(activityPlanss)) {
            return Collections.emptyList();
        }
        String[] activityPlanIds = activityPlanss.stream().map(ActivityPlan::getActivityPlanId).collect(Collectors.toList()).toArray(new String[0]);
        List<ActivityBudgetItem> activityBudgetItems = activityPlanDomainService.listActivityBudget(activityPlanIds);
        activityPlanss.forEach(activityPlan -> {
            List<ActivityBudgetItem> collect = activityBudgetItems.stream().filter(activityBudgetItem -> activityBudgetItem.getActivityPlanId().equals(activityPlan.getActivityPlanId())).collect(Collectors.toList());
            activityPlan.setItemList(collect);
        });
        return activityPlanss;
    }

    /**
     * Finds k_organization rows whose DATA_PATH contains "/orgId/" and maps each row's id, name,
     * type and parent id into a PartyOrganizationDto. An empty result gives an empty list.
     */
    public List<OrganizationAbs> getClientAllOrg(String orgId) {
        SelectBuilder builder = new SelectBuilder(defaultService.getEntityDef("k_organization"), ParamMap.create("dataPath", "/" + orgId + "/").toMap());
        builder.where("DATA_PATH", ConditionBuilder.ConditionType.CONTAINS, "dataPath");
        ValueMapList list = defaultService.list(builder.build());

        //未查询到组织
        if (CollectionUtils.isEmpty(list)) {
            return Collections.emptyList();
        }

        return (List) list.stream().map(valueMap -> {
            PartyOrganizationDto dto = new PartyOrganizationDto();
            dto.setOrgId(valueMap.getValueAsString("orgId"));
            dto.setOrgName(valueMap.getValueAsString("orgName"));
            dto.setOrgType(valueMap.getValueAsString("orgType"));
            dto.setParentOrgId(valueMap.getValueAsString("parentId"));
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<ActivityBudgetItem> listActivityBudget(String[] activityPlanIds) {
        return activityPlanDomainService.listActivityBudget(activityPlanIds);
    }

    /**
     * Reports the current calendar year's figures from the first budget item, with all four
     * figures zero when no item exists. Example: quota 1000, frozen 100, used 300, allocated 200
     * gives remaining 400.
     */
    @Override
    public ActivityExpenditureUseResponse activityExpenditureUse(String orgId, String orgType) {
        ActivityExpenditureUseResponse result = new ActivityExpenditureUseResponse();
        //取当前年度
        Integer financialYear = Calendar.getInstance().get(Calendar.YEAR);
        List<BudgetItem> budgetItemList = budgetApplyApplicationService.listBudgetItem(financialYear, orgId);
        if (CollectionUtils.isEmpty(budgetItemList)) {
            result.setApproveBudgetLine(0d);
            result.setFrozenAccountQuota(0d);
            result.setAccountQuotaUsed(0d);
            result.setRemainingAvailableCredit(0d);
            return result;
        }

        BudgetItem budgetItem = budgetItemList.get(0);
        Money budgetQuota = budgetItem.getBudgetQuota();
        Money freezeQuota = budgetItem.getFreezeQuota();
        Money usedQuota = budgetItem.getUsedQuota();
        Money allocatedQuota = budgetItem.getAllocatedQuota();

        //返回
        result.setApproveBudgetLine(budgetQuota.getAmount().doubleValue());
        result.setFrozenAccountQuota(freezeQuota.getAmount().doubleValue());
        result.setAccountQuotaUsed(usedQuota.getAmount().doubleValue());
        result.setRemainingAvailableCredit(budgetQuota.minus(freezeQuota).minus(usedQuota).minus(allocatedQuota).getAmount().doubleValue());
        return result;
    }

    /**
     * Sums the requested amounts, so an empty list counts as zero. With no budget it returns true
     * only for a zero total. Otherwise it is true when remaining budget minus the total is at
     * least zero. Example: remaining 400 accepts 400 and rejects 401.
     */
    @Override
    public Boolean budgetAvailabilityStatus(String orgId, Integer financialYear, List<Money> money) {
        List<BudgetItem> budgetItemList = budgetApplyApplicationService.listBudgetItem(financialYear, orgId);
        Money newMoney = CNYMoney.zero();
        for (Money money1 : money) {
            newMoney = newMoney.plus(money1);
        }
        if (CollectionUtils.isEmpty(budgetItemList)) {
            if (newMoney.getAmount().doubleValue() == 0d) {
                return true;
            }
            return false;
        }
        BudgetItem budgetItem = budgetItemList.get(0);
        Money budgetQuota = budgetItem.getBudgetQuota();
        Money freezeQuota = budgetItem.getFreezeQuota();
        Money usedQuota = budgetItem.getUsedQuota();
        budgetQuota = budgetQuota.minus(freezeQuota).minus(usedQuota).minus(budgetItem.getAllocatedQuota());
        budgetQuota = budgetQuota.minus(newMoney);
        if (budgetQuota.getAmount().doubleValue() >= 0d) {
            return true;
        }
        return false;
    }

    /**
     * Builds the figures used by the limit checks. Non-null amounts are summed as the application
     * total, and entries typed REPLENISH as the supplementary total. Remaining budget, or
     * totalMinus, comes from the first budget item of the current calendar year. Without budget
     * items both totalMinus and budgetAccountMoney are zero.
     */
    @Override
    public CalculateAdditiveResponse calculateAdditive(CalculateAdditiveModel calculateAdditiveModel) {
        CalculateAdditiveResponse result = new CalculateAdditiveResponse();
        // The zero default is what a caller sees as the remaining budget when no budget item
        // exists.
        result.setTotalMinus(0d);
        String orgId = calculateAdditiveModel.getOrgId();
        //取值当年
        Integer financialYear = Calendar.getInstance().get(Calendar.YEAR);
        List<BudgetItem> budgetItemList = budgetApplyApplicationService.listBudgetItem(financialYear, orgId);
        List<CalculateAmountDataData> calculateAmountData = calculateAdditiveModel.getCalculateAmountData();
        Money activityApplicationAmount = CNYMoney.zero();
        for (CalculateAmountDataData calculateAmountDatum : calculateAmountData) {
            if (calculateAmountDatum.getMoney() != null) {
                activityApplicationAmount = activityApplicationAmount.plus(Money.of(CNYMoney.currencyUnit(), calculateAmountDatum.getMoney()));
            }
        }
        //计算活动申请总金额
        result.setActivityApplicationAmount(activityApplicationAmount.getAmount().doubleValue());

        //计算补充申请金额
        List<CalculateAmountDataData> collect = calculateAmountData.stream().filter(calculateAmountDataData -> ActivityItemType.REPLENISH.name().equals(calculateAmountDataData.getType())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(collect)) {
            Money supplementaryActivityAmount = CNYMoney.zero();
            for (CalculateAmountDataData calculateAmountDataData : collect) {
                if (calculateAmountDataData.getMoney() != null) {
                    supplementaryActivityAmount = supplementaryActivityAmount.plus(Money.of(CNYMoney.currencyUnit(), calculateAmountDataData.getMoney()));
                }
            }
            result.setSupplementaryActivityAmount(supplementaryActivityAmount.getAmount().doubleValue());
        } else {
            result.setSupplementaryActivityAmount(0d);
        }
        if (CollectionUtils.isEmpty(budgetItemList)) {
            result.setBudgetAccountMoney(0d);
            return result;
        }
        //计算剩余可用预算
        BudgetItem budgetItem = budgetItemList.get(0);
        Money budgetQuota = budgetItem.getBudgetQuota();
        Money allocatedQuota = budgetItem.getAllocatedQuota();
        Money usedQuota = budgetItem.getUsedQuota();
        Money freezeQuota = budgetItem.getFreezeQuota();
        Money totalMinus = budgetQuota.minus(allocatedQuota).minus(usedQuota).minus(freezeQuota);
        result.setTotalMinus(totalMinus.getAmount().doubleValue());
        result.setBudgetAccountMoney(budgetQuota.getAmount().doubleValue());
        return result;
    }

    /**
     * Marks the plan FINISHED and settles its budget. The amount frozen for PASS items is
     * released, and the reimbursement is added to used quota on the org's subject item, or on the
     * first item when none matches. Example: PASS items 80 and reimbursement 60 reduce frozen by
     * 80 and raise used by 60, returning 20 to the remaining budget.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void activityCompleted(String activityPlanId, Money reimbursement) {
        activityPlanDomainService.updateActivityState(activityPlanId, ActivityState.FINISHED);
        //获取计划明细
        ActivityPlan activityPlan = activityPlanDomainService.getActivityPlan(activityPlanId);
        // The state update above is issued before this check, so a missing plan or item list ends
        // the call with only the state changed.
        if (activityPlan == null) {
            return;
        }
        List<ActivityBudgetItem> itemLists = activityPlan.getItemList();
        if (CollectionUtils.isEmpty(itemLists)) {
            return;
        }
        //计算活动申请金额
        Money frozenAmount = CNYMoney.zero();
        List<ActivityBudgetItem> itemList = itemLists.stream().filter(activityBudgetItem -> (ApprovalState.PASS.name()).equals(activityBudgetItem.getApprovalState().name())).collect(Collectors.toList());
        for (ActivityBudgetItem activityBudgetItem : itemList) {
            frozenAmount = frozenAmount.plus(activityBudgetItem.getItemMoney());
        }
        //报销金额不得超过冻结金额
        if (frozenAmount.minus(reimbursement).getAmount().doubleValue() < 0d) {
            throw new RuntimeException("报销金额不可大于活动申请金额");
        }
        //获取预算项目
        Integer financialYear = activityPlan.getFinancialYear();
        String orgId = activityPlan.getOrgId();
        Budget budget = budgetDomainService.getBudget(orgId, financialYear);
        List<BudgetItem> items = budget.getItems();
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        //释放冻结金额并记录已用金额
        String itemCode = SubjectType.ofOrgType(ouserService.getOrganization(orgId).getOrgType()).getValue();
        BudgetItem budgetItem = items.stream().filter(item -> itemCode.equals(item.getItemCode())).findFirst().orElse(items.get(0));
        Money freezeQuota = budgetItem.getFreezeQuota();
        freezeQuota = freezeQuota.minus(frozenAmount);
        budgetItem.setFreezeQuota(freezeQuota);

        Money usedQuota = budgetItem.getUsedQuota();
        usedQuota = usedQuota.plus(reimbursement);
        budgetItem.setUsedQuota(usedQuota);

        budgetDomainService.updateBudgetItem(budgetItem);
    }

    /**
     * Parses each string with Double.valueOf, so a non-numeric entry throws NumberFormatException,
     * and sums them as money; an empty or null list yields 0.
     */
    @Override
    public CalculationResponse calculation(CalculationModel calculationModel) {
        List<String> parameterNums = calculationModel.getParameterNums();
        if (CollectionUtils.isEmpty(parameterNums)) {
            return new CalculationResponse(0D);
        }
        Money newMoney = CNYMoney.zero();
        for (String parameterNum : parameterNums) {
            Double aDouble = Double.valueOf(parameterNum);
            newMoney = newMoney.plus(Money.of(CNYMoney.currencyUnit(), aDouble));
        }
        return new CalculationResponse(newMoney.getAmount().doubleValue());
    }
}
