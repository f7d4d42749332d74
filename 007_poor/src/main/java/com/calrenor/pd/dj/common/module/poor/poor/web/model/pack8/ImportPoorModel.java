/*
 * Bundles the organisation ID, log year and year for an import in a ValueMap. All three getters
 * are mandatory and throw a RuntimeException naming the missing key. Nothing is validated on
 * write, so an incomplete model only fails when the first getter whose value is absent is called.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack8;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 历史模板导入
 * Model fields: dynamic.orgId, dynamic.logYear, dynamic.year
 */
public class ImportPoorModel extends ValueMap {

    public static final String ORG_ID = "orgId";
    public static final String LOG_YEAR = "logYear";
    public static final String YEAR = "year";

    public ImportPoorModel() {
    }

    public ImportPoorModel(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public ImportPoorModel(Map map) {
        super(map);
    }

    /**
     * Stores each argument as given, nulls included. For example, a model built with year null is
     * accepted here and only rejected later by getYear.
     */
    public ImportPoorModel(String orgId, Integer logYear, Integer year) {
        super.setValue(ORG_ID, orgId);
        super.setValue(LOG_YEAR, logYear);
        super.setValue(YEAR, year);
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
     * @return NotNull
     */
    public Integer getLogYear() {
        // getValueAsInteger does the conversion of the stored value, and only a null result is
        // rejected here. Any integer, including zero or a negative number, passes.
        Integer logYear = super.getValueAsInteger(LOG_YEAR);
        if (logYear == null) {
            throw new RuntimeException("logYear不能为null");
        }
        return logYear;
    }

    public void setYear(Integer year) {
        super.setValue(YEAR, year);
    }

    /**
     * @return NotNull
     */
    public Integer getYear() {
        // The same rule applies as for logYear: a missing year throws instead of falling back to a
        // default.
        Integer year = super.getValueAsInteger(YEAR);
        if (year == null) {
            throw new RuntimeException("year不能为null");
        }
        return year;
    }

}
