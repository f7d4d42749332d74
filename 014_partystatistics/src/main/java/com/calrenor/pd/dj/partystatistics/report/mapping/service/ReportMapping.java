/*
 * Represents the mapping from one source report to one target report as a ValueMap keyed by the
 * name constants, with mappingReportId holding the target report's id. addReportMapping stores
 * type 1 alone, stores type 2 with its cell mappings, and rejects type 3. The cell list lives in
 * an ordinary field rather than in the map, so the map constructor and the map-based getters do
 * not carry it, and it must be set separately before a type 2 mapping is added.
 */
package com.calrenor.pd.dj.partystatistics.report.mapping.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

/**
 * 表格间的映射对象
 **/
public class ReportMapping extends ValueMap {
    /**
     * 全量映射
     */
    public static final int MAPPING_TYPE_FULLY = 1;
    /**
     * 手动分配计算
     */
    public static final int MAPPING_TYPE_ASSIGN = 2;
    /**
     * 循环单位查询值并分配计算
     */
    public static final int MAPPING_TYPE_ASSIGN_LOOP_ORG = 3;

    public static final String MAPPING_ID = "mappingId";
    public static final String REPORT_ID = "reportId";
    public static final String MAPPING_TYPE = "mappingType";
    public static final String MAPPING_REPORT_ID = "mappingReportId";

    private List<ReportCellMapping> cellMappingList;

    public ReportMapping() {
    }

    public ReportMapping(Map<String, Object> map) {
        super(map);
    }

    public void setMappingId(String mappingId) {
        super.setValue("mappingId", mappingId);
    }

    public String getMappingId() {
        return super.getValueAsString("mappingId");
    }

    public void setReportId(String reportId) {
        super.setValue("reportId", reportId);
    }

    public String getReportId() {
        return super.getValueAsString("reportId");
    }

    public void setMappingType(Integer mappingType) {
        super.setValue("mappingType", mappingType);
    }

    public Integer getMappingType() {
        return super.getValueAsInteger("mappingType");
    }

    public void setMappingReportId(String mappingReportId) {
        super.setValue("mappingReportId", mappingReportId);
    }

    public String getMappingReportId() {
        return super.getValueAsString("mappingReportId");
    }

    public List<ReportCellMapping> getCellMappingList() {
        return cellMappingList;
    }

    public void setCellMappingList(List<ReportCellMapping> cellMappingList) {
        this.cellMappingList = cellMappingList;
    }
}
