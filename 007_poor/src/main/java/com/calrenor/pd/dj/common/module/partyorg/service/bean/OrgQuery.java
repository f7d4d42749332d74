package com.calrenor.pd.dj.common.module.partyorg.service.bean;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * Filter of OrganizationService.listOrganization. Besides orgState it takes any key the query
 * binds (orgIds, parentId, dataPath, orgName, orderNumSort...).
 */
public class OrgQuery extends ValueMap {

    public static final String ORG_STATE = "orgState";
    public static final String PARENT_ID = "parentId";
    public static final String ORG_CATEGORYS = "orgCategorys";
    public static final String DRILL_TYPE = "drillType";

    /**
     * How far below parentId a query reaches: the organisation itself, or it and every
     * organisation beneath it.
     */
    public enum DrillTypeEnum {
        SELF(1),
        CONTAIN(2);

        private final Integer value;

        DrillTypeEnum(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }

    public OrgQuery() {
    }

    public OrgQuery(Map<String, Object> query) {
        super(query);
    }

    public void setOrgState(Integer orgState) {
        super.setValue(ORG_STATE, orgState);
    }

    public void setParentId(String parentId) {
        super.setValue(PARENT_ID, parentId);
    }

    public void setOrgCategorys(String[] orgCategorys) {
        super.setValue(ORG_CATEGORYS, orgCategorys);
    }

    public void setDrillType(Integer drillType) {
        super.setValue(DRILL_TYPE, drillType);
    }
}
