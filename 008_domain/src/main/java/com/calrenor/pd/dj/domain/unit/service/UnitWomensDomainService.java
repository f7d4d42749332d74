/*
 * Declares the String-keyed Manager contract for UnitWomens entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitWomens;

/**
 * Inherits all operations from Manager, adding just the domain name constant here.
 */
public interface UnitWomensDomainService extends Manager<String, UnitWomens> {

    /** 领域对象名*/
    String UNIT_WOMENS_NAME = "unit_womens";
}
