package com.calrenor.pd.dj.common.module.orgchange.user.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A row of ORG_CHANGE_USER: a member of an organisation's committee and the party position
 * (dictionary KZ27A) held in it.
 */
public class OrgChangeUser extends ValueMap {

    public static final String USER_ID = "userId";
    public static final String PARTY_POSITION = "partyPosition";
    public static final String LINK_ID = "linkId";

    public OrgChangeUser() {
    }

    public OrgChangeUser(Map<String, Object> map) {
        super(map);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    public String getPartyPosition() {
        return super.getValueAsString(PARTY_POSITION);
    }

    /**
     * The committee post (ORG_CHANGE_LINK) the member holds.
     */
    public String getLinkId() {
        return super.getValueAsString(LINK_ID);
    }
}
