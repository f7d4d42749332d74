/*
 * Typed view over a ValueMap row of K_ORGANIZATION. The constants are the map keys that the
 * getters read and the one setter writes. The Map constructor wraps a query row, so list queries
 * can build results with Organization::new.
 */
package com.calrenor.pd.dj.common.module.partyorg.service.bean;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * A row of K_ORGANIZATION; also serves as the filter of OrganizationService.listOrganization2.
 */
public class Organization extends ValueMap {

    /**
     * Keys are the camel-case names the organisation rows carry, e.g. orgId for column ORG_ID, as
     * listOrganization reads them.
     */
    public static final String ORG_ID = "orgId";
    public static final String ORG_NAME = "orgName";
    public static final String PARENT_ID = "parentId";
    public static final String DATA_PATH = "dataPath";
    public static final String ORG_CATEGORY = "orgCategory";
    public static final String ORG_CATEGORY_CODE = "orgCategoryCode";
    public static final String SHORT_NAME = "shortName";

    public Organization() {
    }

    public Organization(Map<String, Object> map) {
        super(map);
    }

    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    public String getParentId() {
        return super.getValueAsString(PARENT_ID);
    }

    public String getShortName() {
        return super.getValueAsString(SHORT_NAME);
    }

    /**
     * shortName is the only field with a setter; the others are read-only through this class.
     */
    public void setShortName(String shortName) {
        super.setValue(SHORT_NAME, shortName);
    }

    public String getOrgCategoryCode() {
        return super.getValueAsString(ORG_CATEGORY_CODE);
    }

    /**
     * Slash-separated chain of organisation ids, which OrganizationServiceImpl splits to walk the
     * tree and build path names.
     */
    public String getDataPath() {
        return super.getValueAsString(DATA_PATH);
    }

    public String getOrgCategory() {
        return super.getValueAsString(ORG_CATEGORY);
    }
}
