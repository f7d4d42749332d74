package com.calrenor.pd.dj.common.module.orgchange.link.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A position of an organisation's term of office (ORG_CHANGE_LINK, a row per position of the
 * term ORG_CHANGE); the holders are ORG_CHANGE_USER rows.
 */
public class OrgChangeLink extends ValueMap {

    /** A term (and so its positions) in force. */
    public static final Integer ACTIVE_STATE_ACTIVE = 1;

    public static final String LINK_ID = "linkId";
    public static final String ORG_CHANGE_ID = "orgChangeId";
    public static final String POSITION_NAME = "positionName";

    public OrgChangeLink() {
    }

    public OrgChangeLink(Map<String, Object> map) {
        super(map);
    }

    public String getLinkId() {
        return super.getValueAsString(LINK_ID);
    }

    public String getOrgChangeId() {
        return super.getValueAsString(ORG_CHANGE_ID);
    }

    public String getPositionName() {
        return super.getValueAsString(POSITION_NAME);
    }
}
