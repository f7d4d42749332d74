/*
 * Runs when an activity plan's approval process completes, using the process business key to load
 * the plan. It first marks, in one batch call, every budget item that is not yet PASS as PASS. It
 * then sets the plan itself to PASS and saves it with the current modifier. Finally it moves the
 * plan's pending leave marks to APPROVED. Each step is a separate service call, made in that
 * order.
 */
package com.calrenor.pd.dj.partyfee.application.listener.pmd;

import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerNotify;
import com.calrenor.kduck.bpm.application.common.listener.custom.CustomListenerParam;
import com.calrenor.pd.dj.partyfee.application.utils.GetCreatorAndModifyUtils;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.LeaveMark;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ApprovalState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.LmarkState;
import com.calrenor.pd.dj.partyfee.domain.service.ActivityPlanDomainService;
import com.calrenor.pd.dj.partyfee.domain.service.LeaveMarkService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 功能描述:
 * 活动计划审批完成回调
 */
@Component("activitiesCompleted")
public class ActivityListenerCompleted implements CustomListenerNotify {

    @Autowired
    private ActivityPlanDomainService activityPlanDomainService;
    @Autowired
    private LeaveMarkService leaveMarkService;
    @Override
    public void listenerNotify(CustomListenerParam param) {
       String businessKey = param.getBusinessKey();
       // The loaded plan is dereferenced right away, so a plan must exist for the business key.
       ActivityPlan activityPlan =  activityPlanDomainService.getActivityPlan(businessKey);
       //获取活动预算明细
        List<ActivityBudgetItem> activityBudgetItems = activityPlan.getItemList();
        //审批通过
        List<ActivityBudgetItem> noPassBudgetItem =  activityBudgetItems.stream().filter(activityBudgetItem -> activityBudgetItem.getApprovalState() == null ||
        (activityBudgetItem.getApprovalState() != null && !ApprovalState.PASS.name().equals(activityBudgetItem.getApprovalState().name()))
        ).collect(Collectors.toList());
        //找出之前审批不通过的
        //批量更新状态为通过
        List<String> itemIds = noPassBudgetItem.stream().map(ActivityBudgetItem::getActivityBudgetItemId).collect(Collectors.toList());
        // A null approval state counts as not passed. For example, items in states PASS, null and
        // OVERRULE give two ids. The batch update is skipped when no item is left open.
        if(!CollectionUtils.isEmpty(itemIds)){
            activityPlanDomainService.updateActivityItemStatus(itemIds.toArray(new String[0]), ApprovalState.PASS);
        }

       // The state is set on the loaded plan, which is then written back under the business key,
       // so its other fields are saved as they were read.
       activityPlan.setActivityState(ActivityState.PASS);
       activityPlanDomainService.updateActivityPlan(businessKey, activityPlan, GetCreatorAndModifyUtils.getModifier());
        //更新请假条状态为已批准
        LeaveMark queryLeaveMark = new LeaveMark();
        // The query entity acts as a filter: only leave marks with this business id and the
        // PENDING state are listed.
        queryLeaveMark.setBusinessId(businessKey);
        queryLeaveMark.setLmarkState(LmarkState.PENDING);
        List<LeaveMark> leaveMarks = leaveMarkService.listLeaveMark(queryLeaveMark);
        if(!CollectionUtils.isEmpty(leaveMarks)){
            // Every PENDING leave mark for this business key is approved.
            for (LeaveMark leaveMark : leaveMarks) {
                leaveMark.setLmarkState(LmarkState.APPROVED);
                // Each leave mark is saved by its own call.
                leaveMarkService.updateLeaveMark(leaveMark);
            }
        }
    }
}
