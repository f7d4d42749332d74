/*
 * Contract for removing explain fixed-data records stored under the s_report_explain_fixed_data
 * entity code.
 */
package com.calrenor.pd.dj.partystatistics.report.data.service;

public interface ReportExplainFixedDataService {
    String S_REPORT_EXPLAIN_FIXED_DATA = "s_report_explain_fixed_data";

    /**
     * 根据报表ID删除
     * */
    void deleteReportExplainFixedDataByReportIds(String[] reportIds);
}
