/*
 * Fills FULLY mapped reports by reusing the standard lookup. After ready loads the mapped report's
 * data, each cell returns the same-named cell of that report. Cell mappings are ignored, and
 * reportType returns REPORT_TYPE_NONE instead of the standard type 1.
 */
package com.calrenor.pd.dj.partystatistics.report.data.builder.filler.impl;

import com.calrenor.pd.dj.partystatistics.report.data.builder.filler.MappingCellValueFiller;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportCellMapping;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMapping;

import java.util.List;

import org.springframework.stereotype.Component;

/**
 * 完整映射关系填充类
 */
@Component
public class FullyMappingCellValueFiller extends StandardCellValueFiller implements MappingCellValueFiller {

    @Override
    public int reportType() {
        return REPORT_TYPE_NONE;
    }

    @Override
    public boolean matchMappingType(int mappingType) {
        return mappingType == ReportMapping.MAPPING_TYPE_FULLY;
    }

    @Override
    public void cellMappings(List<ReportCellMapping> cellMappingList) {

    }

    @Override
    public void ready(String orgId, ReportInfo mappingReportInfo) {
        super.ready(orgId, mappingReportInfo);
    }
}
