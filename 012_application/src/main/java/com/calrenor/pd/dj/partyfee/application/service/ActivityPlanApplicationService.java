/*
 * Declares the application-layer operations for activity plans: creating a plan from a web model,
 * editing it, changing its state, deleting it, querying plans and their budget items, and the fee
 * and additive-cost calculations. Money amounts are Joda-Money values throughout. Create and edit
 * take Creator and Modifier value objects, so the caller must resolve the acting user first. The
 * id returned on creation is the key the later per-plan calls take.
 */
package com.calrenor.pd.dj.partyfee.application.service;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack11.CalculateAdditiveResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack13.ActivityExpenditureUseResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack14.CalculationResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack2.AddActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3.GetActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.AddActivityModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculateAdditiveModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculationModel;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.ActivityPlanCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;

import java.util.List;

import org.joda.money.Money;

/**
 * Paged queries take a kduck Page together with an ActivityPlanCondition filter and return domain
 * ActivityPlan entities. Single-plan and calculation calls return the pack-specific web response
 * types instead.
 */
public interface ActivityPlanApplicationService {

    /**
     * 添加活动计划
     * @param activity
     * @param creator
     * @return 活动id用于提交流程
     */
    AddActivityResponse addActivityPlan(AddActivityModel activity, Creator creator);

    /**
     * 活动计划修改
     * @param activityId
     * @param activityPlan
     * @param modifier
     */
    void updateActivityPlan(String activityId, String[] budgetIds, ActivityPlan activityPlan, Modifier modifier);

    /**
     * Changes a plan's ActivityState by id and attaches a free-text remark. Unlike
     * updateActivityPlan, it takes no Modifier, so no acting user is passed in.
     */
    void updateActivityState(String activityId, ActivityState activityState, String remark);

    /**
     * Deletion is keyed by the plan id alone, the same id addActivityPlan hands back for the
     * process submission.
     */
    void deleteActivityPlan(String activityId);

    /**
     * The caller's login user id is passed along with the plan id, so the current user must be
     * known before this is called.
     */
    GetActivityResponse getActivityPlan(String activityId, String loginUserId);

    /**
     * Filtering comes only from ActivityPlanCondition and paging only from Page. The results are
     * entities, not web responses.
     */
    List<ActivityPlan> listActivityPlan(ActivityPlanCondition condition, Page page);

    /**
     * Uses the same condition and paging as listActivityPlan, scoped under the plan given by
     * activityId.
     */
    List<ActivityPlan> childrenActivityList(String activityId, ActivityPlanCondition condition, Page page);

    /**
     * 获取活动预算明细，ids，一次可以请求多个活动预算明细
     * @param activityIds
     * @return
     */
    List<ActivityBudgetItem> listActivityBudget(String[] activityIds);

    /**
     * 根据活动id和党组织id 查询活动经费使用
     * @param activityId
     * @param orgId
     * @return
     */
    ActivityExpenditureUseResponse activityExpenditureUse(String activityId, String orgId);


    /**
     * 预算剩余总金额是否可用接口，判断，year
     * @param orgId
     * @param year
     * @return
     */
    Boolean budgetAvailabilityStatus(String orgId, Integer year, List<Money> budgetIds);

    /**
     * 计算附加费用
     * @param calculateAdditiveModel
     * @return CalculateAdditiveResponse
     */
    CalculateAdditiveResponse calculateAdditive(CalculateAdditiveModel calculateAdditiveModel);

    /**
     * 活动完结接口(活动结束后进行)，修改flag，扣减经费接口
     * @param activityId 活动id
     * @param feeUseAmount 经费使用金额
     */
    void activityCompleted(String activityId, Money feeUseAmount);

    /**
     * 获取活动历史可用金额,年度,某个组织、
     * @param calculationModel
     * @return
     */
    CalculationResponse calculation(CalculationModel calculationModel);
}
