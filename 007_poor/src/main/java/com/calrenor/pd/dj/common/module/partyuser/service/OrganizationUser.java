/*
 * Map-backed membership row: the getters read the userId and orgId keys, and the Map constructor
 * wraps a query result row.
 */
package com.calrenor.pd.dj.common.module.partyuser.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A user's membership of an organisation (K_ORGANIZATION_USER).
 */
public class OrganizationUser extends ValueMap {

    public static final String USER_ID = "userId";
    public static final String ORG_ID = "orgId";

    public OrganizationUser() {
    }

    public OrganizationUser(Map<String, Object> map) {
        super(map);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }
}
