/*
 * Implements the byReport data function, which reads one cell from another report of the current
 * year for the org in the evaluation environment. call collects the report number and cell name
 * from the expression, plus the org id and ReportInfo from the environment. getDataValue resolves
 * the report id by year and number. It then loads and parses that org's stored report data once
 * and serves later reads from a cache shared with the byOrg and byYear functions.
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

import java.util.HashMap;
import java.util.Map;

public class ReportDataFunctionImpl extends AbstractDataFunction {
    /**
     * 定义数据服务
     */
    private DefaultService defaultService;
    /**
     * 数据解析器
     */
    private DefaultDataValueParser dataValueParser = new DefaultDataValueParser();

    @Override
    public String getFunctionName() {
        return "byReport";
    }

    public ReportDataFunctionImpl(DefaultService defaultService){
        this.defaultService = defaultService;
    }

    @Override
    public AviatorObject call(Map<String, Object> env, AviatorObject reportNum , AviatorObject cellName) {
        ReportInfo reportInfo = (ReportInfo) env.get(ARG_KEY_REPORT_INFO);
        // The org id comes only from the environment, never from the expression; when it is
        // absent, getOrgId throws later.
        String orgId = (String) env.get(ARG_KEY_ORG_ID);
        Number reportNum1 = FunctionUtils.getNumberValue(reportNum, env);
        String cellName1 = ((AviatorJavaType) cellName).getName();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("reportNum", reportNum1);
        paramMap.put("cellName", cellName1);
        paramMap.put("orgId", orgId);
        Object dataValue = getDataValue(reportInfo, paramMap);
        return  AviatorNumber.valueOf(dataValue);
    }

    private Object getDataValue(ReportInfo reportInfo, Map<String, Object> args) {
        int reportNum = getReportNum(args);
        if (reportNum <= 0) {
            throw new IllegalArgumentException("获取报表号错误，至少大于等于1：" + reportNum);
        }
        // Finds the report of the same year whose number matches and whose type is 1. The
        // reportInfo parameter is then replaced by that report, so the key and data query below
        // refer to the target report, not the one being evaluated.
        Map<String, Object> paramMap = ParamMap.create("year", reportInfo.getReportYear()).set("reportNum", reportNum).set("type", 1).toMap();
        QuerySupport query = defaultService.getQuery(ReportInfoQuery.class, paramMap);
        reportInfo = defaultService.getForBean(query, new NameFieldFilter("reportId", "reportYear"), ReportInfo::new);
        // Key format is year-orgId-reportId: year Y, org A and report R give "Y-A-R". byOrg and
        // byYear use the same format for this cache, so all three reuse each other's parsed data.
        String keyName = reportInfo.getReportYear() + "-" + args.get("orgId") + "-" + reportInfo.getReportId();
        Map resolveValueMap = CacheHelper.getByCacheName(ReportOrgDataFunctionImpl.CACHE_NAME_REPORT_DATA, keyName, Map.class);
        // On a miss, the org id is checked through getOrgId before anything is stored. A missing
        // org id therefore throws here, and no entry with "null" in its key is cached.
        if (resolveValueMap == null) {
            paramMap = ParamMap.create("year", reportInfo.getReportYear()).set("reportId", reportInfo.getReportId()).set("orgId", getOrgId(args)).toMap();
            query = defaultService.getQuery(ReportFixedDataQuery.class, paramMap);
            ReportFixedData fixedData = defaultService.getForBean(query, ReportFixedData::new);
            resolveValueMap = dataValueParser.resolve(fixedData.getDataContent());
            CacheHelper.put(ReportOrgDataFunctionImpl.CACHE_NAME_REPORT_DATA, keyName, resolveValueMap);
        }
        // As in ReportOrgDataFunctionImpl, a string value is converted to Double here.
        Object value = resolveValueMap.get(getCellName(args));
        // Double.valueOf throws NumberFormatException if the stored text is not numeric, and a
        // missing cell yields null.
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
        // A missing reportNum yields -1, which getDataValue rejects along with 0, since numbering
        // starts at 1.
        Number reportNum = (Number) paramMap.get("reportNum");
        return reportNum != null ? reportNum.intValue() : -1;
    }

}
