/*
 * Declares the String-keyed Manager contract for UnitBasic entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitBasic;

/**
 * Adds no methods; everything comes from Manager, plus the domain name constant.
 */
public interface UnitBasicDomainService extends Manager<String, UnitBasic> {
    /** 领域对象名*/
    String UNIT_BASIC_NAME = "unit_basic";
}
