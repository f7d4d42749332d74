/*
 * Holds one report's data map together with the name of the organisation it belongs to, as a plain
 * bean with getters, setters and a no-argument constructor.
 */
package com.calrenor.pd.dj.partystatistics.report.data;

import java.util.Map;

public class ReportData {

    private Map reportData;

    private String orgName;

    public ReportData() {

    }

    public ReportData(String orgName, Map reportData) {
        this.reportData = reportData;
        this.orgName = orgName;
    }

    public Map getReportData() {
        return reportData;
    }

    public void setReportData(Map reportData) {
        this.reportData = reportData;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
