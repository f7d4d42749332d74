/*
 * Gives typed access to one report's info held in a ValueMap. Each getter and setter reads or
 * writes the entry under its key constant, converting through the ValueMap getValueAsString,
 * getValueAsInteger and getValueAsBoolean helpers. The int constants are the codes for reportType
 * (standard, booklet, title page) and for templateType (Word, Excel). Nothing here checks that a
 * stored value is one of those codes.
 */
package com.calrenor.pd.dj.partystatistics.report.info.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ReportInfo extends ValueMap {

    public ReportInfo(){

    }

    /**
     * Takes an existing map so that its entries under the key constants below can be read through
     * the typed getters.
     */
    public ReportInfo(Map<String,Object> map){
        super(map);
    }

    public final static int REPORT_TYPE_STANDARD = 1;

    public final static int REPORT_TYPE_BOOKLET = 2;

    public final static int REPORT_TYPE_TITLE_PAGE = 3;

    /**
     * Template type codes form their own numbering beside the report type codes, so the value 1
     * means standard under reportType but Word under templateType.
     */
    public final static int TEMPLATE_TYPE_WORD = 1;

    public final static int TEMPLATE_TYPE_EXCEL = 2;

    /**
     * 报表ID
     */
    public static final String REPORT_ID = "reportId";

    /**
     * 报表名称
     */
    public static final String REPORT_NAME = "reportName";

    /**
     * 简称
     */
    public static final String ABBREVIATION = "abbreviation";

    /**
     * 报表年份
     */
    public static final String REPORT_YEAR = "reportYear";

    /**
     * 报表版次
     */
    public static final String REPORT_VERSION = "reportVersion";

    /**
     * 结构数据
     */
    public static final String STRUCTURE_DATA = "structureData";

    /**
     * 报表类型
     */
    public static final String REPORT_TYPE = "reportType";

    /**
     * 报表编号
     */
    public static final String REPORT_NUM = "reportNum";

    /**
     * 模板类型（word，excel）
     */
    public static final String TEMPLATE_TYPE = "templateType";

    /**
     * 表集ID
     */
    public static final String TABLE_SET_ID = "tableSetId";

    /**
     * 是否配置过
     */
    public static final String HAS_CONFIGURED = "hasConfigured";


    /**
     * GROUP_ID is private while the other keys are public, so outside code reaches this value only
     * through setGroupId and getGroupId.
     */
    private static final String GROUP_ID = "groupId";



    public void setReportId(String reportId) {
        super.setValue(REPORT_ID, reportId);
    }

    public String getReportId() {
        return super.getValueAsString(REPORT_ID);
    }

    public void setReportName(String reportName) {
        super.setValue(REPORT_NAME, reportName);
    }

    public String getReportName() {
        return super.getValueAsString(REPORT_NAME);
    }

    public void setAbbreviation(String abbreviation) {
        super.setValue(ABBREVIATION, abbreviation);
    }

    public String getAbbreviation() {
        return super.getValueAsString(ABBREVIATION);
    }

    public void setReportYear(Integer reportYear) {
        super.setValue(REPORT_YEAR, reportYear);
    }

    public Integer getReportYear() {
        return super.getValueAsInteger(REPORT_YEAR);
    }

    public void setReportVersion(String reportVersion) {
        super.setValue(REPORT_VERSION, reportVersion);
    }

    public String getReportVersion() {
        return super.getValueAsString(REPORT_VERSION);
    }

    public void setStructureData(String structureData) {
        super.setValue(STRUCTURE_DATA, structureData);
    }

    public String getStructureData() {
        return super.getValueAsString(STRUCTURE_DATA);
    }

    public void setReportType(Integer reportType) {
        super.setValue(REPORT_TYPE, reportType);
    }

    public Integer getReportType() {
        return super.getValueAsInteger(REPORT_TYPE);
    }

    public void setReportNum(Integer reportNum) {
        super.setValue(REPORT_NUM, reportNum);
    }

    public Integer getReportNum() {
        return super.getValueAsInteger(REPORT_NUM);
    }

    public Boolean getHasConfigured() {
        return super.getValueAsBoolean(HAS_CONFIGURED);
    }

    public void setHasConfigured(Boolean hasConfigured) {
        super.setValue(HAS_CONFIGURED, hasConfigured);
    }

    public void setTemplateType(Integer templateType) {
        super.setValue(TEMPLATE_TYPE, templateType);
    }

    public Integer getTemplateType() {
        return super.getValueAsInteger(TEMPLATE_TYPE);
    }

    public void setTableSetId(String tableSetId) {
        super.setValue(TABLE_SET_ID, tableSetId);
    }

    public String getTableSetId() {
        return super.getValueAsString(TABLE_SET_ID);
    }

    public void setGroupId(String groupId) {
        super.setValue(GROUP_ID, groupId);
    }

    /**
     * ReportDataController passes this value to FileService.getFileEntity to find the report's
     * template. An empty value makes the booklet download fail before any file lookup.
     */
    public String getGroupId() {
        return super.getValueAsString(GROUP_ID);
    }
}
