/*
 * Five organisation states with fixed integer codes 0 to 4, each code equal to its ordinal.
 */
package com.calrenor.pd.dj.domain.ass.entity.valueobject;

public enum  AccessOrgState {
    init(0),
    saved(1),
    submit(2),
    up_submit(3),
    end_submit(4);


    private Integer value;
    AccessOrgState(Integer value){
        this.value =  value;
    }

    public int getValue(){
        return value;
    }

}
