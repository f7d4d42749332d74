package com.calrenor.pd.dj.partyfee.domain.service;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.kduck.service.Page;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityBudgetItem;
import com.calrenor.pd.dj.partyfee.domain.entity.ActivityPlan;
import com.calrenor.pd.dj.partyfee.domain.entity.condition.ActivityPlanCondition;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ActivityState;
import com.calrenor.pd.dj.partyfee.domain.entity.valueobject.ApprovalState;

import java.util.List;

/**
 * 功能：TODO 活动计划接口<br/>
 */
public interface ActivityPlanDomainService {
    /**
     * Interface fields are implicitly public static final. Every user of this name shares one
     * table name, so changing it retargets them all.
     */
    String fee_activity_plan = "fee_activity_plan";
    /**
     * Table of activity budget items: per-item budgets tied to a plan. updateActivityItemStatus
     * sets their ApprovalState in bulk, and deleteActivityBudgetItem removes them by id.
     */
    String fee_activity_budget_item = "fee_activity_budget_item";

    /**
     * 功能：TODO 新增活动计划<br/>
     *
     * @param activityPlan 活动计划实体
     * @param creator      创建人
     */
    void addActivityPlan(ActivityPlan activityPlan, Creator creator);

    /**
     * 功能：TODO 更新活动计划<br/>
     *
     * @param id           活动计划id
     * @param activityPlan 需要更新的活动计划实体
     * @param modifier     更新人
     */
    void updateActivityPlan(String id, ActivityPlan activityPlan, Modifier modifier);

    /**
     * 功能：TODO 流程发布时更新状态<br/>
     *
     * @param id    活动计划id
     * @param state 新状态
     */
    void updateActivityState(String id, ActivityState state);

    /**
     * 功能：TODO 根据id删除活动计划<br/>
     *
     * @param ids 活动计划id
     */
    void deleteActivityPlan(String ids);

    /**
     * 功能：TODO 获取活动计划实体<br/>
     *
     * @param activityPlanId 活动计划ID
     * @return ActivityPlan  活动计划对象
     */
    ActivityPlan getActivityPlan(String activityPlanId);

    /**
     * 功能：TODO 活动计划查询<br/>
     *
     * @param condition 查询条件
     * @param page      分页条件
     * @return 活动计划列表
     */
    List<ActivityPlan> listActivityPlan(ActivityPlanCondition condition, Page page);

    /**
     * 功能：TODO 根据活动计划id查询活动预算<br/>
     *
     * @param ids 活动计划id数组
     * @return 活动预算列表
     */

    List<ActivityBudgetItem> listActivityBudget(String[] ids);

    /**
     * 功能：TODO 添加活动预算项<br/>
     *
     * @param activityBudgetItem 活动预算项
     * @param creator            创建人
     */
    void addActivityBudgetItem(ActivityBudgetItem activityBudgetItem, Creator creator);

    /**
     * 功能：TODO 更新活动预算项目<br/>
     *
     * @param id                 预算项目id
     * @param activityBudgetItem 预算项目实体
     * @param modifier           修改人
     */
    void updateActivityBudgetItem(String id, ActivityBudgetItem activityBudgetItem, Modifier modifier);

    /**
     * 功能：TODO 根据活动预算id批量删除活动预算<br/>
     *
     * @param ids 活动预算id
     */
    void deleteActivityBudgetItem(String[] ids);

    /**
     * 功能：TODO 根据活动id批量刷更新状态<br/>
     *
     * @param ids         活动id
     * @param activityState 更新状态
     */
    void updateActivityByIds(String[] ids, ActivityState activityState);

    /**
     * 功能：TODO 根据活动预算项id批量刷更新状态<br/>
     *
     * @param ids         活动预算项id
     * @param approvalState 更新状态
     */
    void updateActivityItemStatus(String[] ids, ApprovalState approvalState);
}
