package com.calrenor.uum.proxy.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for a user of the unified user management (sign-in) service: a row of UUM_USER.
 */
public class UumUserInfo extends ValueMap {

    public UumUserInfo() {
    }

    public UumUserInfo(Map<String, Object> map) {
        super(map);
    }

    public String getUserCode() {
        return getValueAsString("userCode");
    }

    public String getUserName() {
        return getValueAsString("userName");
    }

    public String getOrgId() {
        return getValueAsString("orgId");
    }
}
