/*
 * Declares the String-keyed Manager contract for UnitEnterprise entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitEnterprise;

/**
 * Nothing beyond the domain name constant is declared; all operations come from Manager unchanged.
 */
public interface UnitEnterpriseDomainService extends Manager<String,UnitEnterprise> {

    /** 领域对象名*/
    String UNIT_ENTERPRISE_NAME = "unit_enterprise";
}
