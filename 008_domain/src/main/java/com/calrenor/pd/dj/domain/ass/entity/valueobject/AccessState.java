/*
 * Four assessment-stage states coded 0 to 3; getValue unboxes a code that is never null.
 */
package com.calrenor.pd.dj.domain.ass.entity.valueobject;

/**
 * 测评阶段状态
 */
public enum AccessState {
    saved(0),
    published(1),
    paused(2),
    finished(3);

    private Integer value;
    AccessState(Integer value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }
}
