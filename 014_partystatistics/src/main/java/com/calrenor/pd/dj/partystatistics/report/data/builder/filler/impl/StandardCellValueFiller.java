/*
 * Fills a type 1 report's cells from its own stored fixed data. ready queries the fixed data row
 * for the report's year, report Id and organisation, parses its content into a map keyed by cell
 * name and keeps the map per thread. getCellValue looks up cells by name, and complete drops the
 * map. Subclasses read the same map through getDataValueAsMap.
 */
package com.calrenor.pd.dj.partystatistics.report.data.builder.filler.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.partystatistics.report.data.builder.filler.CellValueFiller;
import com.calrenor.pd.dj.partystatistics.report.data.parser.impl.DefaultDataValueParser;
import com.calrenor.pd.dj.partystatistics.report.data.query.ReportFixedDataQuery;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportFixedData;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;

import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 标准报表单元格填充
 */
@Component
public class StandardCellValueFiller extends DefaultService implements CellValueFiller {

    private DefaultDataValueParser dataValueParser = new DefaultDataValueParser();

    private ThreadLocal<Map<String, Object>> cellValueThreadLocal = new ThreadLocal<>();

    @Override
    public int reportType() {
        return 1;
    }

    @Override
    public void ready(String orgId, ReportInfo reportInfo) {
        Map<String, Object> paramMap = ParamMap.create("year", reportInfo.getReportYear())
                .set("reportId", reportInfo.getReportId())
                .set("orgId", orgId).toMap();

        QuerySupport query = super.getQuery(ReportFixedDataQuery.class, paramMap);

        ReportFixedData fixedData = super.getForBean(query, ReportFixedData::new);
        // Replaces any earlier map on this thread. The loop-assign subclass relies on this when it
        // reads several organisations in turn.
        cellValueThreadLocal.set(dataValueParser.resolve(fixedData.getDataContent()));
    }

    protected Map<String, Object> getDataValueAsMap() {
        return this.cellValueThreadLocal.get();
    }

    @Override
    public Object getCellValue(String orgId, String reportId, String cellName) {
        // Throws NullPointerException if ready was not called on this thread. An unknown cell name
        // gives null.
        return this.cellValueThreadLocal.get().get(cellName);
    }

    @Override
    public void complete() {
        this.cellValueThreadLocal.remove();
    }
}
