package com.calrenor.pd.dj.partystatistics.report.info.service;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Maintains report sets and the reports that belong to them.
 */
public interface ReportInfoService {

    /**
     * Entity codes that the query classes pass to BeanDefDepository to look up table definitions.
     */
    String CODE_REPORT_INFO = "S_REPORT_INFO";

    String CODE_REPORT_SET_INFO = "S_REPORT_SET_INFO";

    /**
     * 新增报表集
     * @param reportSetInfo
     */
    void addReportSetInfo(ReportSetInfo reportSetInfo);

    /**
     * 更新报表集
     * @param reportSetInfo
     */
    void updateReportSetInfo(ReportSetInfo reportSetInfo);

    /**
     * 删除报表集
     * @param setIds
     */
    void deleteReportSetInfo(String[] setIds);

    /**
     * 获取报表集详情
     * @param reportSetId
     * @return
     */
    ReportSetInfo getReportSetInfo(String reportSetId);

    /**
     * 获取启用中的报表集
     * @param orgId
     * @return
     */
    ReportSetInfo getActiveReportSetInfo(String orgId, int year);

    /**
     * 获取启用中的报表集
     * @return
     */
    List<ReportSetInfo> listActiveReportSetInfo();

    /**
     * 添加报表信息
     * @param reportInfo
     */
    void addReportInfo(ReportInfo reportInfo);

    /**
     * 更新报表信息
     * @param reportInfo
     */
    void updateReportInfo(ReportInfo reportInfo);

    /**
     * Changes only the report number of the given report.
     */
    public void updateReportNum(String reportId, int reportNum);

    /**
     * Removes every report that belongs to the given report set.
     */
    void deleteReportInfoByReportSetId(String reportSetId);

    /**
     * 删除报表信息
     * @param reportId
     */
    void deleteReportInfo(String reportId);

    /**
     * 报表详情
     * @param reportId
     * @return
     */
    ReportInfo getReportInfo(String reportId);

    /**
     * 通过表集id获取所有报表信息
     * @param reportSetId
     * @return
     */
    List<ReportInfo> listReportInfo(String reportSetId);

    /**
     * 根据年份和类别获取报表信息
     * @param year
     * @param type
     * @return
     */
    List<ReportInfo> listReportInfo(Integer year, Integer type);

    /**
     * 查询指定年份下某些专表
     * @param year
     * @param reportNums
     * @return
     */
    List<ReportInfo> listReportInfoByReportNum(Integer year, Integer[] reportNums);

    /**
     * Overload that replaces only the structure data of a single report.
     */
    void updateReportInfo(String reportId, String structureData);

    /**
     * The export is written directly to the given response.
     */
    void exportReport(String reportId, HttpServletRequest request, HttpServletResponse response);
}
