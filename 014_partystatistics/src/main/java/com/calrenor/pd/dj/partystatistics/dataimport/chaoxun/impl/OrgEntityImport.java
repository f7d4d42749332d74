/*
 * Imports rows of the table named D01, matched case-insensitively, as organisation entities. Each
 * row's d0100, d0101, d0108 and d0107 values become the id, name, code and data path of one record
 * added to S_PARTY_ORG_ENTITY.
 */
package com.calrenor.pd.dj.partystatistics.dataimport.chaoxun.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partystatistics.dataimport.chaoxun.ChaoXunTableImport;

import java.util.Map;

import org.dom4j.Element;
import org.springframework.stereotype.Component;

@Component
public class OrgEntityImport extends DefaultService implements ChaoXunTableImport {

    @Override
    public boolean supported(String tableName, Element element) {
        return tableName.equalsIgnoreCase("D01");
    }

    @Override
    public void importData(ValueMap valueMap) {
        Map<String, Object> dataMap = ParamMap.create()
                .set("orgEntityId", valueMap.getValueAsString("d0100"))
                .set("orgName", valueMap.getValueAsString("d0101"))
                .set("orgCode", valueMap.getValueAsString("d0108"))
                .set("dataPath", valueMap.getValueAsString("d0107"))
                .toMap();
        super.add("S_PARTY_ORG_ENTITY", dataMap, false);
    }
}
