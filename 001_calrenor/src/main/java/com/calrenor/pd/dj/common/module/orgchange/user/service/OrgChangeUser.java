package com.calrenor.pd.dj.common.module.orgchange.user.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * The holder of a position of a term of office (ORG_CHANGE_USER: the position LINK_ID and the
 * user USER_ID).
 */
public class OrgChangeUser extends ValueMap {

    public static final String CHANGE_USER_ID = "changeUserId";
    public static final String LINK_ID = "linkId";
    public static final String USER_ID = "userId";

    public OrgChangeUser() {
    }

    public OrgChangeUser(Map<String, Object> map) {
        super(map);
    }

    public String getLinkId() {
        return super.getValueAsString(LINK_ID);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }
}
