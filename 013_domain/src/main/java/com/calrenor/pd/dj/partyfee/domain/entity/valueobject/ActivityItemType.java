package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * 功能：TODO 枚举：预算事项类型：申请、补充<br/>
 */
public enum ActivityItemType {
    /**
     * 申请
     */
    APPLY,
    /**
     * 补充
     */
    REPLENISH
}
