/*
 * Lists the org life types, each bound to a fixed int code that getValue returns; the codes are
 * not consecutive, for example 71, 72, 10 and 99.
 */
package com.calrenor.pd.dj.domain.monitor.orglifemonitor.entity.valuemap;

public enum OrgLifeType {

    DANGWEIHUI(1),
    ZHIWEIHUI(2),
    DANGYUANDAHUI(3),
    DANGKE(4),
    DANGXIAOZUHUI(5),
    ZHUTIDANGRI(6),
    ZUIZHISHENGHUOHUI(7),
    ZUIZHISHENGHUOHUI_ZKHY(71),
    ZUIZHISHENGHUOHUI_JZXX(72),
    MINZHUSHENGHUOHUI(10),
    MINZHUPINGYI(99)
    ;

    /**
     * Set once by the constructor and never reassigned, so each constant's code is fixed.
     */
    private int value;

    OrgLifeType(int i) {
        this.value = i;
    }

    public int getValue(){
        return this.value;
    }




}
