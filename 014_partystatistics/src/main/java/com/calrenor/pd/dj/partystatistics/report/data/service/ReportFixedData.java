/*
 * Map-backed record for one fixed-data entry of a report set, read and written through ValueMap
 * keys. ReportDataServiceImpl stores it under CODE_REPORT_FIXED_DATA and parses its dataContent.
 */
package com.calrenor.pd.dj.partystatistics.report.data.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ReportFixedData extends ValueMap {
    /**
     * Public key names that match the literals used by the accessors, usable when building or
     * reading the underlying map directly.
     */
    public static final String REPORT_DATA_ID = "reportDataId";
    public static final String REPORT_SET_ID = "reportSetId";
    public static final String REPORT_ID = "reportId";
    public static final String DATA_CONTENT = "dataContent";
    public static final String FILL_DATE = "fillDate";

    public ReportFixedData() {
    }

    public ReportFixedData(Map<String, Object> map) {
        super(map);
    }

    public void setReportDataId(String reportDataId) {
        super.setValue("reportDataId", reportDataId);
    }

    public String getReportDataId() {
        return super.getValueAsString("reportDataId");
    }

    public void setReportSetId(String reportSetId) {
        super.setValue("reportSetId", reportSetId);
    }

    public String getReportSetId() {
        return super.getValueAsString("reportSetId");
    }

    public void setReportId(String reportId) {
        super.setValue("reportId", reportId);
    }

    public String getReportId() {
        return super.getValueAsString("reportId");
    }

    public void setDataContent(String dataContent) {
        super.setValue("dataContent", dataContent);
    }

    /**
     * Holds the pipe-separated cell text that DefaultDataValueParser turns into a map from cell
     * name to value.
     */
    public String getDataContent() {
        return super.getValueAsString("dataContent");
    }

    /**
     * The fill date is kept as a plain string, not a Date.
     */
    public void setFillDate(String fillDate) {
        super.setValue("fillDate", fillDate);
    }

    public String getFillDate() {
        return super.getValueAsString("fillDate");
    }
}
