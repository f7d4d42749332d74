package com.calrenor.pd.dj.partystatistics.report.data.builder.filler;

import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportCellMapping;

import java.util.List;

/**
 * Fillers here are chosen by mapping type, not report type. When cellMappings is called, it comes
 * before ready on the same thread.
 */
public interface MappingCellValueFiller extends CellValueFiller {

    /**
     * Sentinel report type for fillers that are selected by mapping type.
     */
    int REPORT_TYPE_NONE = -1;

    /**
     * 从该接口可知支持的是哪类映射
     *
     * @param mappingType 映射类型
     * @return 支持返回true
     */
    boolean matchMappingType(int mappingType);

    /**
     * 传递映射关系对象，实现类可以根据该映射关系执行某种操作
     *
     * @param cellMappingList 映射关系列表
     */
    void cellMappings(List<ReportCellMapping> cellMappingList);

    /**
     * 本接口的实现类特定于映射关系，不考虑报表类型因素
     *
     * @return 始终返回{@link #REPORT_TYPE_NONE}
     */
    @Override
    default int reportType() {
        return REPORT_TYPE_NONE;
    }
}
