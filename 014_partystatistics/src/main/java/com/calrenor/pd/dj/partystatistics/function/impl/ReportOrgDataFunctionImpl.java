/*
 * Concrete byOrg function. getDataValue maps the org index to an org id and picks a report: the
 * environment's own, or one of the same year chosen by reportNum. It then returns one cell from
 * that org's parsed report data, loading and caching the data on first use.
 */
package com.calrenor.pd.dj.partystatistics.function.impl;

import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.kduck.dao.NameFieldFilter;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.partystatistics.function.AbstractReportOrgDataFunction;
import com.calrenor.pd.dj.partystatistics.report.data.parser.impl.DefaultDataValueParser;
import com.calrenor.pd.dj.partystatistics.report.data.query.ReportFixedDataQuery;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportFixedData;
import com.calrenor.pd.dj.partystatistics.report.info.query.ReportInfoQuery;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;

import java.util.Map;

public class ReportOrgDataFunctionImpl extends AbstractReportOrgDataFunction {

    /**
     * Cache name shared by all three data functions, so entries written here are also read by
     * byReport and byYear.
     */
    public final static String CACHE_NAME_REPORT_DATA="CACHE_NAME_REPORT_DATA";
    /**
     * 定义数据服务
     */
    private final DefaultService defaultService;
    /**
     * 数据解析器
     */
    private DefaultDataValueParser dataValueParser = new DefaultDataValueParser();

    public ReportOrgDataFunctionImpl(DefaultService defaultService){
        this.defaultService = defaultService;
    }

    @Override
    public Object getDataValue(ReportInfo reportInfo, Map<String, Object> args)
    {
        int orgNum = super.getOrgNum(args);
        if (orgNum < 0) {
            throw new IllegalArgumentException("获取机构索引号错误：" + orgNum);
        }
        String orgId = super.getReportOrgId(orgNum);
        String reportId;
        Object reportNum = args.get("reportNum");
        // reportNum is present only in the four-argument form, and the lookup year is taken from
        // reportInfo.
        if (reportNum != null) {
            Map<String, Object> paramMap = ParamMap.create("year", reportInfo.getReportYear()).set("reportNum", reportNum).set("type", 1).toMap();
            QuerySupport query = defaultService.getQuery(ReportInfoQuery.class, paramMap);
            ReportInfo r = defaultService.getForBean(query, new NameFieldFilter("reportId", "reportYear"), ReportInfo::new);
            reportId = r.getReportId();
        } else {
            reportId = reportInfo.getReportId();
        }
        // For example, environment year Y, org index 0 mapping to id A and report id R give the
        // key "Y-A-R".
        String keyName = reportInfo.getReportYear() + "-" + orgId + "-" + reportId;
        Map resolveValueMap = CacheHelper.getByCacheName(CACHE_NAME_REPORT_DATA, keyName, Map.class);
        if (resolveValueMap == null) {
            Map<String, Object> paramMap = ParamMap.create("year", reportInfo.getReportYear()).set("reportId", reportId).set("orgId", orgId).toMap();
            QuerySupport query = defaultService.getQuery(ReportFixedDataQuery.class, paramMap);
            ReportFixedData fixedData = defaultService.getForBean(query, ReportFixedData::new);
            // Parsing happens once per key; later calls for any cell of the same org and report
            // hit the cache.
            resolveValueMap = dataValueParser.resolve(fixedData.getDataContent());
            CacheHelper.put(CACHE_NAME_REPORT_DATA, keyName, resolveValueMap);
        }
        Object value = resolveValueMap.get(super.getCellName(args));
        // Numeric text becomes a Double, a non-numeric string throws NumberFormatException, and a
        // missing cell returns null.
        if(value instanceof String){
            value = Double.valueOf(value.toString());
        }
        return value;
    }
}
