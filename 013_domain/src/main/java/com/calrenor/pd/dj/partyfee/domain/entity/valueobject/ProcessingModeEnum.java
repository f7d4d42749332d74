package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

/**
 * 功能：TODO 枚举：流程发起方式：<br/>
 */
public enum ProcessingModeEnum {
    /**
     * 补发
     */
    SEIZE
}
