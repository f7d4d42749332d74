/*
 * Carries four amounts used when setting up a supplementary activity: allocated money, the total
 * already applied for, the total already supplemented, and an available amount held in totalMinus.
 * Values go in unchecked through the full constructor or the setters, while each getter throws a
 * RuntimeException naming the field if it is null. Every field starts null after the no-arg
 * constructor, so all four must be assigned before the object is read.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack11;

/**
 * 设置追加活动时计算对象的返回对象
 */
public class CalculateAdditiveResponse {
    /**
     * 分配金额
     */
    private Double budgetAccountMoney;
    /**
     * 已申请活动总金额
     */
    private Double activityApplicationAmount;
    /**
     * 已追加活动总金额
     */
    private Double supplementaryActivityAmount;
    /**
     * 可用金额
     */
    private Double totalMinus;

    /**
     * 生成无参构造函数
     */
    public CalculateAdditiveResponse() {
    }

    /**
     * 生成有参数构造函数
     *
     * @param budgetAccountMoney
     * @param activityApplicationAmount
     * @param supplementaryActivityAmount
     * @param totalMinus
     */
    public CalculateAdditiveResponse(Double budgetAccountMoney, Double activityApplicationAmount, Double supplementaryActivityAmount, Double totalMinus) {
        // Arguments are stored as given, and a null here is not rejected until the matching getter
        // is called; for example, passing null for totalMinus lets construction succeed but makes
        // getTotalMinus() throw.
        this.budgetAccountMoney = budgetAccountMoney;
        this.activityApplicationAmount = activityApplicationAmount;
        this.supplementaryActivityAmount = supplementaryActivityAmount;
        this.totalMinus = totalMinus;
    }

    /**
     * 赋值：分配金额
     *
     * @param budgetAccountMoney 分配金额
     */
    public void setBudgetAccountMoney(Double budgetAccountMoney) {
        this.budgetAccountMoney = budgetAccountMoney;
    }

    /**
     * 取值：分配金额
     *
     * @return budgetAccountMoney 分配金额
     */
    public Double getBudgetAccountMoney() {
        // The null guard turns an unset amount into an exception with the message
        // "budgetAccountMoney不能为null" rather than returning null to the caller.
        if (this.budgetAccountMoney == null) {
            throw new RuntimeException("budgetAccountMoney不能为null");
        }
        return this.budgetAccountMoney;
    }

    /**
     * 赋值：已申请活动总金额
     *
     * @param activityApplicationAmount 已申请活动总金额
     */
    public void setActivityApplicationAmount(Double activityApplicationAmount) {
        this.activityApplicationAmount = activityApplicationAmount;
    }

    /**
     * 取值：已申请活动总金额
     *
     * @return activityApplicationAmount 已申请活动总金额
     */
    public Double getActivityApplicationAmount() {
        if (this.activityApplicationAmount == null) {
            throw new RuntimeException("activityApplicationAmount不能为null");
        }
        return this.activityApplicationAmount;
    }

    /**
     * 赋值：已追加活动总金额
     *
     * @param supplementaryActivityAmount 已追加活动总金额
     */
    public void setSupplementaryActivityAmount(Double supplementaryActivityAmount) {
        this.supplementaryActivityAmount = supplementaryActivityAmount;
    }

    /**
     * 取值：已追加活动总金额
     *
     * @return supplementaryActivityAmount 已追加活动总金额
     */
    public Double getSupplementaryActivityAmount() {
        if (this.supplementaryActivityAmount == null) {
            throw new RuntimeException("supplementaryActivityAmount不能为null");
        }
        return this.supplementaryActivityAmount;
    }

    /**
     * 赋值：可用金额
     *
     * @param totalMinus 可用金额
     */
    public void setTotalMinus(Double totalMinus) {
        this.totalMinus = totalMinus;
    }

    /**
     * 取值：可用金额
     *
     * @return totalMinus 可用金额
     */
    public Double getTotalMinus() {
        // This works like the other getters: totalMinus is returned only when it is non-null, so a
        // stored 0.0 or a negative value is returned normally, while an unset one throws.
        if (this.totalMinus == null) {
            throw new RuntimeException("totalMinus不能为null");
        }
        return this.totalMinus;
    }
}
