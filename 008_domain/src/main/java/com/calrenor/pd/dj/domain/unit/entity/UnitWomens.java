package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * @ClassName UnitWomens
 * 妇女组织设置
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UnitWomens extends Entity<UnitWomens> {
    /**
     * 主键
     */
    private String unitWomensId;
    /**
     * 妇女委员会名称
     */
    private String unitWomensName;
    /**
     * 成立时间
     */
    private Date buildTime;
    /**
     * 妇女委员会委员人数
     */
    private Integer userCount;
    /**
     * 换届时间
     */
    private Date lastChangeTime;
    /**
     * 妇女委员会主任
     */
    private String chairnam;
    /**
     * 妇女委员会主任是否系统领导班子成员（交叉）
     */
    private Integer isDirectorParty;
    /**
     * 基层妇委会隶属关系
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
     * 所属党组织id
     */
    private String unitId;
    /**
     * 是否已建立妇女组织（ 1已建；0未建）
     */
    private Integer isBuildWomens;
}
