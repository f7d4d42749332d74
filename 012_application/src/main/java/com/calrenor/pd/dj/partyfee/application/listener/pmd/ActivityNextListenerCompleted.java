/*
 * Called after tasks of the activity budget process, branching on the task definition key. The
 * submit task does nothing. The modify task first checks the re-applied amount against the
 * available special fund. It then adds the money of the items that are not yet passed to the
 * freeze quota of the budget item for the organization type's subject, and moves the plan to
 * INAPPROVAL. For any other task, a rejection at the first approval step for the org type marks
 * the open items OVERRULE, subtracts their money from the freeze quota and sets the plan REJECTED.
 * In the other-task branch the plan is saved whether or not it was rejected.
 */
package com.calrenor.pd.dj.partyfee.application.listener.pmd;

import com.calrenor.kduck.base.core.util.jodamoney.CNYMoney;
import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerNotify;
import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerParam;
import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;
import com.calrenor.pd.base.ouser.api.service.OuserService;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack11.CalculateAdditiveResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculateAdditiveModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculateAmountDataData;
import com.calrenor.pd.dj.partyfee.application.service.ActivityPlanApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.BudgetApplyApplicationService;
import com.calrenor.pd.dj.partyfee.application.service.constant.SubjectType;
import com.calrenor.pd.dj.partyfee.application.utils.GetCreatorAndModifyUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.BudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.partyfee.domain.service.ActivityPlanDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.BudgetDomainService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.money.Money;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 功能描述:
 * 活动预算成功回调
 */
@Component("activityNextCompleted")
public class ActivityNextListenerCompleted implements CustomListenerNotify {

    @Autowired
    private BudgetApplyApplicationService budgetApplyApplicationService;
    @Autowired
    private BudgetDomainService budgetDomainService;
    @Autowired
    private ActivityPlanDomainService activityPlanDomainService;
    @Autowired
    private ActivityPlanApplicationService activityPlanApplicationService;
    @Autowired
    private OuserService ouserService;
    @Override
    public void listenerNotify(CustomListenerParam param) {
        // The items come from the process variables, not from the loaded plan, and are cast
        // unchecked to a list of budget items.
        List<ActivityBudgetItem> activityBudgetItems = (List<ActivityBudgetItem>) param.getVariables().get("activityBudgetItems");
        //提交人所属组织
        Map<String, Object> variables = param.getVariables();
        String businessKey = param.getBusinessKey();
        // The plan supplies the org id and financial year for the budget lookups, and it is the
        // object saved at the end of each branch.
        ActivityPlan activityPlan = activityPlanDomainService.getActivityPlan(businessKey);
        //提交申请预算，修改申请预算
        if("submitApply".equals(param.getTaskDefKey().toString()) || "modifyApply".equals(param.getTaskDefKey().toString())){
            //提交申请预算时不处理
            if("submitApply".equals(param.getTaskDefKey().toString())){
                // On submit nothing is frozen and the plan state is left as it is.
                return;
            }
            if("modifyApply".equals(param.getTaskDefKey().toString())){
               //活动金额
                //需要提取财政专款
                Money moneyCount = CNYMoney.zero();
                //修改申请预算，需要重新计算该活动需要的专款
                List<ActivityBudgetItem> activityBudgetItemList = activityBudgetItems.stream().filter(activityBudgetItem -> activityBudgetItem.getApprovalState() != null && (ApprovalState.INITIALIZE.name().equals(
                        activityBudgetItem.getApprovalState().name()) || ApprovalState.OVERRULE.name().equals(activityBudgetItem.getApprovalState().name()
                ))).collect(Collectors.toList());
                // Only INITIALIZE and OVERRULE items are summed here, and items with a null state
                // are skipped. For example, INITIALIZE 100, OVERRULE 50 and PASS 30 give 150.
                for (ActivityBudgetItem activityBudgetItem : activityBudgetItemList) {
                    moneyCount = moneyCount.plus(activityBudgetItem.getItemMoney());
                }
                //计算可用专款
                CalculateAdditiveModel calculateAdditiveModel = new CalculateAdditiveModel();
                calculateAdditiveModel.setOrgId(activityPlan.getOrgId());
                List<CalculateAmountDataData> calculateAmountData = new ArrayList<>();
                CalculateAmountDataData calculateAmountDataData = new CalculateAmountDataData();
                // The request carries a single entry for the plan's org, with the sum converted to
                // a double.
                calculateAmountDataData.setMoney(moneyCount.getAmount().doubleValue());
                calculateAmountData.add(calculateAmountDataData);
                calculateAdditiveModel.setCalculateAmountData(calculateAmountData);
                CalculateAdditiveResponse calculateAdditiveResponse =  activityPlanApplicationService.calculateAdditive(calculateAdditiveModel);
                //总盈亏
                Double totalMinus = calculateAdditiveResponse.getTotalMinus();
                // For example, an available total of 120 against a request of 150 throws. Nothing
                // has been frozen or saved by this callback at that point.
                if(totalMinus < moneyCount.getAmount().doubleValue()){
                    throw new RuntimeException("申请金额大于预算金额" +totalMinus + "，请重新填写活动预算明细");
                }
            }
            //计算申请专款
            Money newMoney = CNYMoney.zero();
            //一般只有拒绝的需要修改
            List<ActivityBudgetItem> noPassBudgetItem =  activityBudgetItems.stream().filter(activityBudgetItem -> activityBudgetItem.getApprovalState() == null ||
                    (activityBudgetItem.getApprovalState() != null && !ApprovalState.PASS.name().equals(activityBudgetItem.getApprovalState().name()))
            ).collect(Collectors.toList());
            // This sum also includes items whose state is null, so it can exceed the checked
            // amount. For example, null 20 plus the 150 above gives 170.
            for (ActivityBudgetItem items : noPassBudgetItem) {
                newMoney = newMoney.plus(items.getItemMoney());
            }
            //取出党支部的缴纳费用
            List<BudgetItem> budgetItemList = budgetApplyApplicationService.listBudgetItem(activityPlan.getFinancialYear(), activityPlan.getOrgId());
            // As on creation, only the item of the org type's subject takes the freeze.
            OrganizationAbs applyOrganization = ouserService.getOrganization(activityPlan.getOrgId());
            // The org type of the plan's organization selects the subject, and its value is
            // matched against each budget item's item code.
            String itemCode = SubjectType.ofOrgType(applyOrganization.getOrgType()).getValue();
            budgetItemList = budgetItemList.stream().filter(budgetItem -> itemCode.equals(budgetItem.getItemCode())).collect(Collectors.toList());
            // When no item matches and there is money to freeze, the callback returns without
            // freezing or moving the plan. With a zero amount it goes on and still sets
            // INAPPROVAL.
            if(CollectionUtils.isEmpty(budgetItemList) && newMoney.getAmount().doubleValue() > 0){
                return;
            }
            //逻辑一期只有一条记录
            if(!CollectionUtils.isEmpty(budgetItemList)){
                // Only the first matching item takes the freeze.
                BudgetItem budgetItem = budgetItemList.get(0);
                //申请专款金额
                Money freezeQuota = budgetItem.getFreezeQuota();
                // The quota grows by the full open amount. For example, a quota of 200 plus 170
                // becomes 370.
                freezeQuota = freezeQuota.plus(newMoney);
                budgetItem.setFreezeQuota(freezeQuota);
                budgetDomainService.updateBudgetItem(budgetItem);
            }
            // The plan enters INAPPROVAL only after any freeze has been saved.
            activityPlan.setActivityState(ActivityState.INAPPROVAL);
            // Saved under the plan's own id.
            activityPlanDomainService.updateActivityPlan(activityPlan.getActivityPlanId(), activityPlan, GetCreatorAndModifyUtils.getModifier());

        }else{//其他的回调
            // Both orgType and approved must be present in the variables, because they are
            // converted without a check.
            String orgType =   variables.get("orgType").toString();
            // An approval skips all of the release logic, and the plan is simply saved again
            // below.
            if(!(Boolean)variables.get("approved")){
              // Only the first approval step for each org type releases funds: org type "1" with
              // dzbsjApproval, or org type "2" with zzdwbmfzrApproval.
              if((orgType.equals("1") && "dzbsjApproval".equals(param.getTaskDefKey().toString())) ||
                      (orgType.equals("2") && "zzdwbmfzrApproval".equals(param.getTaskDefKey().toString()))){
                  //驳回时释放冻结的预算
                  Money newMoney = CNYMoney.zero();
                  //找出未审批通过的
                  List<ActivityBudgetItem> noPassBudgetItem =  activityBudgetItems.stream().filter(activityBudgetItem -> activityBudgetItem.getApprovalState() == null ||
                          (activityBudgetItem.getApprovalState() != null && !ApprovalState.PASS.name().equals(activityBudgetItem.getApprovalState().name()))
                  ).collect(Collectors.toList());
                  // The same items that are not passed, including those with a null state, are
                  // summed as in the modify path.
                  for (ActivityBudgetItem items : noPassBudgetItem) {
                      newMoney = newMoney.plus(items.getItemMoney());
                  }
                  //批量更新状态为拒绝
                  List<String> itemIds = noPassBudgetItem.stream().map(ActivityBudgetItem::getActivityBudgetItemId).collect(Collectors.toList());
                  if(!CollectionUtils.isEmpty(itemIds)){
                      // The rejected items are set to OVERRULE, which makes them count toward the
                      // amount summed on a later modify.
                      activityPlanDomainService.updateActivityItemStatus(itemIds.toArray(new String[0]), ApprovalState.OVERRULE);
                  }

                  //取出党支部的缴纳费用
                  List<BudgetItem> budgetItemList = budgetApplyApplicationService.listBudgetItem(activityPlan.getFinancialYear(), activityPlan.getOrgId());
                  // Unlike the modify path, this check runs on the unfiltered list, so any budget
                  // item for the year and org lets the release continue.
                  if(CollectionUtils.isEmpty(budgetItemList) && newMoney.getAmount().doubleValue() > 0){
                      return;
                  }
                  //逻辑一期只有一条记录
                  if(!CollectionUtils.isEmpty(budgetItemList)){
                      // Released from the item of the org type's subject, which took the freeze.
                      String itemCode = SubjectType.ofOrgType(ouserService.getOrganization(activityPlan.getOrgId()).getOrgType()).getValue();
                      // Falls back to the first budget item when none matches the subject's code.
                      BudgetItem budgetItem = budgetItemList.stream().filter(item -> itemCode.equals(item.getItemCode())).findFirst().orElse(budgetItemList.get(0));
                      //申请专款金额
                      Money freezeQuota = budgetItem.getFreezeQuota();
                      // The quota shrinks by the open amount. For example, 370 minus 170 becomes
                      // 200.
                      freezeQuota = freezeQuota.minus(newMoney);
                      budgetItem.setFreezeQuota(freezeQuota);
                      budgetDomainService.updateBudgetItem(budgetItem);
                  }

                  // Same condition as the enclosing check, so a rejected plan always ends up
                  // REJECTED here.
                  if((orgType.equals("1") && "dzbsjApproval".equals(param.getTaskDefKey().toString())) ||
                          (orgType.equals("2") && "zzdwbmfzrApproval".equals(param.getTaskDefKey().toString()))){
                      //设置拒绝
                      activityPlan.setActivityState(ActivityState.REJECTED);
                  }
              }
            }
            // Saved on every path of this branch, whether approved or rejected.
            activityPlanDomainService.updateActivityPlan(activityPlan.getActivityPlanId(), activityPlan, GetCreatorAndModifyUtils.getModifier());
        }

    }
}
