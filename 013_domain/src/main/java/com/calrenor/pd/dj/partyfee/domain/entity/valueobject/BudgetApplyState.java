/*
 * Two states of a budget application: not yet submitted, or registered.
 */
package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * 功能：枚举：预决算申请状态:未提交、已登记<br/>
 */
public enum BudgetApplyState {
    UNCOMMITTED,//未提交
    REGISTERED//已登记
}
