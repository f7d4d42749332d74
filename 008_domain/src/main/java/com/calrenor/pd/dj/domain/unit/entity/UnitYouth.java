/*
 * Holds one youth league committee record as a plain data object with no logic of its own: id,
 * name, founding and last change dates, member count, secretary, connection method, parent unit
 * name and nature, owning unit id, and two Integer flags, which can be null when unset.
 */
package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * Lombok generates accessors, both constructors and toString, while equals and hashCode compare
 * only the fields declared here because callSuper is false, so inherited Entity state never
 * affects equality.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UnitYouth extends  Entity<UnitYouth>{

    /**
     * 团委表id
     */
    private String unitYouthId;
    /**
     * 团委名称
     */
    private String unitYouthName;

    /**
     * 建团时间
     */
    private Date buildTime;

    /**
     * 团员人数
     */
    private Integer userCount;

    /**
     * 最后更换时间
     */
    private Date lastChangeTime;

    /**
     * 团支部书记
     */
    private String youthSecretary;

    /**
     * 新建主任是否是党员(1/是，0/否）
     */
    private Integer isDirectorParty;

    /**
     * 连线方式
     */
    private String lineWay;

    /**
     * 上级单位名称
     */
    private String parentUnitName;

    /**
     * 上级单位性质
     */
    private String parentUnitNature;

    /**
     * 团委归属单位
     */
    private String unitId;

    /**
     * 是否重组团委（1/是，0/否）
     */
    private Integer isBuildYouth;
}
