package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Date;

/**
 * @ClassName UnitUnion
 * 工会组织设置
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class UnitUnion extends Entity<UnitUnion> {
    /**
     * 主键
     */
    private String unitUnionId;
    /**
     * 工会名称
     */
    private String unitUnionName;
    /**
     * 成立时间
     */
    private Date buildTime;
    /**
     * 上次换届时间
     */
    private Date lastChangeTime;
    /**
     * 工会主席
     */
    private String chairman;
    /**
     * 主席是否系统领导班子成员（交叉）
     */
    private Integer isDirectorParty;
    /**
     * 基层工会隶属关系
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
     * 是否已建立工会（ 1已建；0未建）
     */
    private Integer isBuildUnion;

}
