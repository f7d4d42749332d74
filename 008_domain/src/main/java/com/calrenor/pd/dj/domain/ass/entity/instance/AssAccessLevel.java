/*
 * Holds one named, ordered level that is tied to an assessment table by systemAccessId. valueOf
 * fills it from a ValueMap through BaseEntity and returns itself for chaining.
 */
package com.calrenor.pd.dj.domain.ass.entity.instance;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.domain.ass.repository.po.instance.AssAccessLevelPO;
import com.calrenor.pd.dj.domain.core.entity.BaseEntity;
import lombok.Data;

/**
 * @描述 达标等级
 */
@Data
public class AssAccessLevel extends BaseEntity<AssAccessLevel, AssAccessLevelPO> {

    /**
     * 等级评定主键id
     */
    private String accessLevelId;
    /**
     * 等级名称
     */
    private String levelName;
    /**
     * 显示顺序
     */
    private Integer orderNum;

    /**
     * 考核表主键id
     */
    private String systemAccessId;


    /**
     * Passes no property names to the base call and converts no field itself, unlike the sibling
     * entities.
     */
    public AssAccessLevel valueOf(ValueMap po) {
        super.valueOf(po);
        return this;
    }
}
