package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack1;

/**
 * 分页请求支部活动列表的返回对象
 */
public class ActivityListResponse {
    /**
     * 活动计划主键
     */
    private String activityPlanId;
    /**
     * 所属年度
     */
    private Integer financialYear;
    /**
     * 所属支部
     */
    private String orgName;
    /**
     * 活动申请日期
     */
    private java.util.Date activityApplyTime;
    /**
     * 活动名称
     */
    private String activityPlanName;
    /**
     * 活动总金额
     */
    private Double totalMoney;
    /**
     * 活动状态
     */
    private String activityState;
    /**
     * 报销附加信息是否填写完整
     */
    private Boolean appendInfoState;

    /**
     * 生成无参构造函数
     */
    public ActivityListResponse() {
    }

    /**
     * 生成有参数构造函数
     *
     * @param activityPlanId   活动计划主键
     * @param financialYear    所属年度
     * @param orgName          所属支部
     * @param activityApplyTime 活动申请日期
     * @param activityPlanName 活动名称
     * @param totalMoney       活动总金额
     * @param activityState    活动状态
     * @param appendInfoState  报销附加信息是否填写完整
     */
    public ActivityListResponse(String activityPlanId, Integer financialYear, String orgName, java.util.Date activityApplyTime, String activityPlanName, Double totalMoney, String activityState, Boolean appendInfoState) {
        // Nothing is checked here, so any argument may be null, including activityPlanId. A null
        // activityPlanId only causes a failure later, when its getter is called.
        this.activityPlanId = activityPlanId;
        this.financialYear = financialYear;
        this.orgName = orgName;
        // The Date is kept by reference, not copied. java.util.Date is mutable, so later changes
        // to the caller's object show up in this response.
        this.activityApplyTime = activityApplyTime;
        this.activityPlanName = activityPlanName;
        this.totalMoney = totalMoney;
        this.activityState = activityState;
        this.appendInfoState = appendInfoState;
    }

    /**
     * 赋值：活动计划主键
     *
     * @param activityPlanId 活动计划主键
     */
    public void setActivityPlanId(String activityPlanId) {
        // Null is accepted here. The non-null rule for activityPlanId is enforced only when the
        // value is read.
        this.activityPlanId = activityPlanId;
    }

    /**
     * 取值：活动计划主键
     *
     * @return activityPlanId 活动计划主键
     */
    public String getActivityPlanId() {
        // This is the only getter in this class that rejects null; every other getter returns the
        // field as stored. The exception is an unchecked RuntimeException, so callers are not
        // forced to handle it.
        if (this.activityPlanId == null) {
            throw new RuntimeException("activityPlanId不能为null");
        }
        return this.activityPlanId;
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
        return this.financialYear;
    }

    /**
     * 赋值：所属支部
     *
     * @param orgName 所属支部
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * 取值：所属支部
     *
     * @return orgName 所属支部
     */
    public String getOrgName() {
        return this.orgName;
    }

    /**
     * 赋值：活动申请日期
     *
     * @param activityApplyTime 活动申请日期
     */
    public void setActivityApplyTime(java.util.Date activityApplyTime) {
        this.activityApplyTime = activityApplyTime;
    }

    /**
     * 取值：活动申请日期
     *
     * @return activityApplyTime 活动申请日期
     */
    public java.util.Date getActivityApplyTime() {
        // Returns the stored Date itself, so a caller that mutates it also changes this response.
        return this.activityApplyTime;
    }

    /**
     * 赋值：活动名称
     *
     * @param activityPlanName 活动名称
     */
    public void setActivityPlanName(String activityPlanName) {
        this.activityPlanName = activityPlanName;
    }

    /**
     * 取值：活动名称
     *
     * @return activityPlanName 活动名称
     */
    public String getActivityPlanName() {
        return this.activityPlanName;
    }

    /**
     * 赋值：活动总金额
     *
     * @param totalMoney 活动总金额
     */
    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * 取值：活动总金额
     *
     * @return totalMoney 活动总金额
     */
    public Double getTotalMoney() {
        return this.totalMoney;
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
     * 赋值：报销附加信息是否填写完整
     *
     * @param appendInfoState 报销附加信息是否填写完整
     */
    public void setAppendInfoState(Boolean appendInfoState) {
        // This is a Boolean wrapper, so null is a third state besides true and false.
        this.appendInfoState = appendInfoState;
    }

    /**
     * 取值：报销附加信息是否填写完整
     *
     * @return appendInfoState 报销附加信息是否填写完整
     */
    public Boolean getAppendInfoState() {
        return this.appendInfoState;
    }
}
