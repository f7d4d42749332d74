/*
 * Implements the byOrg data function, called from an expression with an org index, an optional
 * year, an optional report number and a cell name. Each call overload packs the evaluated
 * arguments into a map and hands it, with the ReportInfo taken from the evaluation environment, to
 * the subclass's getDataValue. The helper getters read that map back. getReportOrgId turns the
 * zero-based org index into one of a fixed list of org ids, held in static state shared by every
 * instance.
 */
package com.calrenor.pd.dj.partystatistics.function;

import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.googlecode.aviator.runtime.function.FunctionUtils;
import com.googlecode.aviator.runtime.type.AviatorJavaType;
import com.googlecode.aviator.runtime.type.AviatorNumber;
import com.googlecode.aviator.runtime.type.AviatorObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract  class AbstractReportOrgDataFunction extends AbstractDataFunction {

    /**
     * Twelve org ids in a fixed order, and an expression refers to an org by its position here.
     * Index 0 is the first add below, and valid indexes run from 0 to 11.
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
        return "byOrg";
    }

    @Override
    public AviatorObject call(Map<String, Object> env, AviatorObject orgNum , AviatorObject cellName) {
        ReportInfo reportInfo = (ReportInfo) env.get(ARG_KEY_REPORT_INFO);
        Number orgNum1 = FunctionUtils.getNumberValue(orgNum, env);
        // The cell name is the bare identifier written in the expression, not its value. The cast
        // throws ClassCastException if the argument is not a Java-type variable, for example a
        // string literal.
        String cellName1 = ((AviatorJavaType) cellName).getName();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("orgNum", orgNum1);
        paramMap.put("cellName", cellName1);
        Object dataValue = getDataValue(reportInfo, paramMap);
        return  AviatorNumber.valueOf(dataValue);
    }

    @Override
    public AviatorObject call(Map<String, Object> env, AviatorObject year, AviatorObject orgNum , AviatorObject cellName) {
        ReportInfo reportInfo = (ReportInfo) env.get(ARG_KEY_REPORT_INFO);
        Number year1 = FunctionUtils.getNumberValue(year, env);
        Number orgNum1 = FunctionUtils.getNumberValue(orgNum, env);
        String  cellName1 = ((AviatorJavaType) cellName).getName();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("year", year1);
        paramMap.put("orgNum", orgNum1);
        paramMap.put("cellName", cellName1);
        Object dataValue = getDataValue(reportInfo, paramMap);
        return AviatorNumber.valueOf(dataValue);
    }

    @Override
    public AviatorObject call(Map<String, Object> env, AviatorObject year, AviatorObject orgNum, AviatorObject reportNum, AviatorObject cellName) {
        ReportInfo reportInfo = (ReportInfo) env.get(ARG_KEY_REPORT_INFO);
        Number year1 = FunctionUtils.getNumberValue(year, env);
        Number orgNum1 = FunctionUtils.getNumberValue(orgNum, env);
        Number reportNum1 = FunctionUtils.getNumberValue(reportNum, env);
        String cellName1 = ((AviatorJavaType) cellName).getName();
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("year", year1);
        paramMap.put("orgNum", orgNum1);
        paramMap.put("reportNum", reportNum1);
        paramMap.put("cellName", cellName1);
        Object dataValue = getDataValue(reportInfo, paramMap);
        return AviatorNumber.valueOf(dataValue);
    }

    /**
     * 获取单元格名称，方法被getDataValue(reportInfo, paramMap)这个方法调用的
     * @param paramMap
     * @return
     */
    public  String getCellName(Map<String, Object> paramMap)
    {
        return (String) paramMap.get("cellName");
    }

    /**
     * 获取机构索引号，orgNum，从0开始
     * @param paramMap
     * @return
     */
    public int getOrgNum(Map<String, Object> paramMap) {
        Number orgNum = (Number) paramMap.get("orgNum");
        // A missing orgNum yields -1 as a sentinel, which the subclass rejects before indexing the
        // list.
        return orgNum != null ? orgNum.intValue() : -1;
    }

    /**
     * 获取年份
     * @param paramMap
     * @return
     */
    public int getYear(Map<String, Object> paramMap){
        Number year = (Number)paramMap.get("year");
        return year != null ? year.intValue() : -1;
    }

    /**
     * 获取机构Id
     * @param orgNum
     * @return
     */
    public  String getReportOrgId(int orgNum)
    {
        // Backed by List.get, so an index outside 0 to 11 throws IndexOutOfBoundsException.
        return orgList.get(orgNum);
    }

    /**
     * 获取数据值
     * @param reportInfo
     * @param args
     * @return
     */
    public abstract Object getDataValue(ReportInfo reportInfo, Map<String, Object> args);

}
