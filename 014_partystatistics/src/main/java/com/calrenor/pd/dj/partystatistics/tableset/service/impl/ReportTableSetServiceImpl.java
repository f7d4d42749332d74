/*
 * Implements table-set storage on DefaultService. Adds and updates reject a year-and-type pair
 * already in use by running ReportTableSetQuery through existTableSet. Deletes remove each set's
 * reports through ReportInfoService before the sets themselves. Listing pages the sets by type,
 * then runs CountReportNumQuery once for the whole page and writes each set's report count into a
 * reportCount value.
 */
package com.calrenor.pd.dj.partystatistics.tableset.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfoService;
import com.calrenor.pd.dj.partystatistics.tableset.exception.ExistTableSetException;
import com.calrenor.pd.dj.partystatistics.tableset.query.CountReportNumQuery;
import com.calrenor.pd.dj.partystatistics.tableset.query.ReportTableSetQuery;
import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSet;
import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSetService;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 报表套别信息服务接口实现
 */
@Service
public class ReportTableSetServiceImpl extends DefaultService implements ReportTableSetService {

    /**
     * Used only for the cascading delete of reports.
     */
    @Autowired
    private ReportInfoService reportInfoService;

    @Override
    public void addReportTableSet(ReportTableSet reportTableSet) {

        // A duplicate year and type fails before any write, and the exception carries the rejected
        // set.
        if (existTableSet(reportTableSet.getTableSetYear(), reportTableSet.getTableSetType())) {
            throw new ExistTableSetException("当前年份、类型的套表已存在", reportTableSet);
        }

        // The creation date is stamped here, so any date supplied by the caller is replaced.
        reportTableSet.setCreateDate(new Date());
        super.add(CODE_REPORT_TABLE_SET, reportTableSet);
    }

    @Override
    public void updateReportTableSet(ReportTableSet reportTableSet) {

        // Loads the stored record to compare against. A set that keeps its own year and type skips
        // the check, which would otherwise find the set itself and reject the update.
        ReportTableSet currentTableSet = super.getForBean(CODE_REPORT_TABLE_SET, reportTableSet.getTableSetId(), ReportTableSet::new);

        // Uses the same year-and-type check as add, when the year or type changes.
        if ((!Objects.equals(reportTableSet.getTableSetYear(), currentTableSet.getTableSetYear())
                || !Objects.equals(reportTableSet.getTableSetType(), currentTableSet.getTableSetType()))
                && existTableSet(reportTableSet.getTableSetYear(), reportTableSet.getTableSetType())) {
            throw new ExistTableSetException("当前年份、类型的套表已存在", reportTableSet);
        }

        super.update(CODE_REPORT_TABLE_SET, reportTableSet);
    }

    /**
     * Public helper taking int, so the Integer year and type from the bean are unboxed on the way
     * in.
     */
    public boolean existTableSet(int year, int type) {
        Map<String, Object> paramMap = ParamMap.create("year", year).set("type", type).toMap();
        QuerySupport query = super.getQuery(ReportTableSetQuery.class, paramMap);
        // Any matching row counts as existing; super.get returns null when nothing matches, which
        // gives false.
        ValueMap valueMap = super.get(query);

        return valueMap != null;
    }

    @Override
    @Transactional
    public void deleteReportTableSet(String[] tableSetIds) {
        // The reports are deleted first, by set id (their lookup reads the set's year and type),
        // then the table sets. @Transactional makes both steps commit or roll back together.
        // 级联删除套表下的报表信息
        for (String tableSetId : tableSetIds) {
            reportInfoService.deleteReportInfoByReportSetId(tableSetId);
        }
        // Runs only after every set's reports have been deleted in the loop above.
        super.delete(CODE_REPORT_TABLE_SET, tableSetIds);
    }

    @Override
    public ReportTableSet getReportTableSet(String tableSetId) {
        return super.getForBean(CODE_REPORT_TABLE_SET, tableSetId, ReportTableSet::new);
    }

    @Override
    public List<ReportTableSet> listReportTableSet(Integer tableSetType, Page page) {
        Map<String, Object> paramMap = ParamMap.create("type", tableSetType).toMap();

        QuerySupport query = super.getQuery(ReportTableSetQuery.class, paramMap);
        // Filtered by type only, because the map carries no year.
        List<ReportTableSet> tableSetList = super.listForBean(query, page, ReportTableSet::new);

        // Every set starts at reportCount 0, since sets without reports get no row from the
        // counting query. The pass also gathers the ids for its IN list.
        List<String> tableSetIdList = tableSetList.stream().map(tableSet -> {
            tableSet.setValue("reportCount", 0);
            return tableSet.getTableSetId();
        }).collect(Collectors.toList());

        paramMap = ParamMap.create(ReportTableSet.TABLE_SET_ID, tableSetIdList).toMap();
        QuerySupport reportNumQuery = super.getQuery(CountReportNumQuery.class, paramMap);
        ValueMapList reportNumMap = super.list(reportNumQuery);


        // O(n^2)
        for (ReportTableSet tableSet : tableSetList) {
            for (ValueMap valueMap : reportNumMap) {
                String tableSetId = valueMap.getValueAsString(ReportTableSet.TABLE_SET_ID);
                if (tableSetId.equals(tableSet.getTableSetId())) {

                    // The grouped COUNT comes back under the reportId field.
                    int num = valueMap.getValueAsInt("reportId");
                    tableSet.setValue("reportCount", num);
                }
            }
        }

        return tableSetList;
    }
}
