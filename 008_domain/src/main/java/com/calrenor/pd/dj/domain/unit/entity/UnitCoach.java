/*
 * Links a coach user, with the user's name as stored, to the unit identified by unitId. @Data
 * makes it a plain bean.
 */
package com.calrenor.pd.dj.domain.unit.entity;

import com.calrenor.kduck.base.core.entity.Entity;
import lombok.Data;

/**
 * 单位指导员（unit_coach）
 */
@Data
public class UnitCoach extends Entity<UnitCoach> {

    private String unitCoachId;

    private String userId;

    private String userName;

    private String unitId;
}
