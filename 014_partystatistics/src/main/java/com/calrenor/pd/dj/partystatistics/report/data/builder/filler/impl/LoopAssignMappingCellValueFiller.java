/*
 * Fills ASSIGN_LOOP_ORG mapped reports whose cells combine the mapped report's data across a fixed
 * list of organisations. ready reads that report once for each listed organisation and collects
 * the data maps in list order. getCellValue flattens those maps into one parameter map keyed '$' +
 * index + cell name and resolves the cell's expression against it. The parent's cellMappings must
 * still be called before getCellValue. complete releases both the parent's per-thread state and
 * this class's.
 */
package com.calrenor.pd.dj.partystatistics.report.data.builder.filler.impl;

import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMapping;
import com.googlecode.aviator.AviatorEvaluator;
import com.googlecode.aviator.AviatorEvaluatorInstance;
import com.googlecode.aviator.Expression;
import com.googlecode.aviator.exception.ExpressionRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 对一组固定机构循环执行ASSIGN类映射的填充类
 */
@Deprecated
@Component
public class LoopAssignMappingCellValueFiller extends AssignMappingCellValueFiller {

    private AviatorEvaluatorInstance aviatorInstance = AviatorEvaluator.getInstance();

    private static List<String> orgList = new ArrayList<>();

    private ThreadLocal<List<Map<String, Object>>> orgReportDataMapThreadLocal = new ThreadLocal<>();

    //固定参与循环的机构Id，下标顺序即表达式中"$"后的序号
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
    public boolean matchMappingType(int mappingType) {
        return mappingType == ReportMapping.MAPPING_TYPE_ASSIGN_LOOP_ORG;
    }

    @Override
    public void ready(String orgId, ReportInfo reportInfo) {
        List<Map<String, Object>> orgReportList = new ArrayList<>();

        // Each pass replaces the parent's per-thread data with one organisation's report, so that
        // map is captured right after its own ready. The orgId argument is not used.
        for (String reportOrgId : orgList) {
            super.ready(reportOrgId, reportInfo);
            Map<String, Object> orgReportDataMap = super.getDataValueAsMap();
            orgReportList.add(orgReportDataMap);
        }

        orgReportDataMapThreadLocal.set(orgReportList);
    }

    @Override
    public Object getCellValue(String orgId, String reportId, String cellName) {

        Map<String, Object> cellMapping = super.getCellMapping();
        List<Map<String, Object>> orgReportList = orgReportDataMapThreadLocal.get();

        String cellExpression = (String) cellMapping.get(cellName);
        if (!StringUtils.hasText(cellExpression)) {
            // Unlike the parent, a cell without a mapping returns null rather than the same-named
            // cell of the mapped report.
            return null;
        }

        // Rebuilt on every call from the collected maps.
        Map<String, Object> paramMap = getDataValueMap(orgReportList);

        if (cellExpression.startsWith("=")) {
            String expression = cellExpression.substring(1);
            Expression compile = aviatorInstance.compile(expression, true);
            try {
                return compile.execute(paramMap);
            } catch (ExpressionRuntimeException e) {
                // Wraps Aviator's runtime error with the cell name and expression so that a wrong
                // rule can be traced.
                throw new RuntimeException("规则表达式配置错误：cell=" + cellName + ",expression=" + expression, e);
            }
        } else if (cellExpression.startsWith("$")) {
            // A bare reference such as '$2A5' returns cell A5 of the organisation at index 2.
            return paramMap.get(cellExpression);
        } else {
            // Any other form is rejected instead of being read as a plain cell name.
            throw new RuntimeException("地市列表类报表的映射表达式配置格式错误：" + cellExpression);
        }
    }

    @NotNull
    private Map<String, Object> getDataValueMap(List<Map<String, Object>> orgReportList) {
        Map<String, Object> paramMap = new HashMap<>();
        int index = 0;

        for (Map<String, Object> orgData : orgReportList) {
            Iterator<String> orgDatakeys = orgData.keySet().iterator();
            while (orgDatakeys.hasNext()) {
                String orgDataCell = orgDatakeys.next();
                // For example, cell A1 of the first organisation becomes '$0A1', and of the second
                // '$1A1'.
                paramMap.put("$" + index + orgDataCell, orgData.get(orgDataCell));
            }
            index++;
        }
        return paramMap;
    }

    @Override
    public void complete() {
        // Releases the parent's mappings, report info and the last organisation's data before
        // dropping the collected list.
        super.complete();
        List<Map<String, Object>> orgReportList = orgReportDataMapThreadLocal.get();
        if (orgReportList != null) {
            orgReportList.clear();
        }
        orgReportDataMapThreadLocal.remove();
    }
}
