/*
 * Map-backed row of K_USER. The constants are the keys the getters read, and the Map constructor
 * lets UserServiceImpl build a User from a row with User::new.
 */
package com.calrenor.pd.dj.common.module.partyuser.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A row of K_USER.
 */
public class User extends ValueMap {

    public static final String USER_ID = "userId";
    public static final String USER_CODE = "userCode";
    public static final String USER_NAME = "userName";
    public static final String USER_STATE = "userState";
    public static final String PHONE = "phone";
    /**
     * The constant is named USER_CATEGORY, but its key is userCategoryCode, the key
     * getUserCategory reads.
     */
    public static final String USER_CATEGORY = "userCategoryCode";

    public User() {
    }

    public User(Map<String, Object> map) {
        super(map);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    public String getUserCode() {
        return super.getValueAsString(USER_CODE);
    }

    public String getUserName() {
        return super.getValueAsString(USER_NAME);
    }

    /**
     * Compare against UserEnum's USER_STATE values, e.g. 1 for active and 0 for deleted.
     */
    public Integer getUserState() {
        return super.getValueAsInteger(USER_STATE);
    }

    public String getPhone() {
        return super.getValueAsString(PHONE);
    }

    /**
     * The user's category code (1 a full party member).
     */
    public String getUserCategory() {
        return super.getValueAsString(USER_CATEGORY);
    }
}
