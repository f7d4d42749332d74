package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3;

/**
 * 预付款预算项目详情
 */
public class ItemsData {
    /**
     * 活动预算项目Id
     */
    private String activityBudgetItemId;
    /**
     * 费用科目
     */
    private String itemCode;
    /**
     * 子项目
     */
    private String itemCodeDetail;
    /**
     * 用途说明
     */
    private String exReason;
    /**
     * 类型
     */
    private String activityItemType;
    /**
     * 项目金额
     */
    private Double itemMoney;
    /**
     * 审批状态
     */
    private String approvalState;

    /**
     * 生成无参构造函数
     */
    public ItemsData() {
    }

    /**
     * 生成有参数构造函数
     *
     * @param activityBudgetItemId
     * @param itemCode
     * @param itemCodeDetail
     * @param exReason
     * @param activityItemType
     * @param itemMoney
     * @param approvalState
     */
    public ItemsData(String activityBudgetItemId, String itemCode, String itemCodeDetail, String exReason, String activityItemType, Double itemMoney, String approvalState) {
        // All seven values are stored as passed. No field is checked, and every getter returns
        // null for an unset field.
        this.activityBudgetItemId = activityBudgetItemId;
        this.itemCode = itemCode;
        this.itemCodeDetail = itemCodeDetail;
        this.exReason = exReason;
        this.activityItemType = activityItemType;
        // itemMoney is a Double wrapper, so null means no amount was given, which is distinct from
        // 0.0. Code that sums amounts over a list of items must handle null before unboxing, or it
        // throws a NullPointerException.
        this.itemMoney = itemMoney;
        this.approvalState = approvalState;
    }

    /**
     * 赋值：活动预算项目Id
     *
     * @param activityBudgetItemId 活动预算项目Id
     */
    public void setActivityBudgetItemId(String activityBudgetItemId) {
        // activityBudgetItemId is a plain String with no uniqueness or format check. Duplicate ids
        // within one items list are not detected by this class.
        this.activityBudgetItemId = activityBudgetItemId;
    }

    /**
     * 取值：活动预算项目Id
     *
     * @return activityBudgetItemId 活动预算项目Id
     */
    public String getActivityBudgetItemId() {
        return this.activityBudgetItemId;
    }

    /**
     * 赋值：费用科目
     *
     * @param itemCode 费用科目
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * 取值：费用科目
     *
     * @return itemCode 费用科目
     */
    public String getItemCode() {
        return this.itemCode;
    }

    /**
     * 赋值：子项目
     *
     * @param itemCodeDetail 子项目
     */
    public void setItemCodeDetail(String itemCodeDetail) {
        this.itemCodeDetail = itemCodeDetail;
    }

    /**
     * 取值：子项目
     *
     * @return itemCodeDetail 子项目
     */
    public String getItemCodeDetail() {
        return this.itemCodeDetail;
    }

    /**
     * 赋值：用途说明
     *
     * @param exReason 用途说明
     */
    public void setExReason(String exReason) {
        this.exReason = exReason;
    }

    /**
     * 取值：用途说明
     *
     * @return exReason 用途说明
     */
    public String getExReason() {
        return this.exReason;
    }

    /**
     * 赋值：类型
     *
     * @param activityItemType 类型
     */
    public void setActivityItemType(String activityItemType) {
        this.activityItemType = activityItemType;
    }

    /**
     * 取值：类型
     *
     * @return activityItemType 类型
     */
    public String getActivityItemType() {
        return this.activityItemType;
    }

    /**
     * 赋值：项目金额
     *
     * @param itemMoney 项目金额
     */
    public void setItemMoney(Double itemMoney) {
        this.itemMoney = itemMoney;
    }

    /**
     * 取值：项目金额
     *
     * @return itemMoney 项目金额
     */
    public Double getItemMoney() {
        // Returns null when unset, unlike the quota getters of the budget responses, which throw.
        return this.itemMoney;
    }

    /**
     * 赋值：审批状态
     *
     * @param approvalState 审批状态
     */
    public void setApprovalState(String approvalState) {
        // approvalState is a free String. This class enforces no set of allowed values.
        this.approvalState = approvalState;
    }

    /**
     * 取值：审批状态
     *
     * @return approvalState 审批状态
     */
    public String getApprovalState() {
        return this.approvalState;
    }
}
