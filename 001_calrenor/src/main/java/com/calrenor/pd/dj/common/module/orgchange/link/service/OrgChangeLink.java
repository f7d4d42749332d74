package com.calrenor.pd.dj.common.module.orgchange.link.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A post of an organisation's committee of a term of office (ORG_CHANGE_LINK, a row per post of
 * the term ORG_CHANGE); the holders are ORG_CHANGE_USER rows.
 */
public class OrgChangeLink extends ValueMap {

    /** A term (and so its positions) in force. */
    public static final Integer ACTIVE_STATE_ACTIVE = 1;

    public static final String LINK_ID = "linkId";
    public static final String ORG_CHANGE_ID = "orgChangeId";
    public static final String LINK_NAME = "linkName";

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

    public String getLinkName() {
        return super.getValueAsString(LINK_NAME);
    }
}
