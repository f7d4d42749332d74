package com.kcloud.ms.authentication.baseaccount.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for an account of the authentication (sign-in) service: a row of the local table ACCOUNT.
 */
public class Account extends ValueMap {

    public Account() {
    }

    public Account(Map<String, Object> map) {
        super(map);
    }

    public String getAccountId() {
        return getValueAsString("accountId");
    }

    public String getUserId() {
        return getValueAsString("userId");
    }
}
