/*
 * Holds an organisation ID and a log year in a ValueMap, read back through typed getters. The org
 * ID is mandatory and its getter throws when it is absent, while the log year getter returns null
 * when unset.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack7;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 历史数据数据
 * Model fields: dynamic.orgId, dynamic.logYear
 */
public class ListHistoryYearModel extends ValueMap {

    public static final String ORG_ID = "orgId";
    public static final String LOG_YEAR = "logYear";

    public ListHistoryYearModel() {
    }

    /**
     * A null source leaves the model empty instead of being copied, so no null check is needed by
     * callers of this constructor.
     */
    public ListHistoryYearModel(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public ListHistoryYearModel(Map map) {
        super(map);
    }

    public ListHistoryYearModel(String orgId, Integer logYear) {
        super.setValue(ORG_ID, orgId);
        super.setValue(LOG_YEAR, logYear);
    }

    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }

    /**
     * @return NotNull
     */
    public String getOrgId() {
        String orgId = super.getValueAsString(ORG_ID);
        if (orgId == null) {
            throw new RuntimeException("orgId不能为null");
        }
        return orgId;
    }

    public void setLogYear(Integer logYear) {
        super.setValue(LOG_YEAR, logYear);
    }

    /**
     * @return Nullable
     */
    public Integer getLogYear() {
        // There is no null check here, so a missing logYear comes back as null and the caller must
        // handle that case.
        Integer logYear = super.getValueAsInteger(LOG_YEAR);
        return logYear;
    }

}
