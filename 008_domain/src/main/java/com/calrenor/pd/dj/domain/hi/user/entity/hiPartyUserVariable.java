package com.calrenor.pd.dj.domain.hi.user.entity;

/**
 * 此类作用：存放党员历史相关的静态变量
 */
public class hiPartyUserVariable {

    /**
     * 组织关系转接
     */
    public static final String ORGANIZATIONAL_RELATIONSHIP_TRANSFER = "ZB60B";

    /**
     * 离开中共
     */
    public static final String LEAVING_THE_CCP = "ZB59C";
}
