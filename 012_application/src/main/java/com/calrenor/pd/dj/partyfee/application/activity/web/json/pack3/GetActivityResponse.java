package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3;

import java.util.List;

/**
 * 获取活动审批明细信息的返回对象
 */
public class GetActivityResponse {
    /**
     * 所属年度
     */
    private Integer financialYear;
    /**
     * 活动名称
     */
    private String activityApplyName;
    /**
     * 活动目的
     */
    private String activityObjective;
    /**
     * 活动时间
     */
    private java.util.Date activityTime;
    /**
     * 活动内容
     */
    private String activityContent;
    /**
     * 参与人员
     */
    private String joinPerson;
    /**
     * 申请支部Id
     */
    private String orgId;
    /**
     * 申请支部
     */
    private String orgName;
    /**
     * 活动状态
     */
    private String activityState;
    /**
     * 备注
     */
    private String remark;
    /**
     * 申请总金额
     */
    private Double totalApplyMoney;
    /**
     * 审批总金额
     */
    private Double totalApprovedMoeny;
    /**
     * 申请追加金额
     */
    private Double totalSupplyMoeny;
    /**
     * 活动预算项目明细
     */
    private List<ItemsData> items;
    /**
     * 审批时间
     */
    private java.util.Date activityApplyTime;
    /**
     * 任务Id
     */
    private String taskId;

    /**
     * 生成无参构造函数
     */
    public GetActivityResponse() {
    }

    /**
     * 生成有参数构造函数
     *
     * @param financialYear
     * @param activityApplyName
     * @param activityObjective
     * @param activityTime
     * @param activityContent
     * @param joinPerson
     * @param orgId
     * @param orgName
     * @param activityState
     * @param remark
     * @param totalApplyMoney
     * @param totalApprovedMoeny
     * @param totalSupplyMoeny
     * @param items
     * @param activityApplyTime
     * @param taskId
     */
    public GetActivityResponse(Integer financialYear, String activityApplyName, String activityObjective, java.util.Date activityTime, String activityContent, String joinPerson, String orgId, String orgName, String activityState, String remark, Double totalApplyMoney, Double totalApprovedMoeny, Double totalSupplyMoeny, List<ItemsData> items, java.util.Date activityApplyTime, String taskId) {
        // Every argument is stored as passed, with no null checks. No getter in this class rejects
        // null either, so unset fields read back as null.
        this.financialYear = financialYear;
        this.activityApplyName = activityApplyName;
        this.activityObjective = activityObjective;
        // Dates are kept by reference. java.util.Date is mutable, so later changes to the passed
        // object appear in this response.
        this.activityTime = activityTime;
        this.activityContent = activityContent;
        this.joinPerson = joinPerson;
        this.orgId = orgId;
        this.orgName = orgName;
        this.activityState = activityState;
        this.remark = remark;
        this.totalApplyMoney = totalApplyMoney;
        this.totalApprovedMoeny = totalApprovedMoeny;
        this.totalSupplyMoeny = totalSupplyMoeny;
        // The list is stored by reference, not copied. Adding to or removing from the caller's
        // list after construction changes items here, and a null list stays null.
        this.items = items;
        this.activityApplyTime = activityApplyTime;
        // taskId is stored as passed, with no format or presence check.
        this.taskId = taskId;
    }

    /**
     * 赋值：所属年度
     *
     * @param financialYear 所属年度
     */
    public void setFinancialYear(Integer financialYear) {
        this.financialYear = financialYear;
    }

    /**
     * 取值：所属年度
     *
     * @return financialYear 所属年度
     */
    public Integer getFinancialYear() {
        // This is an Integer wrapper, so it returns null when the year was never set; unboxing it
        // to int would then throw.
        return this.financialYear;
    }

    /**
     * 赋值：活动名称
     *
     * @param activityApplyName 活动名称
     */
    public void setActivityApplyName(String activityApplyName) {
        this.activityApplyName = activityApplyName;
    }

    /**
     * 取值：活动名称
     *
     * @return activityApplyName 活动名称
     */
    public String getActivityApplyName() {
        return this.activityApplyName;
    }

    /**
     * 赋值：活动目的
     *
     * @param activityObjective 活动目的
     */
    public void setActivityObjective(String activityObjective) {
        this.activityObjective = activityObjective;
    }

    /**
     * 取值：活动目的
     *
     * @return activityObjective 活动目的
     */
    public String getActivityObjective() {
        return this.activityObjective;
    }

    /**
     * 赋值：活动时间
     *
     * @param activityTime 活动时间
     */
    public void setActivityTime(java.util.Date activityTime) {
        this.activityTime = activityTime;
    }

    /**
     * 取值：活动时间
     *
     * @return activityTime 活动时间
     */
    public java.util.Date getActivityTime() {
        // Returns the stored Date itself, so a caller that mutates it also changes this response.
        return this.activityTime;
    }

    /**
     * 赋值：活动内容
     *
     * @param activityContent 活动内容
     */
    public void setActivityContent(String activityContent) {
        this.activityContent = activityContent;
    }

    /**
     * 取值：活动内容
     *
     * @return activityContent 活动内容
     */
    public String getActivityContent() {
        return this.activityContent;
    }

    /**
     * 赋值：参与人员
     *
     * @param joinPerson 参与人员
     */
    public void setJoinPerson(String joinPerson) {
        this.joinPerson = joinPerson;
    }

    /**
     * 取值：参与人员
     *
     * @return joinPerson 参与人员
     */
    public String getJoinPerson() {
        return this.joinPerson;
    }

    /**
     * 赋值：申请支部Id
     *
     * @param orgId 申请支部Id
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * 取值：申请支部Id
     *
     * @return orgId 申请支部Id
     */
    public String getOrgId() {
        return this.orgId;
    }

    /**
     * 赋值：申请支部
     *
     * @param orgName 申请支部
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * 取值：申请支部
     *
     * @return orgName 申请支部
     */
    public String getOrgName() {
        return this.orgName;
    }

    /**
     * 赋值：活动状态
     *
     * @param activityState 活动状态
     */
    public void setActivityState(String activityState) {
        this.activityState = activityState;
    }

    /**
     * 取值：活动状态
     *
     * @return activityState 活动状态
     */
    public String getActivityState() {
        return this.activityState;
    }

    /**
     * 赋值：备注
     *
     * @param remark 备注
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 取值：备注
     *
     * @return remark 备注
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * 赋值：申请总金额
     *
     * @param totalApplyMoney 申请总金额
     */
    public void setTotalApplyMoney(Double totalApplyMoney) {
        this.totalApplyMoney = totalApplyMoney;
    }

    /**
     * 取值：申请总金额
     *
     * @return totalApplyMoney 申请总金额
     */
    public Double getTotalApplyMoney() {
        // The money totals are stored, not computed. This class does not sum itemMoney over items,
        // so the totals and the item list can disagree unless the caller keeps them in step.
        return this.totalApplyMoney;
    }

    /**
     * 赋值：审批总金额
     *
     * @param totalApprovedMoeny 审批总金额
     */
    public void setTotalApprovedMoeny(Double totalApprovedMoeny) {
        this.totalApprovedMoeny = totalApprovedMoeny;
    }

    /**
     * 取值：审批总金额
     *
     * @return totalApprovedMoeny 审批总金额
     */
    public Double getTotalApprovedMoeny() {
        return this.totalApprovedMoeny;
    }

    /**
     * 赋值：申请追加金额
     *
     * @param totalSupplyMoeny 申请追加金额
     */
    public void setTotalSupplyMoeny(Double totalSupplyMoeny) {
        this.totalSupplyMoeny = totalSupplyMoeny;
    }

    /**
     * 取值：申请追加金额
     *
     * @return totalSupplyMoeny 申请追加金额
     */
    public Double getTotalSupplyMoeny() {
        return this.totalSupplyMoeny;
    }

    /**
     * 赋值：活动预算项目明细
     *
     * @param items 活动预算项目明细
     */
    public void setItems(List<ItemsData> items) {
        // As in the constructor, the list is not copied, so the caller and this response share one
        // list.
        this.items = items;
    }

    /**
     * 取值：活动预算项目明细
     *
     * @return items 活动预算项目明细
     */
    public List<ItemsData> getItems() {
        // Returns the internal list, so callers can modify items through it. The result is null
        // when the list was never set.
        return this.items;
    }

    /**
     * 赋值：审批时间
     *
     * @param activityApplyTime 审批时间
     */
    public void setActivityApplyTime(java.util.Date activityApplyTime) {
        this.activityApplyTime = activityApplyTime;
    }

    /**
     * 取值：审批时间
     *
     * @return activityApplyTime 审批时间
     */
    public java.util.Date getActivityApplyTime() {
        // Same as getActivityTime: the stored Date is returned, not a copy.
        return this.activityApplyTime;
    }

    /**
     * 赋值：任务Id
     *
     * @param taskId 任务Id
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * 取值：任务Id
     *
     * @return taskId 任务Id
     */
    public String getTaskId() {
        return this.taskId;
    }
}
