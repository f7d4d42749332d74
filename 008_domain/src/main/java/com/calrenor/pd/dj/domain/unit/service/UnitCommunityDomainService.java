/*
 * Declares the String-keyed Manager contract for UnitCommunity entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitCommunity;

/**
 * Inherits every operation from Manager and contributes only the domain name constant.
 */
public interface UnitCommunityDomainService extends Manager<String, UnitCommunity> {

    /** 领域对象名*/
    String UNIT_COMMUNITY_NAME = "unit_community";
}
