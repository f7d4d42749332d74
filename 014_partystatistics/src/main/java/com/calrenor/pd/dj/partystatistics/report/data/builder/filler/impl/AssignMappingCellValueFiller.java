/*
 * Fills cells of a report mapped as ASSIGN from another report's stored data, which
 * StandardCellValueFiller.ready loads. Each cell is resolved through its configured expression.
 * The caller must call cellMappings and ready, then getCellValue, then complete. Each step keeps
 * its state in a ThreadLocal, so builds running on different threads do not share mappings or
 * data.
 */
package com.calrenor.pd.dj.partystatistics.report.data.builder.filler.impl;

import com.calrenor.pd.dj.partystatistics.report.data.builder.filler.MappingCellValueFiller;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportCellMapping;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMapping;
import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.AviatorEvaluatorInstance;
import com.googlecode.aviator.Expression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 指定报表对另一张报表的映射关系填充类，填充规则标识为ASSIGN指定最终值
 *
 */
@Component
public class AssignMappingCellValueFiller extends StandardCellValueFiller implements MappingCellValueFiller {

    private ThreadLocal<Map<String, Object>> cellMappingThreadLocal = new ThreadLocal<>();

    private ThreadLocal<ReportInfo> reportInfoThreadLocal = new ThreadLocal<>();

    private AviatorEvaluatorInstance aviatorInstance = AviatorEvaluator.getInstance();

    @Override
    public int reportType() {
        return REPORT_TYPE_NONE;
    }

    @Override
    public boolean matchMappingType(int mappingType) {
        return mappingType == ReportMapping.MAPPING_TYPE_ASSIGN;
    }

    @Override
    public void ready(String orgId, ReportInfo reportInfo) {
        super.ready(orgId, reportInfo);
        reportInfoThreadLocal.set(reportInfo);
    }

    @Override
    public void cellMappings(List<ReportCellMapping> cellMappingList) {
        // If two mappings name the same data cell, the later one in the list wins.
        Map<String, Object> cellMappingMap = new HashMap<>();
        for (ReportCellMapping reportCellMapping : cellMappingList) {
            cellMappingMap.put(reportCellMapping.getDataCellName(), reportCellMapping.getCellExpression());
        }
        this.cellMappingThreadLocal.set(cellMappingMap);
    }

    @Override
    public Object getCellValue(String orgId, String reportId, String cellName) {

        //注意这里是在具体执行时才会获取到映射关系
        Map<String, Object> cellMap = this.cellMappingThreadLocal.get();
        // Throws NullPointerException if cellMappings was not called on this thread first.
        String cellExpression = (String) cellMap.get(cellName);

        if (StringUtils.hasText(cellExpression)) {
            if (cellExpression.startsWith("=")) {
                String expression = cellExpression.substring(1);
                // A leading '=' marks an Aviator expression. For example '=A1+A2' compiles 'A1+A2'
                // with caching and evaluates it with A1 and A2 taken from the mapped report's
                // data.
                Expression compile = aviatorInstance.compile(expression, true);

                Map<String, Object> dataMap = super.getDataValueAsMap();

                // These keys are put into the same data map that the lookups read, so expressions
                // can use the report info and organisation Id.
                dataMap.put("REPORT_INFO", reportInfoThreadLocal.get());
                dataMap.put("ORG_ID", orgId);

                return compile.execute(dataMap);
            } else {
                // Text without '=' names a cell in the mapped report, so 'B3' returns that
                // report's B3 value.
                return super.getDataValueAsMap().get(cellExpression);
            }
        } else {
            //单元格缺失意味着直接映射到被映射报表的对应单元格
            return super.getDataValueAsMap().get(cellName);
        }
    }

    protected Map<String, Object> getCellMapping() {
        return this.cellMappingThreadLocal.get();
    }

    @Override
    public void complete() {
        // Drops the mapped report's data first, then this class's two ThreadLocals, so nothing is
        // left for the next build on a reused thread.
        super.complete();
        this.cellMappingThreadLocal.remove();
        this.reportInfoThreadLocal.remove();
    }
}
