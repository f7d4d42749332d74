/*
 * One organisation data row as a ValueMap; the map constructor passes its entries to ValueMap.
 */
package com.calrenor.pd.elearning.result;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 上报的机构数据：一行机构记录
 */
public class OrgData extends ValueMap {

    public OrgData() {
    }

    public OrgData(Map<String, Object> map) {
        super(map);
    }
}
