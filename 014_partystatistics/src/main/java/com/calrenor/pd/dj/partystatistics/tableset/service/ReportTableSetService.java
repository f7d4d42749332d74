/*
 * Contract for creating, changing, deleting, fetching and listing report table sets.
 * CODE_REPORT_TABLE_SET names the entity that the implementation and both query builders look up.
 */
package com.calrenor.pd.dj.partystatistics.tableset.service;

import com.calrenor.kduck.service.Page;

import java.util.List;

public interface ReportTableSetService {
    static final String CODE_REPORT_TABLE_SET = "S_REPORT_TABLE_SET";

    void addReportTableSet(ReportTableSet reportTableSet);

    void updateReportTableSet(ReportTableSet reportTableSet);

    void deleteReportTableSet(String[] tableSetIds);

    ReportTableSet getReportTableSet(String tableSetId);

    /**
     * Lists sets of one type, paged.
     */
    List<ReportTableSet> listReportTableSet(Integer type, Page page);

}
