/*
 * Represents one cell-level mapping row as a ValueMap whose entries are keyed by the four name
 * constants. The accessors use literal keys, and the service uses the MAPPING_ID constant as a
 * key, so the two must stay equal. The import stores the source cell name in dataCellName and the
 * target cell or formula text in cellExpression, while mappingId links the row to its
 * ReportMapping and is supplied when the rows are batch-added.
 */
package com.calrenor.pd.dj.partystatistics.report.mapping.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 单元格映射对象
 **/
public class ReportCellMapping extends ValueMap {
    public static final String CELL_MAPPING_ID = "cellMappingId";
    public static final String MAPPING_ID = "mappingId";
    public static final String DATA_CELL_NAME = "dataCellName";
    public static final String CELL_EXPRESSION = "cellExpression";

    public ReportCellMapping() {
    }

    public ReportCellMapping(Map<String, Object> map) {
        super(map);
    }

    public void setCellMappingId(String cellMappingId) {
        super.setValue("cellMappingId", cellMappingId);
    }

    public String getCellMappingId() {
        return super.getValueAsString("cellMappingId");
    }

    public void setMappingId(String mappingId) {
        super.setValue("mappingId", mappingId);
    }

    public String getMappingId() {
        return super.getValueAsString("mappingId");
    }

    public void setDataCellName(String dataCellName) {
        super.setValue("dataCellName", dataCellName);
    }

    public String getDataCellName() {
        return super.getValueAsString("dataCellName");
    }

    public void setCellExpression(String cellExpression) {
        super.setValue("cellExpression", cellExpression);
    }

    public String getCellExpression() {
        return super.getValueAsString("cellExpression");
    }
}
