package com.calrenor.pd.dj.common.module.orgchange.orgchange.service;

/**
 * The committee terms of the organisations (ORG_CHANGE).
 */
public interface OrgChangeService {

    String TABLE_CODE = "ORG_CHANGE";

    /**
     * The organisation's latest term (the one elected last), or null when it has none.
     */
    OrgChange getOrgChangeInfo(String orgId);
}
