/*
 * Fills a report layout with values. It parses the report's stored structure JSON into nested maps
 * and walks each selected sheet's data table row by row and cell by cell. Each cell that carries a
 * tag gets a value from the injected CellValueFiller, keyed by the tag's reportCellName. The
 * filler is readied before the walk and completed afterwards, and the same parsed map, now filled
 * in place, is returned.
 */
package com.calrenor.pd.dj.partystatistics.report.data.builder.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.cache.CacheHelper;
import com.calrenor.pd.dj.partystatistics.report.data.builder.ReportDataBuilder;
import com.calrenor.pd.dj.partystatistics.report.data.builder.filler.CellValueFiller;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.springframework.util.Assert;

public class ReportDataBuilderImpl implements ReportDataBuilder {

    private final CellValueFiller cellValueFiller;
    private ObjectMapper objectMapper = new ObjectMapper();

    public ReportDataBuilderImpl(CellValueFiller cellValueFiller) {
        this.cellValueFiller = cellValueFiller;
    }

    @Override
    public Map buildData(String orgId, ReportInfo reportInfo) {
        String dataJson = reportInfo.getStructureData();
        String reportId = reportInfo.getReportId();
        // Assert.notNull throws IllegalArgumentException, so a report without structure data fails
        // before any parsing or filler call.
        Assert.notNull(dataJson, "报表尚未配置报表结构信息，reportId=" + reportId);
        // Parsing sits outside the try block, so malformed JSON throws before ready, and neither
        // complete nor the cache clear runs.
        Map jsonMap = this.getDataJsonAsMap(dataJson);

        try {
            //就绪
            this.cellValueFiller.ready(orgId, reportInfo);
            Map sheets = (Map) jsonMap.get("sheets");
            Iterator sheetSets = sheets.keySet().iterator();
            while (sheetSets.hasNext()) {
                String sheetName = (String) sheetSets.next();
                Map sheetData = (Map) sheets.get(sheetName);
                // Boolean.valueOf on the text is true only for "true" in any letter case, so
                // sheets marked otherwise keep their cells untouched.
                if (Boolean.valueOf(sheetData.get("isSelected").toString())) {
                    Map dataTableMap = (Map) ((Map) sheetData.get("data")).get("dataTable");
                    Iterator rowKeys = dataTableMap.keySet().iterator();
                    while (rowKeys.hasNext()) {
                        Object rowName = rowKeys.next();
                        Map colDataMap = (Map) dataTableMap.get(rowName);
                        Iterator colKeys = colDataMap.keySet().iterator();
                        while (colKeys.hasNext()) {
                            Object colName = colKeys.next();
                            Map cellMap = (Map) colDataMap.get(colName);
                            Map tagMap = (Map) cellMap.get("tag");
                            // Untagged cells are skipped and keep whatever value the structure
                            // already holds.
                            if (tagMap == null) continue;
                            String reportCellName = tagMap.get("reportCellName").toString();
                            Object cellValue = cellValueFiller.getCellValue(orgId, reportId, reportCellName);
                            // A missing value becomes an empty string, so the cell is still
                            // overwritten rather than left with its previous value.
                            cellValue = cellValue == null ? "" : cellValue;
                            cellMap.put("value", cellValue);
                        }
                    }
                }
            }

        } finally {
            // Runs even when filling fails, so the filler gets complete after ready and the report
            // data cache is emptied for the next build.
            this.cellValueFiller.complete();
            //每次执行完之后清理缓存
            CacheHelper.clear("CACHE_NAME_REPORT_DATA");
        }

        return jsonMap;
    }

    private Map getDataJsonAsMap(String dataJson) {
        try {
            Map jsonMap = this.objectMapper.readValue(dataJson, Map.class);
            return jsonMap;
        } catch (IOException e) {
            throw new RuntimeException("JSON转换MAP时错误", e);
        }
    }
}
