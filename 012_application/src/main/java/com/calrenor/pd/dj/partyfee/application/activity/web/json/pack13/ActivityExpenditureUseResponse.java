/*
 * Reports four account amounts for a branch's spending: an accepted budget line, a frozen quota, a
 * used quota and the remaining available credit. The object is filled either by the four-argument
 * constructor or by the setters, and neither checks for null. It is read through getters that each
 * throw a RuntimeException with the field name when the value is null. With the no-arg constructor
 * all fields start null, so each must be set before its getter is used.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack13;

/**
 * 获取支部经费使用规模情况的返回对象
 */
public class ActivityExpenditureUseResponse {
    /**
     * 受理预算定额
     */
    private Double approveBudgetLine;
    /**
     * 冻结账户额度
     */
    private Double frozenAccountQuota;
    /**
     * 已用账户额度
     */
    private Double accountQuotaUsed;
    /**
     * 剩余可用额度
     */
    private Double remainingAvailableCredit;

    /**
     * 生成无参构造函数
     */
    public ActivityExpenditureUseResponse() {
    }

    /**
     * 生成有参数构造函数
     *
     * @param approveBudgetLine
     * @param frozenAccountQuota
     * @param accountQuotaUsed
     * @param remainingAvailableCredit
     */
    public ActivityExpenditureUseResponse(Double approveBudgetLine, Double frozenAccountQuota, Double accountQuotaUsed, Double remainingAvailableCredit) {
        // Arguments are stored without validation, so a null argument is kept and surfaces later;
        // for example, new ActivityExpenditureUseResponse(500.0, 0.0, 120.0, null) builds, but
        // getRemainingAvailableCredit() throws.
        this.approveBudgetLine = approveBudgetLine;
        this.frozenAccountQuota = frozenAccountQuota;
        this.accountQuotaUsed = accountQuotaUsed;
        this.remainingAvailableCredit = remainingAvailableCredit;
    }

    /**
     * 赋值：受理预算定额
     *
     * @param approveBudgetLine 受理预算定额
     */
    public void setApproveBudgetLine(Double approveBudgetLine) {
        this.approveBudgetLine = approveBudgetLine;
    }

    /**
     * 取值：受理预算定额
     *
     * @return approveBudgetLine 受理预算定额
     */
    public Double getApproveBudgetLine() {
        // Only null is rejected, and zero or negative amounts are returned as stored.
        if (this.approveBudgetLine == null) {
            throw new RuntimeException("approveBudgetLine不能为null");
        }
        return this.approveBudgetLine;
    }

    /**
     * 赋值：冻结账户额度
     *
     * @param frozenAccountQuota 冻结账户额度
     */
    public void setFrozenAccountQuota(Double frozenAccountQuota) {
        this.frozenAccountQuota = frozenAccountQuota;
    }

    /**
     * 取值：冻结账户额度
     *
     * @return frozenAccountQuota 冻结账户额度
     */
    public Double getFrozenAccountQuota() {
        if (this.frozenAccountQuota == null) {
            throw new RuntimeException("frozenAccountQuota不能为null");
        }
        return this.frozenAccountQuota;
    }

    /**
     * 赋值：已用账户额度
     *
     * @param accountQuotaUsed 已用账户额度
     */
    public void setAccountQuotaUsed(Double accountQuotaUsed) {
        this.accountQuotaUsed = accountQuotaUsed;
    }

    /**
     * 取值：已用账户额度
     *
     * @return accountQuotaUsed 已用账户额度
     */
    public Double getAccountQuotaUsed() {
        if (this.accountQuotaUsed == null) {
            throw new RuntimeException("accountQuotaUsed不能为null");
        }
        return this.accountQuotaUsed;
    }

    /**
     * 赋值：剩余可用额度
     *
     * @param remainingAvailableCredit 剩余可用额度
     */
    public void setRemainingAvailableCredit(Double remainingAvailableCredit) {
        // Passing null is allowed, and it makes the next getRemainingAvailableCredit() call throw.
        this.remainingAvailableCredit = remainingAvailableCredit;
    }

    /**
     * 取值：剩余可用额度
     *
     * @return remainingAvailableCredit 剩余可用额度
     */
    public Double getRemainingAvailableCredit() {
        // The exception message names remainingAvailableCredit, so the failing field can be
        // identified from the error alone.
        if (this.remainingAvailableCredit == null) {
            throw new RuntimeException("remainingAvailableCredit不能为null");
        }
        return this.remainingAvailableCredit;
    }
}
