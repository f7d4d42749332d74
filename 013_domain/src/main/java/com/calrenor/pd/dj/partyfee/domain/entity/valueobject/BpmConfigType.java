package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * TODO 枚举：工作流配置类型：活动类型、费用类型
 *
 */
public enum BpmConfigType {

    /**
     * 活动类型
     */
    ACTIVITY_TYPE,

    /**
     * 费用类型
     */
    EXPENSE_TYPE;
}
