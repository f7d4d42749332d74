package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitCorporate;

/**
*功能描述 : 法人团体领域层
*/
public interface UnitCorporateDomainService extends Manager<String,UnitCorporate> {
    /** 领域对象名*/
    String UNIT_CORPORATE_NAME = "unit_corporate";
}
