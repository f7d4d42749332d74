package com.calrenor.pd.dj.syncentity.core;

/**
 * The entity tables the sync fills; a constant's name is the "entity" value the sync endpoints
 * take.
 */
public enum DataState {
    /**
     * 党员
     */
    partyMember,
    /**
     * 党组织
     */
    partyOrg,
    /**
     * 发展中人员
     */
    developingParty;

    /**
     * Prefix put before the key of an entity row that an update or delete replaces.
     */
    public static final String OLD_PREFIX = "OLD_";
}
