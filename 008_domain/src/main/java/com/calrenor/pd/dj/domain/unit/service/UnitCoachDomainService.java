/*
 * Declares the String-keyed Manager contract for UnitCoach entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitCoach;

/**
 * Declares no methods beyond Manager; only the domain name constant is added.
 */
public interface UnitCoachDomainService extends Manager<String, UnitCoach> {
    /** 领域对象名*/
    String UNIT_COACH_NAME = "unit_coach";
}
