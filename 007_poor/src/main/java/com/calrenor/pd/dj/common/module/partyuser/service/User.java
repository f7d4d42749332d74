package com.calrenor.pd.dj.common.module.partyuser.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A row of the user view (V_USER).
 */
public class User extends ValueMap {

    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String USER_CATEGORY = "userCategoryCode";

    public User() {
    }

    public User(Map<String, Object> map) {
        super(map);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    public String getUserName() {
        return super.getValueAsString(USER_NAME);
    }

    /**
     * The user's category code (1 a full party member).
     */
    public String getUserCategory() {
        return super.getValueAsString(USER_CATEGORY);
    }
}
