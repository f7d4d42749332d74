/*
 * Holds one organisation record tied to a unit, with its name, address, entry time, head, contact
 * details, headcount and introduction, plus further untyped fields; Lombok's @Data generates the
 * accessors, toString, equals and hashCode.
 */
package com.calrenor.pd.dj.domain.info.entity.b11.entity;

import com.calrenor.kduck.base.core.entity.Entity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code compare only the fields declared here, because callSuper is false, so
 * anything held by the Entity superclass is ignored.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EntityB11 extends Entity<EntityB11> {
    private String B11ID;
    /**
     * 单位
     */
    private String B01ID;
    /**
     * 机构名称
     */
    private String B11001;
    /**
     * 机构地址
     */
    private String B11002;
    /**
     * 录入时间
     */
    private Date B11003;
    /**
     * 负责人
     */
    private String B11004;
    /**
     * 联系方式
     */
    private String B11005;
    /**
     * 人数
     */
    private Integer B11006;
    /**
     * 简介
     */
    private String B11007;

    private String B11008;

    private String B11UP1;

    private Date B11UP2;

    private String B11UP3;

    private Date B11UP4;
}
