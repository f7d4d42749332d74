/*
 * Declares the String-keyed Manager contract for UnitCommunityTeam entities.
 */
package com.calrenor.pd.dj.domain.unit.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.unit.entity.UnitCommunityTeam;

/**
 * Contributes only the domain name constant; every operation is inherited from Manager unchanged.
 */
public interface UnitCommunityTeamDomainService extends Manager<String, UnitCommunityTeam> {

    /** 领域对象名*/
    String UNIT_COMMUNITY_TEAM_NAME = "unit_community_team";
}
