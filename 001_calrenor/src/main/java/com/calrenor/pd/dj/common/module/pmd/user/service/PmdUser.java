package com.calrenor.pd.dj.common.module.pmd.user.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A person in party-member development (view V_PMD_USER): the development record's id, the user
 * and the stage (10, 20, 30 in development, 40 probationary member, 50 member).
 */
public class PmdUser extends ValueMap {

    public static final String PMD_USER_ID = "pmdUserId";
    public static final String USER_ID = "userId";
    public static final String PMD_USER_TYPE = "pmdUserType";

    public PmdUser() {
    }

    public PmdUser(Map<String, Object> map) {
        super(map);
    }

    public String getPmdUserId() {
        return super.getValueAsString(PMD_USER_ID);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    public String getPmdUserType() {
        return super.getValueAsString(PMD_USER_TYPE);
    }
}
