/*
 * Declares the String-keyed Manager contract for UnitCommunitySecretary entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitCommunitySecretary;

/**
 * No methods are declared here; Manager supplies them, and this interface adds only its domain
 * name constant.
 */
public interface UnitCommunitySecretaryDomainService extends Manager<String, UnitCommunitySecretary> {

    /** 领域对象名*/
    String UNIT_COMMUNITY_SECRETARY_NAME = "unit_community_secretary";
}
