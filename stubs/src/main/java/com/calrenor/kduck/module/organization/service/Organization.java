package com.calrenor.kduck.module.organization.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck organisation: a row of K_ORGANIZATION.
 */
public class Organization extends ValueMap {

    public Organization() {
    }

    public Organization(Map<String, Object> map) {
        super(map);
    }

    public String getOrgId() {
        return getValueAsString("orgId");
    }

    public String getOrgName() {
        return getValueAsString("orgName");
    }

    public String getShortName() {
        return getValueAsString("shortName");
    }

    public String getOrgType() {
        return getValueAsString("orgType");
    }

    public String getOrgCategoryCode() {
        return getValueAsString("orgCategoryCode");
    }

    public String getParentId() {
        return getValueAsString("parentId");
    }

    public String getDataPath() {
        return getValueAsString("dataPath");
    }

    public Integer getOrderNum() {
        return getValueAsInteger("orderNum");
    }
}
