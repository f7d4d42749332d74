/*
 * Declares the String-keyed Manager contract for UnitSoc entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitSoc;

/**
 * Adds only the domain name constant; operations are all inherited.
 */
public interface UnitSocDomainService extends Manager<String, UnitSoc> {
    /** 领域对象名*/
    String UNIT_SOC_NAME = "unit_soc";
}
