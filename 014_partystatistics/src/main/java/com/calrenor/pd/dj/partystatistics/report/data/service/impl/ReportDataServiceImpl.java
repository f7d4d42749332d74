/*
 * Implements the fixed report data service on top of DefaultService. Plain add, update, delete and
 * fetch calls go to the CODE_REPORT_FIXED_DATA entity, and year-aware lookups run through
 * ReportFixedDataQuery. Building a report loads its ReportInfo, picks a CellValueFiller by report
 * type and hands it to a fresh ReportDataBuilderImpl. Values by report number come from parsing
 * each record's dataContent with DefaultDataValueParser. On startup the bean registers three
 * Aviator functions that are given this service.
 */
package com.calrenor.pd.dj.partystatistics.report.data.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.partystatistics.function.impl.ReportDataFunctionImpl;
import com.calrenor.pd.dj.partystatistics.function.impl.ReportOrgDataFunctionImpl;
import com.calrenor.pd.dj.partystatistics.function.impl.ReportYearDataFunctionImpl;
import com.calrenor.pd.dj.partystatistics.report.data.ReportData;
import com.calrenor.pd.dj.partystatistics.report.data.builder.ReportDataBuilder;
import com.calrenor.pd.dj.partystatistics.report.data.builder.filler.CellValueFiller;
import com.calrenor.pd.dj.partystatistics.report.data.builder.filler.MappingCellValueFiller;
import com.calrenor.pd.dj.partystatistics.report.data.builder.impl.ReportDataBuilderImpl;
import com.calrenor.pd.dj.partystatistics.report.data.parser.impl.DefaultDataValueParser;
import com.calrenor.pd.dj.partystatistics.report.data.query.ReportFixedDataQuery;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportDataService;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportFixedData;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfoService;
import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.AviatorEvaluatorInstance;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class ReportDataServiceImpl extends DefaultService implements ReportDataService, InitializingBean {

    /**
     * Spring injects every CellValueFiller bean, and chooseCellValueFiller searches them in array
     * order.
     */
    @Autowired
    private CellValueFiller[] cellValueFillers;

    @Autowired
    private ReportInfoService reportInfoService;

    /**
     * DefaultDataValueParser has no fields, so one instance is shared by all calls.
     */
    private DefaultDataValueParser dataValueParser = new DefaultDataValueParser();


    @Override
    public void addReportFixedData(ReportFixedData reportFixedData) {
        super.add(CODE_REPORT_FIXED_DATA, reportFixedData);
    }

    @Override
    public void updateReportFixedData(ReportFixedData reportFixedData) {
        super.update(CODE_REPORT_FIXED_DATA, reportFixedData);
    }

    @Override
    public void deleteReportFixedData(String[] dataIds) {
        super.delete(CODE_REPORT_FIXED_DATA, dataIds);
    }

    @Override
    public ReportFixedData getReportFixedData(String dataId) {
        return super.getForBean(CODE_REPORT_FIXED_DATA, dataId, ReportFixedData::new);
    }

    @Override
    public ReportFixedData getReportFixedData(int year, String orgId, String reportId) {
        Map<String, Object> paramMap = ParamMap.create().set("orgId", orgId)
                                               .set("reportId", reportId)
                                               .toMap();
        // Only a positive year becomes a query parameter; zero or below leaves it out, so
        // ReportFixedDataQuery applies no fill-year filter.
        if (year > 0) {
            paramMap.put("year", year);
        }
        QuerySupport query = super.getQuery(ReportFixedDataQuery.class, paramMap);
        return super.getForBean(query, ReportFixedData::new);
    }

    @Override
    public ReportFixedData getActiveReportFixedData(String orgId, String reportId) {
        // -1 stands for any non-positive year, which drops the year filter and keeps only the
        // active-set conditions.
        return this.getReportFixedData(-1, orgId, reportId);
    }

    @Override
    public ReportData buildReportFixedData(String reportId, String orgId) {
        ReportInfo reportInfo = super.getForBean("S_REPORT_INFO", reportId, ReportInfo::new);
        return this.buildReportFixedData(reportInfo, orgId);
    }

    private ReportData buildReportFixedData(ReportInfo reportInfo, String orgId) {
        Integer reportType = reportInfo.getReportType();
        CellValueFiller cellValueFiller = this.chooseCellValueFiller(reportType);
        // A new builder is made per call, since each builder binds one filler.
        ReportDataBuilder reportDataBuilder = new ReportDataBuilderImpl(cellValueFiller);
        Map dataMap = reportDataBuilder.buildData(orgId, reportInfo);
        ReportData data = new ReportData(orgId, dataMap);
        return data;
    }

    @Override
    public Map<Integer, Map> getReportDataByReportNum(Integer[] reportNums, Integer year, String orgId) {
        List<ReportInfo> reportInfos = this.reportInfoService.listReportInfoByReportNum(year, reportNums);
        // Throws IllegalArgumentException unless the lookup returned as many reports as numbers
        // were requested, so one missing number stops the whole call.
        Assert.isTrue(reportInfos.size() == reportNums.length, "指定序号的报表没有完全包含");

        Map<Integer, Map> resultMap = new HashMap<>();

        for (ReportInfo reportInfo : reportInfos) {
            ReportFixedData reportFixedData = this.getReportFixedData(year, orgId, reportInfo.getReportId());
            String dataContent = reportFixedData.getDataContent();
            // A null dataContent parses to an empty map, so the report number still appears in the
            // result.
            Map resolveValueMap = this.dataValueParser.resolve(dataContent);

            // The keys are report numbers, so two reports with the same number would leave only
            // the later one's values.
            resultMap.put(reportInfo.getReportNum(), resolveValueMap);
        }

        return resultMap;
    }

    /**
     * The Integer report type is unboxed when passed in, so a null type throws
     * NullPointerException. Mapping fillers are excluded even when their type matches, and the
     * first remaining match wins.
     */
    private CellValueFiller chooseCellValueFiller(int reportType) {
        for (CellValueFiller cellValueFiller : this.cellValueFillers) {
            if (cellValueFiller.reportType() == reportType && !(cellValueFiller instanceof MappingCellValueFiller)) {
                return cellValueFiller;
            }
        }
        throw new RuntimeException("没有适合的CellValueFiller：reportType=" + reportType);
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Runs once after injection. The functions are added to the shared default Aviator
        // instance, and each holds this service so that expressions can read report data.
        AviatorEvaluatorInstance aviatorInstance = AviatorEvaluator.getInstance();
        //注册函数
        aviatorInstance.addFunction(new ReportOrgDataFunctionImpl(this));
        aviatorInstance.addFunction(new ReportDataFunctionImpl(this));
        aviatorInstance.addFunction(new ReportYearDataFunctionImpl(this));
    }

    @Override
    public void deleteReportFixedDataByReportIds(String[] reportIds) {
        // Deletes by the reportId column instead of by primary key.
        super.delete(CODE_REPORT_FIXED_DATA, "reportId", reportIds);
    }


}
