package com.calrenor.pd.dj.common.module.orgchange.user.service;

import java.util.List;

/**
 * The members of the organisations' committees (ORG_CHANGE_USER). Only the current committee
 * (IS_CURRENT = 1) counts; lists come in ORDER_NUMBER order and are never null.
 */
public interface OrgChangeUserService {

    String TABLE_CODE = "ORG_CHANGE_USER";

    /**
     * The current committee members of the organisation.
     */
    List<OrgChangeUser> listByOrgId(String orgId);

    /**
     * The current committee members holding one of the party positions, in the given
     * organisations, or in any organisation when orgIds is empty.
     */
    List<OrgChangeUser> listByPartyPosition(String[] partyPositions, String[] orgIds);

    /**
     * Every committee post held by one of the users, current or not.
     */
    List<OrgChangeUser> listByUserIds(String[] userIds);
}
