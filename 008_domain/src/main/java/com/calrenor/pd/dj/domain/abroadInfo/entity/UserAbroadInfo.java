/*
 * Holds one record of a member's stay abroad as a plain data object; Lombok's @Data generates
 * getters, setters, equals, hashCode and toString from all fields below.
 */
package com.calrenor.pd.dj.domain.abroadInfo.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

import java.util.Date;

/**
 * 党员出国境
 */
@Data
public class UserAbroadInfo extends Entity<UserAbroadInfo> {

    private String abroadInfoId;

    private String userId;

    private String orgId;

    private String isAbroad;

    private Date abroadTime;

    private String goCountry;

    private String abroadReason;

    private Date applyRetainRelationTime;

    private String relationHandleWay;

    private String abroadRemark;

    private String beforeAbroadOrgName;

    private String payPmdStatus;

    /**
     * Unlike the status fields around it, this is an Integer, so it can be null and must be
     * checked before unboxing.
     */
    private Integer payStatusCan;

    private Date returnTime;

    private String returnStatus;

    private Date abroadEcesisTime;

    private String recoverLifeStatus;

    private Date ratifyRecoverLifeTime;

    private String ratifyRecoverLifeName;

    private String recoverLifeBelongName;

    /**
     * Nothing in this class sets these create and lastModify audit fields; callers fill them in.
     */
    private Date createTime;

    private String createUserId;

    private String createUserName;

    private String createOrgId;

    private String createOrgName;

    private Date lastModifyTime;

    private String lastModifyUserId;

    private String lastModifyUserName;

    private String lastModifyOrgId;

    private String lastModifyOrgName;

}
