/*
 * Map-backed record for a report's explain data, exposing typed getters and setters over ValueMap
 * keys such as reportId, dataContent and completeDataContent.
 */
package com.calrenor.pd.dj.partystatistics.report.data.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class ReportExplainFixedData extends ValueMap {
    /**
     * These constants hold the same key names that the accessors below pass as literals, so
     * renaming a key means changing both.
     */
    private static final String REPORT_DATA_ID = "reportDataId";
    private static final String REPORT_SET_ID = "reportSetId";
    private static final String REPORT_ID = "reportId";
    private static final String DATA_CONTENT = "dataContent";
    private static final String COMPLETE_DATA_CONTENT = "completeDataContent";
    private static final String FILL_DATE = "fillDate";

    public ReportExplainFixedData() {
    }

    /**
     * Builds the record from a map of key/value pairs keyed like the constants above.
     */
    public ReportExplainFixedData(Map<String, Object> map) {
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

    public String getDataContent() {
        return super.getValueAsString("dataContent");
    }

    /**
     * Stored beside dataContent under its own key; neither setter touches the other's value.
     */
    public void setCompleteDataContent(String completeDataContent) {
        super.setValue("completeDataContent", completeDataContent);
    }

    public String getCompleteDataContent() {
        return super.getValueAsString("completeDataContent");
    }

    /**
     * Unlike in ReportFixedData, the fill date is held as a Date and read back through
     * getValueAsDate.
     */
    public void setFillDate(Date fillDate) {
        super.setValue("fillDate", fillDate);
    }

    public Date getFillDate() {
        return super.getValueAsDate("fillDate");
    }
}
