package com.calrenor.pd.dj.partystatistics.report.mapping.service;

import java.io.InputStream;
import java.util.List;

/**
 * Each mapping links a report to a target report. A type 2 mapping owns its cell mappings through
 * mappingId.
 */
public interface ReportMappingService {
    /**
     * Entity codes the implementation passes to the DefaultService calls for the mapping rows and
     * the cell mapping rows.
     */
    String CODE_REPORT_MAPPING = "S_REPORT_MAPPING";
    String CODE_REPORT_CELL_MAPPING = "S_REPORT_CELL_MAPPING";

    /**
     * 添加一个新的报表映射
     *
     * @param reportMapping 表映射对象
     */
    void addReportMapping(ReportMapping reportMapping);

    /**
     * 根据报表编号查询报表映射
     *
     * @param reportId 报表编号
     * @return 报表映射对象
     */
    ReportMapping getReportMappingByReportId(String reportId);

    /**
     * 根据多个报表编号查询报表映射
     *
     * @param reportId 报表编号
     * @return 报表映射对象数组
     */
    ReportMapping[] getReportMappingByReportId(String[] reportId);

    /**
     * 根据映射ID查询映射的单元格配置列表
     *
     * @param mappingId 映射ID
     * @return 单元格配置列表
     */
    List<ReportCellMapping> listCellMapping(String mappingId);

    /**
     * 根据报表ID查询报表的映射配置
     *
     * @param reportId 报表ID
     * @return 配置列表
     */
    List<ReportCellMapping> listCellMappingByReportId(String reportId);

    /**
     * 导入单元格映射数据
     */
    void importCellMapping(String reportId, InputStream inputStream);

    /**
     * 删除指定报表的映射配置
     *
     * @param reportId 报表ID
     */
    void deleteReportMapping(String reportId);
}
