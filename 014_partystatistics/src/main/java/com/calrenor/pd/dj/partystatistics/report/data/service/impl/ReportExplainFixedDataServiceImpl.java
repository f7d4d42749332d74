/*
 * Deletes explain fixed-data records through DefaultService.
 */
package com.calrenor.pd.dj.partystatistics.report.data.service.impl;

import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportExplainFixedDataService;

import org.springframework.stereotype.Service;

@Service
public class ReportExplainFixedDataServiceImpl extends DefaultService implements ReportExplainFixedDataService {
    @Override
    public void deleteReportExplainFixedDataByReportIds(String[] reportIds) {
        // Matches on the reportId field, removing every record of each listed report.
        super.delete(S_REPORT_EXPLAIN_FIXED_DATA, "reportId", reportIds);
    }
}
