/*
 * Imports a report's mapping configuration from text and stores it as mapping rows plus
 * cell-mapping rows. importCellMapping parses the lines into MappingConfig blocks. It expands each
 * name=value line through resolveExpressionValue, resolveAreaPoints and getAreaPoints into source
 * and target cell lists of equal length. convertReportMapping resolves each block's target report
 * and builds ReportMapping objects, and then the old mappings are removed by deleteReportMapping
 * and the new ones saved by addReportMapping in one transaction. The remaining methods read stored
 * mappings back by report id or mapping id.
 */
package com.calrenor.pd.dj.partystatistics.report.mapping.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.definition.BeanEntityDef;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.DeleteBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.partystatistics.report.info.query.ReportInfoQuery;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;
import com.calrenor.pd.dj.partystatistics.report.mapping.query.ReportCellMappingByReportIdQuery;
import com.calrenor.pd.dj.partystatistics.report.mapping.query.ReportCellMappingQuery;
import com.calrenor.pd.dj.partystatistics.report.mapping.query.ReportMappingByReportIdQuery;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.MappingConfig;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportCellMapping;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMapping;
import com.calrenor.pd.dj.partystatistics.report.mapping.service.ReportMappingService;
import com.calrenor.pd.dj.partystatistics.utils.CellNameUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class ReportMappingServiceImpl extends DefaultService implements ReportMappingService {
    /**
     * Matches each bracket group lazily, so [A1][B2] yields A1 and B2 separately, while an empty
     * [] never matches because at least one character is required.
     */
    private Pattern pattern = Pattern.compile("\\[(.+?)\\]");
    private Pattern numPattern = Pattern.compile("%(\\d+)%");

    /**
     * A null mapping type or, for type 2, a null cell list ends in NullPointerException; type 3
     * and any unknown type are rejected.
     */
    @Transactional
    @Override
    public void addReportMapping(ReportMapping mapping) {
        // 全量映射，直接添加表映射即可
        if (mapping.getMappingType().equals(ReportMapping.MAPPING_TYPE_FULLY)) {
            super.add(CODE_REPORT_MAPPING, mapping);
        } else if (mapping.getMappingType().equals(ReportMapping.MAPPING_TYPE_ASSIGN)) {
            // 单元格映射
            super.add(CODE_REPORT_MAPPING, mapping);

            // 批量添加单元格映射信息
            List<ReportCellMapping> cellMappingList = mapping.getCellMappingList();
            // The mapping row is already added at this point, but the exception is unchecked, so
            // the transaction rolls that row back.
            if (cellMappingList.isEmpty()) {
                throw new IllegalArgumentException("手动分配类型的映射必须提供单元格映射信息");
            }
            // convertReportMapping leaves mappingId unset on the cells, and this extra map
            // supplies it for every row in the batch.
            super.batchAdd(CODE_REPORT_CELL_MAPPING, cellMappingList, ParamMap.create(ReportCellMapping.MAPPING_ID, mapping.getMappingId()).toMap());
        } else {
            throw new UnsupportedOperationException("不支持的映射类型：" + mapping.getMappingType());
        }
    }

    @Override
    public ReportMapping getReportMappingByReportId(String reportId) {
        return super.getForBean(CODE_REPORT_MAPPING, ReportMapping.REPORT_ID, reportId, ReportMapping::new);
    }

    @Override
    public ReportMapping[] getReportMappingByReportId(String[] reportId) {
        Map<String, Object> paramMap = ParamMap.create("reportId", reportId).toMap();
        QuerySupport query = super.getQuery(ReportMappingByReportIdQuery.class, paramMap);
        List<ReportMapping> reportMappingList = super.listForBean(query, ReportMapping::new);
        // An empty query result gives a zero-length array rather than null.
        return reportMappingList.toArray(new ReportMapping[0]);
    }

    @Override
    public List<ReportCellMapping> listCellMapping(String mappingId) {
        Map<String, Object> paramMap = ParamMap.create(ReportCellMapping.MAPPING_ID, mappingId).toMap();
        QuerySupport query = super.getQuery(ReportCellMappingQuery.class, paramMap);
        return super.listForBean(query, ReportCellMapping::new);
    }

    /**
     * Only the cells of the mapping returned by the single-report lookup are listed; a report with
     * no mapping gives an immutable empty list.
     */
    @Override
    public List<ReportCellMapping> listCellMappingByReportId(String reportId) {
        // 查询报表的映射配置
        ReportMapping reportMapping = getReportMappingByReportId(reportId);
        if (reportMapping == null) {
            return Collections.emptyList();
        }

        // 返回其单元格配置
        List<ReportCellMapping> reportCellMappings = listCellMapping(reportMapping.getMappingId());
        return reportCellMappings;
    }

    /**
     * Rebuilds every mapping of reportId from the text. A line such as {12} or {12,2020} opens a
     * block targeting report number 12 of that year, defaulting to the source report's year, and
     * each following line has the form source=target with bracketed cells on both sides. A block
     * with no mapping lines becomes a full mapping, and a file with no headers just deletes the
     * old mappings.
     */
    @Transactional
    @Override
    public void importCellMapping(String reportId, InputStream inputStream) {
        ReportInfo reportInfo = super.getForBean("S_REPORT_INFO", reportId, ReportInfo::new);
        Integer reportYear = reportInfo.getReportYear();

        // No charset is given, so the text is decoded with the platform default encoding.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        //多个映射配置结果
        List<MappingConfig> mappingConfigList = new ArrayList<>();

        // 一个映射结果
        MappingConfig mappingConfig = null;
        // 映射单元格列表
        List<String> sourceCell = new ArrayList<>();
        List<String> targetCell = new ArrayList<>();

        // 表达式
        String expression = null;
        // rowNum counts every line read, including skipped ones, so error messages give the file's
        // line number.
        int rowNum = 1;
        // Every exception during parsing, including the IllegalArgumentExceptions below, is
        // rethrown with the line number and current expression in its message.
        try {
            while ((expression = bufferedReader.readLine()) != null) {
                // Only the comment test trims the line; a header with surrounding spaces, such as
                // " {12}", fails the brace test and then fails as a mapping line because it has no
                // '='.
                if (!StringUtils.hasText(expression) || expression.trim().startsWith("//")) {
                    rowNum++;
                    continue;
                }
                // 一个表格映射结束
                if (expression.startsWith("{") && expression.endsWith("}")) {
                    // Mapping lines before the first header are rejected below, so the lists only
                    // hold lines of the current block.
                    if (mappingConfig != null) {
                        // The setters keep these list objects themselves, so fresh lists must be
                        // made before the next block adds to them.
                        mappingConfig.setSourceCell(sourceCell);
                        mappingConfig.setTargetCell(targetCell);
                        mappingConfigList.add(mappingConfig);

                        // 为下一个映射创建新的单元格列表
                        sourceCell = new ArrayList<>();
                        targetCell = new ArrayList<>();
                    }
                    // expression now holds only the text inside the braces, so an error on a
                    // header reports 12,2020 rather than {12,2020}.
                    expression = expression.substring(1, expression.length() - 1);
                    // Spaces are kept, so {12, 2020} fails in parseInt; {} also fails there,
                    // because splitting an empty string gives one empty element, while {,} gives
                    // zero elements and is caught below. Any values after the second are ignored.
                    String[] valueSplit = expression.split("[,]");
                    if (valueSplit.length == 0) {
                        throw new IllegalArgumentException("表达式中未配置任何内容：" + expression);
                    }
                    int targetTableNum = Integer.parseInt(valueSplit[0]);
                    int year = reportYear;
                    if (valueSplit.length > 1) {
                        // 表达式的第二个参数为年度。否则默认使用当前年度
                        year = Integer.parseInt(valueSplit[1]);
                    }
                    mappingConfig = new MappingConfig(targetTableNum, year);
                } else {
                    // 解析映射式数据
                    if (mappingConfig == null) {
                        throw new IllegalArgumentException("映射式之前缺少表头配置：" + expression);
                    }
                    // Lines are appended in file order, which fixes the positional pairing that
                    // convertReportMapping uses.
                    String[] expValue = resolveExpressionValue(expression);
                    sourceCell.addAll(resolveAreaPoints(expValue[0]));
                    targetCell.addAll(resolveAreaPoints(expValue[1]));
                }
                // The lists were equal before this line, so this check makes each line add as many
                // targets as sources; for example, [A1:B2]=[C1] adds 4 sources against 1 target
                // and fails.
                if (sourceCell.size() != targetCell.size()) {
                    throw new RuntimeException("解析映射配置错误，映射单元格数量不一致：" + sourceCell.size() + " != " + targetCell.size());
                }
                rowNum++;
            }
            // 添加最后的对象
            if (mappingConfig != null) {
                mappingConfig.setSourceCell(sourceCell);
                mappingConfig.setTargetCell(targetCell);
                mappingConfigList.add(mappingConfig);
            }
        } catch (Exception e) {
            // 异常信息记录当前表达式
            throw new RuntimeException("解析映射配置错误：第" + rowNum + "行，配置表达式:" + expression + "。\r\n原因：" + e.getMessage(), e);
        } finally {
            // Closing the BufferedReader also closes inputStream; a close failure is ignored so it
            // cannot mask a parsing error.
            try {
                bufferedReader.close();
            } catch (IOException e) {
                // 关闭失败时忽略
            }
        }
        // Target reports are resolved before anything is deleted, so an unknown target aborts the
        // import with the old mappings intact, and a later failed add rolls the deletion back.
        List<ReportMapping> reportMappingList = convertReportMapping(reportInfo, mappingConfigList);

        // 删除旧的报表映射配置信息
        deleteReportMapping(reportId);

        for (ReportMapping reportMapping : reportMappingList) {
            addReportMapping(reportMapping);
        }
    }

    /**
     * Cell rows found for reportId are removed first, in one DELETE with their mappingId values as
     * the IN list, and that DELETE is skipped when none are found; the mapping rows are removed
     * afterwards.
     */
    @Override
    public void deleteReportMapping(String reportId) {
        Map<String, Object> paramMap = ParamMap.create("reportId", reportId).toMap();
        QuerySupport query = super.getQuery(ReportCellMappingByReportIdQuery.class, paramMap);
        ValueMapList listMappingIds = super.list(query);
        if (!listMappingIds.isEmpty()) {
            BeanEntityDef cellMappingEntityDef = super.getEntityDef(CODE_REPORT_CELL_MAPPING);
            paramMap.put(ReportCellMapping.MAPPING_ID, listMappingIds.getValueList(ReportCellMapping.MAPPING_ID));
            DeleteBuilder deleteBuilder = new DeleteBuilder(cellMappingEntityDef, paramMap);
            deleteBuilder.where().and("MAPPING_ID", ConditionBuilder.ConditionType.IN, ReportCellMapping.MAPPING_ID);

            super.executeUpdate(deleteBuilder.build());
        }
        super.delete(CODE_REPORT_MAPPING, ReportMapping.REPORT_ID, new String[]{reportId});
    }

    /**
     * Builds one ReportMapping per block in file order, looking up each target by year, report
     * number and type 1; cell i pairs source cell i, as dataCellName, with target cell i, as
     * cellExpression.
     */
    private List<ReportMapping> convertReportMapping(ReportInfo reportInfo, List<MappingConfig> mappingConfigList) {
        List<ReportMapping> reportMappingList = new ArrayList<>(mappingConfigList.size());
        for (MappingConfig config : mappingConfigList) {
            ReportMapping reportMapping = new ReportMapping();
            reportMapping.setReportId(reportInfo.getReportId());

            int targetYear = config.getTargetYear();
            int targetReportNum = config.getTargetReportNum();
            Map<String, Object> paramMap = ParamMap.create("year", targetYear)
                    .set("reportNum", targetReportNum)
                    .set("type", 1).toMap();
            QuerySupport query = super.getQuery(ReportInfoQuery.class, paramMap);
            ReportInfo targetReportInfo = super.getForBean(query, ReportInfo::new);
            if (targetReportInfo == null) {
                throw new RuntimeException("映射目标报表不存在：" + "year=" + targetYear + "，reportNum=" + targetReportNum + "，type=" + 1);
            }
            reportMapping.setMappingReportId(targetReportInfo.getReportId());

            List<String> sourceCell = config.getSourceCell();
            // 全量映射，单元格数量为0
            if (sourceCell.isEmpty()) {
                reportMapping.setMappingType(ReportMapping.MAPPING_TYPE_FULLY);
            } else {
                reportMapping.setMappingType(ReportMapping.MAPPING_TYPE_ASSIGN);

                List<String> targetCell = config.getTargetCell();
                List<ReportCellMapping> reportCellMappingList = new ArrayList<>(sourceCell.size());
                for (int i = 0; i < sourceCell.size(); i++) {
                    String sCell = sourceCell.get(i);
                    String tCell = targetCell.get(i);
                    ReportCellMapping cellMapping = new ReportCellMapping();
                    cellMapping.setDataCellName(sCell);
                    cellMapping.setCellExpression(tCell);

                    reportCellMappingList.add(cellMapping);
                }
                reportMapping.setCellMappingList(reportCellMappingList);
            }
            reportMappingList.add(reportMapping);
        }
        return reportMappingList;
    }

    /**
     * 根据表达式解析单元格列表
     *
     * @param expression 表达式
     * @return 单元格列表
     */
    private List<String> resolveAreaPoints(String expression) {
        // A group with a colon is a range, a group starting with $ becomes a formula with = in
        // place of $, and any other group is kept as written. For [A1:B2][$SUM(C1)][D5], with
        // CellNameUtils giving column A and row 1 for A1, the result is A1, B1, A2, B2, =SUM(C1),
        // D5. Text outside brackets is ignored, so a side without brackets yields no cells.
        List<String> pointList = new ArrayList<>();
        Matcher m = pattern.matcher(expression);
        // m.start()为[字符的起始位置，m.end为]的结束位置
        while (m.find()) {
            String cellExpression = m.group(1);
            String[] areaPoint = cellExpression.split("[:]");
            if (areaPoint.length > 1) {
                //范围
                pointList.addAll(getAreaPoints(areaPoint[0], areaPoint[1]));
            } else {
                // The file line is split on '=', so a formula is written with a leading $ and gets
                // its = only here.
                if (areaPoint[0].startsWith("$")) {
                    // 表达式类型
                    pointList.add("=" + areaPoint[0].substring(1));
                } else {
                    // 直接取值
                    pointList.add(areaPoint[0]);
                }
            }
        }
        return pointList;
    }

    /**
     * 将区域的起点与终点，分解为坐标点
     *
     * @param startCellName 起点
     * @param endCellName   终点
     * @return 区域单元格列表
     */
    private List<String> getAreaPoints(String startCellName, String endCellName) {
        List<String> pointList = new ArrayList<>();
        // 如果单元格是用对函数 则特殊处理表达式 表达式只有一个参数
        // [$GetData(7,'%org%','DP_TR','MNG_DIR_TRNE','1',StatisticYear)]:[2-21]
        if (startCellName.startsWith("$GetData")) {
            //首尾
            String[] rangeSplit = endCellName.split("[-]");
            // For example, 2-4 gives 2, 3 and 4, while a start above the end gives an empty list,
            // and -1-3 splits into three parts and is rejected.
            if (rangeSplit.length != 2) {
                throw new IllegalArgumentException("区域公式配置错误：" + endCellName);
            }
            int startNum = Integer.parseInt(rangeSplit[0]);
            int endNum = Integer.parseInt(rangeSplit[1]);
            // 根据范围生成各行单元格表达式
            for (int i = startNum; i <= endNum; i++) {
                // For 2-3, $GetData(7,'%org%',...) becomes =GetData(7,'2',...) and then
                // =GetData(7,'3',...). The $ is put inside a character class because replaceFirst
                // takes a regex, where a bare $ means end of input.
                pointList.add(startCellName.replaceFirst("%org%", i + "").replaceFirst("[$]", "="));
            }
        } else {
            // 起点与终点
            String startCell = CellNameUtils.resolveColName(startCellName);
            String endCell = CellNameUtils.resolveColName(endCellName);
            // Columns are compared by character code, so only one-character column names can form
            // a range.
            if (startCell.length() > 1 || endCell.length() > 1) {
                throw new UnsupportedOperationException("不支持列为多字符名的情况");
            }
            int sChar = startCell.toCharArray()[0];
            int eChar = endCell.toCharArray()[0];
            int startRow = CellNameUtils.resolveRowNum(startCellName);
            int endRow = CellNameUtils.resolveRowNum(endCellName);
            // Both the columns and the rows of a range must be in ascending order.
            if (sChar > eChar || startRow > endRow) {
                throw new IllegalArgumentException("单元格值配置错误，请检查区域映射的单元格名称是否正确 " + startCellName + ":" + endCellName);
            }
            // Rows are the outer loop, so A1:B2 yields A1, B1, A2, B2, and this order decides
            // which target each source cell is paired with.
            for (int r = startRow; r <= endRow; r++) {
                for (int c = sChar; c <= eChar; c++) {
                    pointList.add((char) c + "" + r);
                }
            }
        }
        return pointList;
    }

    /**
     * 解析等于式中的单元格名称和值
     *
     * @param expression 等于式
     * @return 单元格名称和值
     */
    private String[] resolveExpressionValue(String expression) {
        // split drops trailing empty strings, so [A1]= gives one part and is rejected, and a=b=c
        // gives three; a line starting with = passes with an empty source side, which yields no
        // cells.
        String[] valueSplit = expression.split("[=]");
        if (valueSplit.length != 2) {
            throw new IllegalArgumentException("表达式格式不正确，正确格式为name=value：" + expression);
        }
        return valueSplit;
    }
}
