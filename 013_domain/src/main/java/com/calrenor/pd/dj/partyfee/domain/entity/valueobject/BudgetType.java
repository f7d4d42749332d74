package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * 功能：TODO 枚举：预算台账类型：收入预算、支出预算<br/>
 */
public enum BudgetType {
    /**
     * Same constant names as PayType, but a separate enum.
     */
    INCOME,//收入
    PAY//支出
}
