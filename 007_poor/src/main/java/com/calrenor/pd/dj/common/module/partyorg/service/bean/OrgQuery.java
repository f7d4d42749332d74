package com.calrenor.pd.dj.common.module.partyorg.service.bean;

import com.calrenor.kduck.service.ValueMap;

/**
 * Filter of OrganizationService.listOrganization. Besides orgState it takes any key the query
 * binds (orgIds, parentId, dataPath, orgName, orderNumSort...).
 */
public class OrgQuery extends ValueMap {

    public static final String ORG_STATE = "orgState";

    public void setOrgState(Integer orgState) {
        super.setValue(ORG_STATE, orgState);
    }
}
