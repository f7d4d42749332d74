/*
 * Carries four quota amounts for an organization as Double values. The constructor and setters
 * store any value, including null, and each getter enforces non-null on read by throwing a
 * RuntimeException that names the field. The no-arg constructor leaves every field null, so a
 * caller must set all four values, through the full constructor or through each setter, before any
 * getter is read.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web.json.pack10;

/**
 * 获取当前机构的可用经费额度的返回对象
 */
public class GetOrgCanUsedBudgetResponse {
    /**
     * 预算额度
     */
    private Double budgetQuota;
    /**
     * 冻结额度
     */
    private Double freezeQuota;
    /**
     * 支出额度
     */
    private Double expenseQuota;
    /**
     * 可用额度
     */
    private Double canUseQuota;

    /**
     * 生成无参构造函数
     */
    public GetOrgCanUsedBudgetResponse() {
    }

    /**
     * 生成有参数构造函数
     *
     * @param budgetQuota
     * @param freezeQuota
     * @param expenseQuota
     * @param canUseQuota
     */
    public GetOrgCanUsedBudgetResponse(Double budgetQuota, Double freezeQuota, Double expenseQuota, Double canUseQuota) {
        // Nothing is checked here, so nulls are accepted and only fail later; for example, new
        // GetOrgCanUsedBudgetResponse(100.0, null, 20.0, 80.0) builds fine, but getFreezeQuota()
        // then throws.
        this.budgetQuota = budgetQuota;
        this.freezeQuota = freezeQuota;
        this.expenseQuota = expenseQuota;
        this.canUseQuota = canUseQuota;
    }

    /**
     * 赋值：预算额度
     *
     * @param budgetQuota 预算额度
     */
    public void setBudgetQuota(Double budgetQuota) {
        this.budgetQuota = budgetQuota;
    }

    /**
     * 取值：预算额度
     *
     * @return budgetQuota 预算额度
     */
    public Double getBudgetQuota() {
        // Null means the value was never set or was set to null, and reading it fails with
        // "budgetQuota不能为null" instead of returning null.
        if (this.budgetQuota == null) {
            throw new RuntimeException("budgetQuota不能为null");
        }
        return this.budgetQuota;
    }

    /**
     * 赋值：冻结额度
     *
     * @param freezeQuota 冻结额度
     */
    public void setFreezeQuota(Double freezeQuota) {
        this.freezeQuota = freezeQuota;
    }

    /**
     * 取值：冻结额度
     *
     * @return freezeQuota 冻结额度
     */
    public Double getFreezeQuota() {
        if (this.freezeQuota == null) {
            throw new RuntimeException("freezeQuota不能为null");
        }
        return this.freezeQuota;
    }

    /**
     * 赋值：支出额度
     *
     * @param expenseQuota 支出额度
     */
    public void setExpenseQuota(Double expenseQuota) {
        this.expenseQuota = expenseQuota;
    }

    /**
     * 取值：支出额度
     *
     * @return expenseQuota 支出额度
     */
    public Double getExpenseQuota() {
        if (this.expenseQuota == null) {
            throw new RuntimeException("expenseQuota不能为null");
        }
        return this.expenseQuota;
    }

    /**
     * 赋值：可用额度
     *
     * @param canUseQuota 可用额度
     */
    public void setCanUseQuota(Double canUseQuota) {
        // Setting null is allowed, and it makes getCanUseQuota throw again until a non-null value
        // is stored.
        this.canUseQuota = canUseQuota;
    }

    /**
     * 取值：可用额度
     *
     * @return canUseQuota 可用额度
     */
    public Double getCanUseQuota() {
        if (this.canUseQuota == null) {
            throw new RuntimeException("canUseQuota不能为null");
        }
        return this.canUseQuota;
    }
}
