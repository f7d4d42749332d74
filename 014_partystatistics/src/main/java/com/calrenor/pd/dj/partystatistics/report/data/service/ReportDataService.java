/*
 * Declares the operations on organizations' fixed report data: storing and reading records,
 * filling a report from its structure, and reading parsed values by report number.
 */
package com.calrenor.pd.dj.partystatistics.report.data.service;

import com.calrenor.pd.dj.partystatistics.report.data.ReportData;

import java.util.Map;

public interface ReportDataService {


    /**
     * Entity code shared by the service implementation and ReportFixedDataQuery for the fixed-data
     * records.
     */
    String CODE_REPORT_FIXED_DATA = "S_REPORT_FIXED_DATA";

    /**
     * 增加组织固定数据
     */
    void addReportFixedData(ReportFixedData reportFixedData);

    void updateReportFixedData(ReportFixedData reportFixedData);

    void deleteReportFixedData(String[] dataIds);

    /**
     * 获取指定ID的组织填充数据
     */
    ReportFixedData getReportFixedData(String dataId);

    /**
     * 获取组织的固定填充数据
     */
    ReportFixedData getReportFixedData(int year, String orgId, String reportId);

    /**
     * 生效时间就是当下的固定填充数据
     */
    ReportFixedData getActiveReportFixedData(String orgId, String reportId);


    /**
     * 按照reportId的报表填充数据
     */
    ReportData buildReportFixedData(String reportId, String orgId);

    /**
     * 获取指定序号的报表数据集合
     */
    Map<Integer, Map> getReportDataByReportNum(Integer[] reportNums, Integer year, String orgId);

    /**
     * Removes every fixed-data record whose reportId is in the given array.
     */
    void deleteReportFixedDataByReportIds(String[] reportIds);
}
