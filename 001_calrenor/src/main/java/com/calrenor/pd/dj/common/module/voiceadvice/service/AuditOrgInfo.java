/*
 * Carries an organization's id and name for audit use as two entries of a ValueMap, read and
 * written under the orgId and orgName keys.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 描述 审核机构信息
 *
 */
public class AuditOrgInfo extends ValueMap {

    public static final String ORG_ID = "orgId";
    public static final String ORG_NAME = "orgName";

    public AuditOrgInfo() {
        super();
    }

    /**
     * Wraps a given map, and its orgId and orgName entries become what the getters return.
     */
    public AuditOrgInfo(Map<String, Object> valueMap) {
        super(valueMap);
    }

    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }

    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }

}
