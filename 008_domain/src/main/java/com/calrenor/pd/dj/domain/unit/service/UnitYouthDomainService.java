/*
 * Declares the String-keyed Manager contract for UnitYouth entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitYouth;

/**
 * Adds only the domain name constant; every operation comes from Manager.
 */
public interface UnitYouthDomainService extends Manager<String, UnitYouth> {
    /** 领域对象名*/
    String UNIT_YOUTH_NAME = "unit_youth";
}
