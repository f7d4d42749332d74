/*
 * Marks whether a budget is an additional one or not.
 */
package com.calrenor.pd.dj.partyfee.domain.entity.valueobject;

public enum AppendType {
    APPEND, // 附加预算
    NOAPPEND  // 非附加预算
}
