/*
 * Code values for info-safe settings: types PARTY_MEMBER and ORG, and models TREE and ACCURATE.
 */
package com.calrenor.pd.dj.domain.config.infoSafe.constant;

public class infoSafeConstant {
    public static final String TYPE_PARTY_MEMBER = "PARTY_MEMBER";
    public static final String TYPE_PARTY_ORG = "ORG";
    public static final String MODEL_TREE = "TREE";
    public static final String MODEL_ACCURATE = "ACCURATE";
}
