package com.calrenor.pd.dj.common.module.orgchange.orgchange.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * A row of ORG_CHANGE: one term of an organisation's committee, from the election
 * (generateDate) to the date the term ends (endDate).
 */
public class OrgChange extends ValueMap {

    public static final String ORG_CHANGE_ID = "orgChangeId";
    public static final String ORG_ID = "orgId";
    public static final String GENERATE_DATE = "generateDate";
    public static final String END_DATE = "endDate";

    public OrgChange() {
    }

    public OrgChange(Map<String, Object> map) {
        super(map);
    }

    public Date getGenerateDate() {
        return super.getValueAsDate(GENERATE_DATE);
    }

    public Date getEndDate() {
        return super.getValueAsDate(END_DATE);
    }
}
