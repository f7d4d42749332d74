/*
 * Two organising modes coded 1 and 2, so getValue always equals ordinal() plus one.
 */
package com.calrenor.pd.dj.domain.ass.entity.valueobject;

/**
 * 自动或手动考核组织
 */
public enum AssMethod {
    auto(1),
    manual(2);

    private Integer value;
    AssMethod(Integer value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }
}
