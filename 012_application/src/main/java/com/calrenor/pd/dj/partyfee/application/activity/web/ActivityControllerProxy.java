package com.calrenor.pd.dj.partyfee.application.activity.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.exception.JsonException;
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
import com.calrenor.pd.dj.partyfee.application.activity.web.model.UpdateActivityModel;

import java.util.Date;
import java.util.List;

public interface ActivityControllerProxy {
    /**
     * 查询活动列表
     * @param financialYear
     * @param orgName
     * @param activityApplyTimeStart
     * @param activityApplyTimeEnd
     * @param activityPlanName
     * @param activityState
     * @param orgId
     * @param page
     * @return
     * @throws JsonException
     */
    List<ActivityListResponse> activityList(Integer financialYear, String orgName, Date activityApplyTimeStart, Date activityApplyTimeEnd, String activityPlanName, String activityState, String orgId, Page page) throws JsonException;

    /**
     * 新增活动预算
     *
     * @param addActivityModel
     * @return
     * @throws JsonException
     */
    AddActivityResponse addActivity(AddActivityModel addActivityModel) throws JsonException;

    /**
     * 获取活动预算详情
     * @param activityPlanId
     * @param orgId
     * @return
     * @throws JsonException
     */
    GetActivityResponse getActivity(String activityPlanId,String orgId) throws JsonException;

    /**
     * 完成活动预算
     * @param finishActivityModel
     * @return
     * @throws JsonException
     */
    FinishActivityResponse finishActivity(FinishActivityModel finishActivityModel) throws JsonException;

    /**
     *  入账提交后台页面
     * @return
     * @throws JsonException
     */
    BudgetAccountResponse budgetAccount() throws JsonException;

    /**
     * 审核
     * @param approveModel
     * @return
     * @throws JsonException
     */
    ApproveResponse approve(ApproveModel approveModel) throws JsonException;

    /**
     * 查询下级活动预算列表
     * @param financialYear
     * @param orgName
     * @param activityApplyTimeStart
     * @param activityApplyTimeEnd
     * @param activityPlanName
     * @param activityState
     * @param currentOrgId
     * @param page
     * @return
     * @throws JsonException
     */
    List<ChildrenActivityListResponse> childrenActivityList(Integer financialYear, String orgName, Date activityApplyTimeStart, Date activityApplyTimeEnd, String activityPlanName, String activityState, String currentOrgId, Page page) throws JsonException;

    /**
     * 修改活动预算
     * @param updateActivityModel
     * @return
     * @throws JsonException
     */
    UpdateActivityResponse updateActivity(UpdateActivityModel updateActivityModel) throws JsonException;

    /**
     * 删除活动预算
     * @param activityPlanId
     * @return
     * @throws JsonException
     */
    CancelActivityResponse cancelActivity(String activityPlanId) throws JsonException;

    /**
     * 预留口
     * @param itemCode
     * @return
     * @throws JsonException
     */
    GetOrgCanUsedBudgetResponse getOrgCanUsedBudget(String itemCode) throws JsonException;

    /**
     * 计算追加金额
     * @param calculateAdditiveModel
     * @return
     * @throws JsonException
     */
    CalculateAdditiveResponse calculateAdditive(CalculateAdditiveModel calculateAdditiveModel) throws JsonException;

    /**预留口
     *审批展示
     * @return
     * @throws JsonException
     */
    ApprovalProcessResponse approvalProcess() throws JsonException;

    /**
     * 下级活动预算设置使用情况
     * @param orgId 组织id
     * @param orgType 单位类别
     * @return
     * @throws JsonException
     */
    ActivityExpenditureUseResponse activityExpenditureUse(String orgId,String orgType) throws JsonException;

    /**
     * 上级审核金额计算
     * @param calculationModel
     * @return
     * @throws JsonException
     */
    CalculationResponse calculation(CalculationModel calculationModel) throws JsonException;

}
