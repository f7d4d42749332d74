/*
 * Declares the String-keyed Manager contract for UnitUnion entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitUnion;

/**
 * Declares no methods; Manager provides them, with one name constant added.
 */
public interface UnitUnionDomainService extends Manager<String,UnitUnion> {

    /** 领域对象名*/
    String UNIT_UNION_NAME = "unit_union";
}
