/*
 * Imports rows of the REPREPMAKE table as report sets. Each row's set id, organisation entity id,
 * year and set name are added to S_REPORT_SET_INFO, with an isActive flag derived from the set
 * name.
 */
package com.calrenor.pd.dj.partystatistics.dataimport.chaoxun.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partystatistics.dataimport.chaoxun.ChaoXunTableImport;

import java.util.Map;

import org.dom4j.Element;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class ReportSetInfoImport extends DefaultService implements ChaoXunTableImport {

    @Override
    public boolean supported(String tableName, Element element) {
        return tableName.equalsIgnoreCase("REPREPMAKE");
    }

    @Override
    public void importData(ValueMap valueMap) {
        Map<String, Object> dataMap = ParamMap.create()
                .set("reportSetId", valueMap.getValueAsString("fRepmakeid"))
                .set("orgEntityId", valueMap.getValueAsString("fDzzid"))
                .set("fillYear", valueMap.getValueAsString("fYear"))
                .set("reportSetName", valueMap.getValueAsString("fRepmakename"))
                .set("isActive", this.isActive(valueMap.getValueAsString("fRepmakename")))
                .toMap();
        super.add("S_REPORT_SET_INFO", dataMap, false);
    }

    /**
     * A name that is null, empty or whitespace only counts as active, as does a name exactly equal
     * to 2019, 2020 or 2021. Anything else, such as "2020 revised" or " 2020", is inactive because
     * the match is exact.
     */
    private boolean isActive(String name) {
        if (!StringUtils.hasText(name)) {
            return true;
        }
        if (name.equals("2019") || name.equals("2020") || name.equals("2021")) {
            return true;
        }
        return false;
    }
}
