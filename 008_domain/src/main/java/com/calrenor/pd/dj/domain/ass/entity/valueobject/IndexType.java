/*
 * Index kinds coded 1 and 2, the same codes the define POs document for indexType.
 */
package com.calrenor.pd.dj.domain.ass.entity.valueobject;

public enum IndexType {
    quantify(1),
    nature(2);


    private Integer value;
    IndexType(Integer value){
        this.value = value;
    }

    public int getValue(){
        return value;
    }
}
