/*
 * Implements the byYear data function, which reads one cell from a report chosen by explicit year
 * and report number. The four-argument call takes the org id from the environment. The
 * five-argument call takes an org index first and maps it through this class's own copy of the
 * fixed org list. Both fill the same parameter map for getDataValue, which finds the report, then
 * loads, parses and caches that org's data in the cache shared with byOrg and byReport.
 */
package com.calrenor.pd.dj.partystatistics.function.impl;

import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.kduck.dao.NameFieldFilter;
import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.pd.dj.partystatistics.function.AbstractDataFunction;
import com.calrenor.pd.dj.partystatistics.report.data.parser.impl.DefaultDataValueParser;
import com.calrenor.pd.dj.partystatistics.report.data.query.ReportFixedDataQuery;
import com.calrenor.pd.dj.partystatistics.report.data.service.ReportFixedData;
import com.calrenor.pd.dj.partystatistics.report.info.query.ReportInfoQuery;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.googlecode.aviator.runtime.function.FunctionUtils;
import com.googlecode.aviator.runtime.type.AviatorJavaType;
import com.googlecode.aviator.runtime.type.AviatorNumber;
import com.googlecode.aviator.runtime.type.AviatorObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportYearDataFunctionImpl extends AbstractDataFunction {

    /**
     * 数据解析器
     */
    private DefaultDataValueParser dataValueParser = new DefaultDataValueParser();
    /**
     * 定义数据服务
     */
    private DefaultService defaultService;

    /**
     * Holds the same twelve ids in the same order as AbstractReportOrgDataFunction, so an index
     * picks the same org in byYear as in byOrg. The two lists are separate and must be kept in
     * step.
     */
    private static List<String> orgList = new ArrayList<>();

    static {
        orgList.add("be48339988a94e3c90cec7818b8d1242");
        orgList.add("13e5edc10c954589ae46d0db3a7030db");
        orgList.add("1d6622778c9d45f29e8c76f32e30bc88");
        orgList.add("c34cd814f7ad4ff6af9136384a8c239a");
        orgList.add("e3a0676f81b14d9ab1cfb70f60621022");
        orgList.add("90ba2089da6f4dc4bb5cde2202c99763");
        orgList.add("29f5002927e2464c93e7196296ec542b");
        orgList.add("23cf8a1decef42eb9211c6595596760a");
        orgList.add("2966ae8317fb4c888499828f6d6b04b0");
        orgList.add("6bb77f8b04bc49809a7d8412ed19dd78");
        orgList.add("8e4ee3ebab8044e989eafb5bbd9e9693");
        orgList.add("f1733d7bf0f148f3be6c1ab27c6848a5");
    }

    @Override
    public String getFunctionName() {
        return "byYear";
    }

    public ReportYearDataFunctionImpl(DefaultService defaultService){
        this.defaultService = defaultService;
    }

    @Override
    public AviatorObject call(Map<String, Object> env, AviatorObject yearObj , AviatorObject reportNum , AviatorObject cellName)
    {
        // Four-argument form (year, reportNum, cellName): the org id comes from the environment
        // and is not checked until getDataValue calls getOrgId.
        Object orgId = env.get(ARG_KEY_ORG_ID);
        Number year1 = FunctionUtils.getNumberValue(yearObj, env);
        Number reportNum1 = FunctionUtils.getNumberValue(reportNum, env);
        String cellName1 = ((AviatorJavaType) cellName).getName();

        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("year", year1);
        paramMap.put("reportNum", reportNum1);
        paramMap.put("cellName", cellName1);
        paramMap.put("orgId", orgId);

        Object dataValue = getDataValue(paramMap);
        return AviatorNumber.valueOf(dataValue);
    }

    @Override
    public AviatorObject call(Map<String, Object> env, AviatorObject orgNum , AviatorObject yearObj , AviatorObject reportNum , AviatorObject cellName)
    {
        Number orgNum1 = FunctionUtils.getNumberValue(orgNum, env);
        Number year1 = FunctionUtils.getNumberValue(yearObj, env);
        Number reportNum1 = FunctionUtils.getNumberValue(reportNum, env);
        String cellName1 = ((AviatorJavaType) cellName).getName();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("year", year1);
        paramMap.put("reportNum", reportNum1);
        paramMap.put("cellName", cellName1);
        // The index is resolved here, so an index outside 0 to 11 throws IndexOutOfBoundsException
        // before any query runs.
        paramMap.put("orgId", getReportOrgId(orgNum1.intValue()));
        Object dataValue = getDataValue(paramMap);
        return AviatorNumber.valueOf(dataValue);
    }

    public  String getReportOrgId(int orgNum)
    {
        return orgList.get(orgNum);
    }

    private Object getDataValue(Map<String, Object> args){
        int reportNum = getReportNum(args);
        if (reportNum <= 0) {
            throw new IllegalArgumentException("获取报表号错误，至少大于等于1：" + reportNum);
        }
        // The year must print as a whole number: a Long Y gives "Y", while a Double prints with a
        // decimal point and fails Integer.parseInt.
        int year = Integer.parseInt(args.get("year").toString());
        Map<String, Object> paramMap = ParamMap.create("year",  year).set("reportNum", reportNum).set("type", 1).toMap();
        QuerySupport query = defaultService.getQuery(ReportInfoQuery.class, paramMap);
        // No ReportInfo from the environment is used here; the type-1 report matching year and
        // number is the only source of the report id and year.
        ReportInfo reportInfo = defaultService.getForBean(query, new NameFieldFilter("reportId", "reportYear"), ReportInfo::new);
        String orgId = getOrgId(args);
        // Uses the same year-orgId-reportId format as byOrg and byReport, so a report already
        // loaded by either is reused here.
        String keyName = reportInfo.getReportYear() + "-" + orgId + "-" + reportInfo.getReportId();
        Map resolveValueMap = CacheHelper.getByCacheName(ReportOrgDataFunctionImpl.CACHE_NAME_REPORT_DATA, keyName, Map.class);
        if (resolveValueMap == null) {
            paramMap = ParamMap.create("year", reportInfo.getReportYear()).set("reportId", reportInfo.getReportId()).set("orgId", orgId).toMap();
            query = defaultService.getQuery(ReportFixedDataQuery.class, paramMap);
            ReportFixedData fixedData = defaultService.getForBean(query, ReportFixedData::new);
            // Parsed data is cached for the whole org and report, so later cells of it are served
            // without a query.
            resolveValueMap = dataValueParser.resolve(fixedData.getDataContent());
            CacheHelper.put(ReportOrgDataFunctionImpl.CACHE_NAME_REPORT_DATA, keyName, resolveValueMap);
        }
        // A string value is converted to Double, as in byOrg.
        Object value = resolveValueMap.get(getCellName(args));
        // Non-numeric text throws NumberFormatException, and a missing cell returns null.
        if (value instanceof String) {
            return Double.valueOf((String) value);
        }
        return value;
    }

    /**
     * 获取单元格名称
     * @param paramMap
     * @return
     */
    public  String getCellName(Map<String, Object> paramMap)
    {
        return (String) paramMap.get("cellName");
    }

    /**
     * 获取机构Id
     * @param paramMap
     * @return
     */
    public  String getOrgId(Map<String, Object> paramMap){
        // The cast throws ClassCastException if the environment holds a non-String org id, and
        // null leads to the IllegalArgumentException below.
        String orgId = (String) paramMap.get("orgId");
        if(orgId != null){
            return orgId;
        }
        throw new IllegalArgumentException(super.getName() + "函数未提供机构ID");

    }

    /**
     * 获取报表号，reportNum 从1开始
     * @param paramMap
     * @return
     */
    public int getReportNum(Map<String, Object> paramMap) {
        Number reportNum = (Number) paramMap.get("reportNum");
        // Returns -1 for a missing reportNum, and getDataValue rejects that value as well as 0.
        return reportNum != null ? reportNum.intValue() : -1;
    }

}
