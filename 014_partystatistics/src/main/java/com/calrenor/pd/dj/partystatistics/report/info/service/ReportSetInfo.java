/*
 * Gives typed access to one report set held in a ValueMap, with each accessor bound to one key
 * constant. Three of those keys, reportSetId, fillYear and orgEntityId, are the paramMap names
 * that ActiveReportSetInfoQuery binds when it selects active sets.
 */
package com.calrenor.pd.dj.partystatistics.report.info.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ReportSetInfo extends ValueMap {

    public ReportSetInfo() {
    }

    public ReportSetInfo(Map<String, Object> map) {
        super(map);
    }

    /**
     * 表集ID
     */
    public static final String REPORT_SET_ID="reportSetId";

    /**
     * 组织机构id
     */
    public static final String ORG_ENTITY_ID="orgEntityId";

    /**
     * 报表集名称
     */
    public static final String REPORT_SET_NAME="reportSetName";

    /**
     * 填报年度
     */
    public static final String FILL_YEAR="fillYear";

    /**
     * 是否启用
     */
    public static final String IS_ACTIVE="isActive";

    /**
     * 手册ID
     */
    public static final String TABLE_SET_ID="tableSetId";

    /**
     * 设置表集ID
     * @param reportSetId
     */
    public void setReportSetId(String reportSetId) {
        // Stored under reportSetId, the same paramMap name that ActiveReportSetInfoQuery matches
        // against REPORT_SET_ID.
        super.setValue(REPORT_SET_ID, reportSetId);
    }

    /**
     * 获取表集ID
     * @return
     */
    public String getReportSetId() {
        return super.getValueAsString(REPORT_SET_ID);
    }

    /**
     * 设置组织机构ID
     * @param orgEntityId
     */
    public void setOrgEntityId(String orgEntityId) {
        super.setValue(ORG_ENTITY_ID, orgEntityId);
    }

    /**
     * 获取组织机构ID
     * @return
     */
    public String getOrgEntityId() {
        return super.getValueAsString(ORG_ENTITY_ID);
    }

    /**
     * 设置表集名称
     * @param reportSetName
     */
    public void setReportSetName(String reportSetName) {
        super.setValue(REPORT_SET_NAME, reportSetName);
    }

    /**
     * 获取表集名称
     * @return
     */
    public String getReportSetName() {
        return super.getValueAsString(REPORT_SET_NAME);
    }


    /**
     * 设置手册ID
     * @param manualId
     */
    public void setTableSetId(String manualId) {
        // The parameter is called manualId, but the value is stored under tableSetId. That is the
        // same key string ReportInfo uses, so both map types carry the table set id under one
        // name.
        super.setValue(TABLE_SET_ID, manualId);
    }

    /**
     * 获取手册ID
     * @return
     */
    public String getTableSetId() {
        return super.getValueAsString(TABLE_SET_ID);
    }

    /**
     * 设置填报年度
     * @param fillYear
     */
    public void setFillYear(Integer fillYear) {
        // Stored as Integer under fillYear, the paramMap name that ActiveReportSetInfoQuery
        // compares with FILL_YEAR.
        super.setValue(FILL_YEAR, fillYear);
    }

    /**
     * 获取填报年度
     * @return
     */
    public Integer getFillYear() {
        return super.getValueAsInteger(FILL_YEAR);
    }

    /**
     * 设置启用状态（0禁用，1启用）
     * @param isActive
     */
    public void setIsActive(Integer isActive) {
        // No range check is made here, so any Integer is stored as given, including values other
        // than 0 and 1.
        super.setValue(IS_ACTIVE, isActive);
    }

    /**
     * 获取启用状态（0禁用，1启用）
     * @return
     */
    public Integer getIsActive() {
        return super.getValueAsInteger(IS_ACTIVE);
    }

}
