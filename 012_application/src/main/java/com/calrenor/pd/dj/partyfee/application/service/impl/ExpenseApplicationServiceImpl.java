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
import com.calrenor.kduck.module.organization.service.OrganizationService;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.constant.OrgCategory;
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.application.expense.util.MoneyUtil;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack14.GetMoneyInfoResponse;
import com.calrenor.pd.dj.partyfee.application.service.ExpenseApplicationService;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.Budget;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseApply;
import com.calrenor.pd.dj.partyfee.domain.entity.FeeExpenseItem;
import com.calrenor.pd.dj.partyfee.domain.entity.LeaveMark;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.LmarkState;
import com.calrenor.pd.dj.partyfee.domain.service.ActivityPlanDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.BudgetDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.ExpenseDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.LeaveMarkService;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.joda.money.Money;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * description: 报销服务实现类
 */
@Service
public class ExpenseApplicationServiceImpl implements ExpenseApplicationService {

    @Autowired
    private ExpenseDomainService expenseDomainService;
    @Autowired
    private BpmApplicationService bpmApplicationService;
    @Autowired
    private OuserService ouserService;
    @Autowired
    private OrganizationService organizationService;
    @Autowired
    private ActivityPlanDomainService activityPlanDomainService;
    @Autowired
    private DefaultService defaultService;
    @Autowired
    private LeaveMarkService leaveMarkService;

    @Override
    public List<FeeExpenseApply> listFeeExpenseApply(FeeExpenseApply feeExpenseApply, Page page) {
        List<FeeExpenseApply> feeExpenseApplies = expenseDomainService.listFeeExpenseApply(feeExpenseApply, page);
        return expenseApplyList(feeExpenseApplies);
    }

    /**
     * Fetches the items of all given applications in one query, then filters that shared list by
     * application id for each application. Empty or null input returns the immutable empty list,
     * so callers must not add to it. Example: items of 120.50 and 79.50 give a total of 200.0
     * before it is converted to capitals.
     */
    private List<FeeExpenseApply> expenseApplyList(List<FeeExpenseApply> feeExpenseApplies) {
        if (CollectionUtils.isEmpty(feeExpenseApplies))
            return Collections.emptyList();
        String[] applyIds = feeExpenseApplies.stream().map(FeeExpenseApply::getExpenseApplyId).toArray(String[]::new);
        List<FeeExpenseItem> feeExpenseItems = expenseDomainService.listFeeExpenseItem(applyIds);
        feeExpenseApplies.forEach(apply -> {
            List<FeeExpenseItem> expenseItems = feeExpenseItems.stream().filter(item -> apply.getExpenseApplyId().equals(item.getExpenseApplyId())).collect(Collectors.toList());
            apply.setExpenseItems(expenseItems);
            apply.setSumAount(getSumAount(expenseItems));
            apply.setSumAountCapital(MoneyUtil.numberToCn(new BigDecimal(apply.getSumAount())));
        });

        return feeExpenseApplies;
    }

    /**
     * Takes each task's "businessKey" process variable as a string and skips tasks where it is
     * null. Every task must have a non-null variable map. A null or empty task list gives an
     * empty, mutable list.
     */
    private Function<List<BpmTask>, List<String>> getBusinessKeys = (List<BpmTask> bpmTasks) -> {
        List<String> businessKeys = Lists.newArrayListWithCapacity(16);
        if (CollectionUtils.isEmpty(bpmTasks))
            return businessKeys;
        bpmTasks.forEach(bpmTask -> {
            final Map<String, Object> processVariables = bpmTask.getProcessVariables();
            final Object businessKey = processVariables.get("businessKey");
            if (businessKey != null)
                businessKeys.add(businessKey.toString());
        });
        return businessKeys;
    };

    @Autowired
    private BudgetDomainService budgetDomainService;

    @Override
    public List<FeeExpenseApply> listChildFeeExpenseApply(FeeExpenseApply feeExpenseApply, Page page) {
        LeaveMark leaveMark=new LeaveMark();
        leaveMark.setLmarkOrgId(feeExpenseApply.getApplyOrgId());
        List<LeaveMark> leaveMarks = leaveMarkService.listLeaveMark(leaveMark);
        String[] orgApplyIds =leaveMarks.stream().map(LeaveMark::getBusinessId).distinct().toArray(String[]::new);
        // The stream's toArray never returns null. The length check covers the case of no leave
        // marks, which returns the untyped empty list.
        if(orgApplyIds == null || orgApplyIds.length ==0 )
            return Collections.EMPTY_LIST;

        List<FeeExpenseApply> feeExpenseApplies = expenseDomainService.listFeeExpenseApply(orgApplyIds);
            List<BpmTask> todoTasks = bpmApplicationService.listTodoTask("expenseapply", UserHolder.get().getUserId(), null, null);
            List<String> userApplyIds = getBusinessKeys.apply(todoTasks);
            feeExpenseApplies.forEach(x->{
                x.setIsExpenditure(false);
                BpmTask applyTask = todoTasks.stream().filter(todoTask -> todoTask.getProcessVariables() != null&& x.getExpenseApplyId()
                        .equals(Objects.toString(todoTask.getProcessVariables().get("businessKey"), null))).findFirst().orElse(null);
                if (applyTask!=null) {
                    if ("党委经办确认".equals(applyTask.getName()))
                        x.setIsExpenditure(true);
                }
            });
         feeExpenseApplies.forEach(x->{
                    x.setIsApprove(false);
             BpmTask applyTask = todoTasks.stream().filter(todoTask -> todoTask.getProcessVariables() != null&& x.getExpenseApplyId()
                    .equals(Objects.toString(todoTask.getProcessVariables().get("businessKey"), null))).findFirst().orElse(null);
             // This return exits only the lambda for this application. An application whose task
             // is "修改报销信息" keeps isApprove false.
             if (applyTask!=null)
                 if (applyTask.getName().equals("修改报销信息"))
                     return;
                    Optional<LeaveMark> pendingMark = leaveMarks.stream().filter(mark -> (mark.getBusinessId().equals(x.getExpenseApplyId())) && (LmarkState.PENDING.equals(mark.getLmarkState()))).findFirst();
                    if (pendingMark.isPresent()) {
                        if (userApplyIds.contains(x.getExpenseApplyId())) {
                        x.setIsApprove(true);
                    }
                }
            });
        return  expenseApplyList(feeExpenseApplies);
    }


    /**
     * Adds the items' Money values. An empty list yields zero in the CNY currency unit. All
     * amounts must share one currency, because joda-money's plus rejects mixed currencies.
     * Example: 100.25 + 50.00 returns 150.25.
     */
    private Double getSumAount(List<FeeExpenseItem> expenseItems) {
        Money money = expenseItems.stream().map(FeeExpenseItem::getExponseMoney).reduce((m1, m2) -> m1.plus(m2))
                .orElse(Money.zero(CNYMoney.currencyUnit()));
        return money.getAmount().doubleValue();
    }

    @Override
    public FeeExpenseApply getFeeExpenseApply(String applyId) {
        FeeExpenseApply feeExpenseApply = expenseDomainService.getFeeExpenseApply(applyId);

        List<FeeExpenseItem> feeExpenseItems = expenseDomainService.listFeeExpenseItem(new String[]{applyId});
        // An application with no items cannot be loaded. Assert throws IllegalArgumentException
        // with this message.
        Assert.isTrue(!CollectionUtils.isEmpty(feeExpenseItems), "未找到报销条目");
        feeExpenseApply.setExpenseItems(feeExpenseItems);
        feeExpenseApply.setSumAount(getSumAount(feeExpenseItems));
        feeExpenseApply.setSumAountCapital(MoneyUtil.numberToCn(new BigDecimal(feeExpenseApply.getSumAount())));
        return feeExpenseApply;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveFeeExpenseApply(FeeExpenseApply feeExpenseApply, Creator creator, String submitWay) {
        Assert.isTrue(!CollectionUtils.isEmpty(feeExpenseApply.getExpenseItems()), "报销条目不能为空");
        String applyId = feeExpenseApply.getExpenseApplyId();
        // The organization is looked up before branching because submitting needs its category
        // code and data path.
        OrganizationAbs organization = ouserService.getOrganization(feeExpenseApply.getApplyOrgId());
        if(StringUtils.isEmpty(feeExpenseApply.getExpenseApplyId())) {//无主键 添加
            applyId = expenseDomainService.addFeeExpenseApply(feeExpenseApply, creator);
            feeExpenseApply.setExpenseApplyId(applyId);
            if("2".equals(submitWay))
            {
                Map<String, Object> variables = new HashMap<>();
                variables.put("submitterOrgName", feeExpenseApply.getApplyOrgName());
                variables.put("submitterOrgId", feeExpenseApply.getApplyOrgId());
                List<String> orgTypeCategoryCode = OrgCategory.getOrgCateGoryCodeList(OrgCategory.BaseCategory.DANGZHIBU);
                List<String> orgCateGoryCodeList = OrgCategory.getOrgCateGoryCodeList(OrgCategory.BaseCategory.DANGZONGZHIBU);

                // The checks run in this order, so a category code in both lists maps to orgType
                // 1. Codes in neither list get 3.
                if (orgTypeCategoryCode.contains(organization.getOrgCategoryCode()))
                    variables.put("orgType", 1);
                else if (orgCateGoryCodeList.contains(organization.getOrgCategoryCode()))
                    variables.put("orgType", 2);
                else
                    variables.put("orgType", 3);

        // hasGeneralBranch is true when any organization on this org's data path has category
        // DZZB_62.
        Boolean hasParent = verificationParent(organization.getDataPath());
        variables.put("hasGeneralBranch", hasParent);
        variables.put("businessId", applyId);
        // The "applyId" variable carries the applying organization's id. The application id
        // travels as "businessId" and as the process business key argument.
        variables.put("applyId", feeExpenseApply.getApplyOrgId());
        bpmApplicationService.startProcessInstanceByConfigCode("expenseapply", applyId, variables, ParamMap.create().toMap());//启动流程
            }
        } else {//有主键，修改
            if("2".equals(submitWay)) {
                expenseDomainService.updateExpenseApplyState(feeExpenseApply.getExpenseApplyId(), "2");
                // Completes the first task in the history list as an approval signed by the
                // current user. Which task that is depends on the order the workflow service
                // returns.
                List<BpmTask> bpmTasks = bpmApplicationService.listHistoryTask(feeExpenseApply.getExpenseApplyId());
                if(!CollectionUtils.isEmpty(bpmTasks)){
                    BpmTaskComment bpmTaskComment = new BpmTaskComment();
                    bpmTaskComment.setApproved(true);
                    Submitter submitter = new Submitter();
                    submitter.setSubmitterId(UserHolder.get().getUserId());
                    submitter.setSubmitterOrgId(feeExpenseApply.getApplyOrgId());
                    submitter.setSubmitterName(UserHolder.get().getName());
                    bpmTaskComment.setSubmitter(submitter);
                    bpmApplicationService.completeWithComment(bpmTasks.get(0).getId(), bpmTaskComment,null,null,null);
                }else{
                    // With no history tasks, a fresh process is started with the same variables as
                    // a first submission.
                    Map<String, Object> variables = new HashMap<>();
                    variables.put("submitterOrgName", feeExpenseApply.getApplyOrgName());
                    variables.put("submitterOrgId", feeExpenseApply.getApplyOrgId());

                    Boolean hasParent = verificationParent(organization.getDataPath());
                    variables.put("applyId", feeExpenseApply.getApplyOrgId());
                    variables.put("hasGeneralBranch", hasParent);
                    List<String> orgTypeCategoryCode = OrgCategory.getOrgCateGoryCodeList(OrgCategory.BaseCategory.DANGZHIBU);
                    List<String> orgCateGoryCodeList = OrgCategory.getOrgCateGoryCodeList(OrgCategory.BaseCategory.DANGZONGZHIBU);

                    if (orgTypeCategoryCode.contains(organization.getOrgCategoryCode()))
                        variables.put("orgType", 1);
                    else if (orgCateGoryCodeList.contains(organization.getOrgCategoryCode()))
                        variables.put("orgType", 2);
                    else
                        variables.put("orgType", 3);
                    variables.put("businessId", applyId);
                    bpmApplicationService.startProcessInstanceByConfigCode("expenseapply", applyId, variables,ParamMap.create().toMap());
                }
            }
            List<FeeExpenseItem> expenseItems = feeExpenseApply.getExpenseItems();
            String[] itemIds = null;
            if(!CollectionUtils.isEmpty(expenseItems)){
                // Only items that already carry a non-blank id count as kept. New items have no id
                // yet.
                itemIds = expenseItems.stream().map(FeeExpenseItem::getExpenseItemId).filter(StringUtils::hasText).toArray(String[]::new);
            }

            // When no kept ids exist, the single-argument overload is called for the whole
            // application instead of the id-filtered one.
            if (itemIds != null && itemIds.length > 0) {
                expenseDomainService.deleteFeeExpenseItems(feeExpenseApply.getExpenseApplyId(), itemIds);
            } else {
                expenseDomainService.deleteFeeExpenseItems(feeExpenseApply.getExpenseApplyId());
            }

            // Nulling the org id keeps updateFeeExpenseApply from changing the originating
            // organization. The caller's object is left with a null org id afterwards.
            feeExpenseApply.setApplyOrgId(null);//不需要修改发起组织
            expenseDomainService.updateFeeExpenseApply(feeExpenseApply, new Modifier(creator.getCreateUserId(), creator.getCreateUserName(),
                    creator.getCreateOrgId(), creator.getCreateOrgName()));
        }
        // Both branches reach this check. On insert, applyId comes from addFeeExpenseApply. On
        // update, it is the id passed in.
        Assert.isTrue(StringUtils.hasText(applyId), "报销申请id未获取");
        expenseDomainService.batchAddExpenseApplyItems(applyId, feeExpenseApply.getExpenseItems(), creator);

    }

    /**
     * Splits dataPath on "/" and looks for rows in k_organization whose ORG_ID is one of the
     * segments and whose category code is DZZB_62. Any match gives true. Example: "a/b/c" queries
     * ids a, b and c, and a leading "/" adds an empty first segment. A null dataPath throws
     * NullPointerException.
     */
    public Boolean verificationParent(String dataPath) {

        List<String> dzzCode = new ArrayList<String>() {
            {
                add(OrgCategory.OrgCategoryEnum.DZZB_62.getCode());
            }
        };
        final String[] orgIds = dataPath.split("/");
        final ValueMap valueMap = ParamMap.create("orgIds", orgIds).set("orgCategoryCode", dzzCode).toMapBean(ValueMap::new);
        final SelectBuilder builder = new SelectBuilder(defaultService.getEntityDef("k_organization"), valueMap);
        builder
                .where("ORG_ID", ConditionBuilder.ConditionType.IN, "orgIds")
                .and("ORG_CATEGORY_CODE", ConditionBuilder.ConditionType.IN, "orgCategoryCode")
                .orderBy()
                .asc("ORDER_NUM_STR");
        ValueMapList list = defaultService.list(builder.build());
        if (CollectionUtils.isEmpty(list))
            return false;
        return true;
    }


    /**
     * Every application must be in state "1", "2" or "4", and a null state also fails. One failing
     * application throws before anything is deleted. Ids that match no application are not
     * checked.
     */
    @Override
    public void cancelExpenseApply(String[] expenseApplyIds) {
        List<FeeExpenseApply> feeExpenseApplies = expenseDomainService.listFeeExpenseApply(expenseApplyIds);
        feeExpenseApplies.forEach(x->{
            String applyState = x.getApplyState();
           if (!"1".equals(applyState)&&!"2".equals(applyState)&&!"4".equals(applyState)){
               throw new RuntimeException("报销申请不能撤销");
           }
        });
        expenseDomainService.deleteFeeExpenseApplys(expenseApplyIds);
    }

    @Override
    public void deleteExpenseItems(String[] expenseItems){
        expenseDomainService.deleteFeeExpenseItems(expenseItems);
    }

    /**
     * applyMoney is the sum of the plan's budget items. approveMoney adds the totals returned for
     * codes "2" and "3", and expenseMoney is the total for code "5". The plan must have at least
     * one item, or Optional.get throws. Example: items of 300 and 200 give an applyMoney of 500.0.
     */
    @Override
    public GetMoneyInfoResponse getMoneyInfo(String activityPlanId, String expenseApplyId) {
        GetMoneyInfoResponse response=new GetMoneyInfoResponse();
        ActivityPlan activityPlan = activityPlanDomainService.getActivityPlan(activityPlanId);
        List<ActivityBudgetItem> itemList = activityPlan.getItemList();
        Money sumMoney = itemList.stream().map(ActivityBudgetItem::getItemMoney).reduce((m1, m2) -> m1.plus(m2)).get();

        Money expenseMoney =  expenseDomainService.listFeeExpenseItemByactivityPlan("5",activityPlanId,expenseApplyId);

        Money approvalMoney = expenseDomainService.listFeeExpenseItemByactivityPlan("2",activityPlanId,expenseApplyId);
        Money approvedMoney = expenseDomainService.listFeeExpenseItemByactivityPlan("3",activityPlanId,expenseApplyId);
        Money approveMoney=approvalMoney.plus(approvedMoney);
        response.setApplyMoney(sumMoney.getAmount().doubleValue());
        response.setApproveMoney(approveMoney.getAmount().doubleValue());
        response.setExpenseMoney(expenseMoney.getAmount().doubleValue());
        return response;
    }

    /**
     * Uses the organization's budget for the calendar year at call time. applyMoney is the matched
     * item's quota, and the other two amounts are computed as in the activity-plan overload.
     */
    @Override
    public GetMoneyInfoResponse getMoneyInfo(String orgId, String itemCode, String expenseApplyId) {
        Budget budget = budgetDomainService.getBudget(orgId, Calendar.getInstance().get(Calendar.YEAR));
        if(budget==null)
            throw new RuntimeException("未找到此预算");
        List<BudgetItem> items = budget.getItems();
        // The first budget item with an equal code is used. Each item's code must be non-null,
        // because equals is called on it.
        Optional<BudgetItem> matchedItem = items.stream().filter(x -> x.getItemCode().equals(itemCode)).findFirst();
        if (!matchedItem.isPresent())
            throw new RuntimeException("未找到预算科目");
        BudgetItem budgetItem = matchedItem.get();

        GetMoneyInfoResponse response=new GetMoneyInfoResponse();
        Money sumMoney =budgetItem.getBudgetQuota();
        Money expenseMoney =  expenseDomainService.listFeeExpenseItemByItemCode("5",itemCode,orgId,expenseApplyId);
        Money approvalMoney = expenseDomainService.listFeeExpenseItemByItemCode("2",itemCode,orgId,expenseApplyId);
        Money approvedMoney = expenseDomainService.listFeeExpenseItemByItemCode("3",itemCode,orgId,expenseApplyId);
        Money approveMoney=approvalMoney.plus(approvedMoney);
        response.setApplyMoney(sumMoney.getAmount().doubleValue());
        response.setApproveMoney(approveMoney.getAmount().doubleValue());
        response.setExpenseMoney(expenseMoney.getAmount().doubleValue());
        return response;
    }

    /**
     * Requires a current-year budget for the organization. The first check fails when the
     * requested amount exceeds the available amount. Example: 150 requested against 100 available
     * throws "报销金额大于可用金额". A negative available amount with a positive request already fails that
     * first check, so the second message appears only for zero or negative requests. Both amounts
     * must share a currency, or compareTo throws.
     */
    @Override
    public void checkMoneyLegal(String orgId, String itemCode, Money expenseMoeny) {
        Budget budget = budgetDomainService.getBudget(orgId, Calendar.getInstance().get(Calendar.YEAR));
        List<BudgetItem> items = budget.getItems();
        Optional<BudgetItem> matchedItem = items.stream().filter(x -> x.getItemCode().equals(itemCode)).findFirst();
        if (!matchedItem.isPresent())
            throw new RuntimeException("未找到预算科目");
        BudgetItem budgetItem = matchedItem.get();
        Money canUseMoney = budgetItem.getCanUseMoney();
        if(canUseMoney.compareTo(expenseMoeny)<0)
            throw new RuntimeException("报销金额大于可用金额");
        if(canUseMoney.getAmount().doubleValue()<0)
            throw new RuntimeException("可用预算已超出");
    }

    @Override
    public void updateExpenseApplyState(String expenseApplyId, String applyState) {
        expenseDomainService.updateExpenseApplyState(expenseApplyId,applyState);
    }

    /**
     * Runs two queries. The first finds the k_dict_data row with code "GG08", and the second lists
     * its k_dict_data_item rows by dictDataId. A missing dictionary row returns null rather than
     * an empty list. The second query reuses the same map, which still holds dictCode.
     */
    @Override
    public ValueMapList applicationAttachmentList() {
        ValueMap query = ParamMap.create("dictCode", "GG08").toMapBean(ValueMap::new);
        final SelectBuilder builder1 = new SelectBuilder(defaultService.getEntityDef("k_dict_data"), query);
        builder1.where("dict_code", ConditionBuilder.ConditionType.EQUALS, "dictCode");
        ValueMap valueMap = defaultService.get(builder1.build());
        if(valueMap==null)
            return null;
        String dictDataId = valueMap.getValueAsString("dictDataId");
        query.setValue("dictDataId",dictDataId);
        final SelectBuilder builder2 = new SelectBuilder(defaultService.getEntityDef("k_dict_data_item"), query);
        builder2.where("dict_data_id", ConditionBuilder.ConditionType.EQUALS, "dictDataId");
        ValueMapList list = defaultService.list(builder2.build());
        return list;
    }

    /**
     * Works like the shared enrichment helper but skips the empty-input guard. Each returned
     * application gets its own items, total and capital total.
     */
    @Override
    public List<FeeExpenseApply> listFeeExpenseApply(String[] expenseApplyIds) {
        List<FeeExpenseApply> feeExpenseApplies = expenseDomainService.listFeeExpenseApply(expenseApplyIds);
        List<FeeExpenseItem> items = expenseDomainService.listFeeExpenseItem(expenseApplyIds);
        feeExpenseApplies.forEach(x->{
            List<FeeExpenseItem> itemList = items.stream().filter(item -> x.getExpenseApplyId().equals(item.getExpenseApplyId())).collect(Collectors.toList());
            x.setExpenseItems(itemList);
            x.setSumAount(getSumAount(itemList));
            x.setSumAountCapital(MoneyUtil.numberToCn(new BigDecimal(x.getSumAount())));
        });
        return feeExpenseApplies;
    }
}
