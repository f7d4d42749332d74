/*
 * Imports report fixed data from the REPTJBDATA table. For each row, it checks that the row's
 * report set is active and loads the report's info to pick the year's metadata entry for its
 * report number. It then lays the row's bracketed values out over that entry's data areas and
 * stores the joined result in S_REPORT_FIXED_DATA. formatData turns bracketed text into
 * ValueStructure objects, and the cache spares repeated rows for the same set a second query. Rows
 * whose set is not found, whose report is missing, or whose report number has no metadata entry
 * are skipped; a year other than 2019 or 2020 throws.
 */
package com.calrenor.pd.dj.partystatistics.dataimport.chaoxun.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.query.QuerySupport;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partystatistics.ValueStructure;
import com.calrenor.pd.dj.partystatistics.dataimport.chaoxun.ChaoXunTableImport;
import com.calrenor.pd.dj.partystatistics.dataimport.metadata.DataArea;
import com.calrenor.pd.dj.partystatistics.dataimport.metadata.ReportData2019Metadata;
import com.calrenor.pd.dj.partystatistics.dataimport.metadata.ReportData2020Metadata;
import com.calrenor.pd.dj.partystatistics.report.info.query.ActiveReportSetInfoQuery;
import com.calrenor.pd.dj.partystatistics.report.info.service.ReportInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dom4j.Element;
import org.springframework.stereotype.Component;

@Component
public class ReportFixedDataImport extends DefaultService implements ChaoXunTableImport {

    /**
     * Non-greedy, so "[12|0][3.5|1]" yields the two groups "12|0" and "3.5|1" rather than one
     * group spanning both.
     */
    private Pattern pattern = Pattern.compile("\\[(.+?)\\]");

    /**
     * Remembers report set ids for which an active set was found, so each such id is queried once
     * per instance. Spring components are singletons by default, so entries outlive a single import.
     */
    private Map<String, Boolean> existReportSetCache = new HashMap<>();

    @Override
    public boolean supported(String tableName, Element element) {
        return tableName.equalsIgnoreCase("REPTJBDATA");
    }

    @Override
    public void importData(ValueMap valueMap) {
        String reportId = valueMap.getValueAsString("fTjbid");
        String repmakeid = valueMap.getValueAsString("fRepmakeid");
        // Only positive lookups are cached, so a set that is not found is queried again for every
        // row that names it.
        Boolean exist = existReportSetCache.get(repmakeid);
        if (exist == null) {
            Map<String, Object> paramMap = ParamMap.create("reportSetId", repmakeid).toMap();
            try {
                QuerySupport query = super.getQuery(ActiveReportSetInfoQuery.class, paramMap);
                ValueMap reportSet = super.get(query);
                exist = reportSet != null;
                if (exist) {
                    existReportSetCache.put(repmakeid, exist);
                }
            } catch (Exception e) {
                // Any query failure is rethrown with the parameter map as its message, which ends
                // the import of this table.
                throw new RuntimeException("" + paramMap, e);
            }
        }
        if (exist) {
            ReportInfo reportInfo = super.getForBean("S_REPORT_INFO", reportId, ReportInfo::new);
            if (reportInfo == null) {
                return;
            }
            int orderNum = reportInfo.getReportNum();
            Integer year = reportInfo.getReportYear();
            DataArea[] dataArea = null;
            // year is unboxed for the comparisons. Only 2019 and 2020 have metadata enums, and the
            // first enum value with a matching report number wins.
            if (year == 2020) {
                ReportData2020Metadata[] values = ReportData2020Metadata.values();
                for (ReportData2020Metadata value : values) {
                    if (value.getReportNum() == orderNum) {
                        dataArea = value.getDataArea();
                        break;
                    }
                }
            } else if (year == 2019) {
                ReportData2019Metadata[] values = ReportData2019Metadata.values();
                for (ReportData2019Metadata value : values) {
                    if (value.getReportNum() == orderNum) {
                        dataArea = value.getDataArea();
                        break;
                    }
                }
            } else {
                throw new RuntimeException("未对" + year + "年定义报表元数据");
            }

            if (dataArea == null) {
                return;
            }
            String reportData = valueMap.getValueAsString("fRepdata");
            List<ValueStructure> valueStructures = formatData(reportData);
            int count = 0;
            // Values fill each area row by row, left to right, in the order formatData returned
            // them. Columns restart at 1 per area, while rows are shifted by the row count of the
            // immediately preceding area only, not a running total. Example: areas of 2 rows by 3
            // columns, then 1 by 2, place values 1-6 at (1,1) to (2,3) and values 7-8 at (3,1) and
            // (3,2); a third area would start at row 1 + 1 = 2. There must be at least as many
            // values as cells, or get throws IndexOutOfBoundsException.
            for (int areaIndex = 0; areaIndex < dataArea.length; areaIndex++) {
                int colNum = dataArea[areaIndex].getColNum();
                int rowNum = dataArea[areaIndex].getRowNum();
                int preAreaRowNum = 0;
                if (areaIndex > 0) {
                    preAreaRowNum = dataArea[areaIndex - 1].getRowNum();
                }
                for (int r = 1; r <= rowNum; r++) {
                    for (int c = 1; c <= colNum; c++) {
                        ValueStructure valueStructure = valueStructures.get(count);
                        valueStructure.setPosition(r + preAreaRowNum, c);
                        count++;
                    }
                }
            }
            // Main values come first, joined with '|' through ValueStructure.toString, so the
            // stored content follows that method's format.
            StringJoiner valueJoiner = new StringJoiner("|");
            for (ValueStructure valueStructure : valueStructures) {
                valueJoiner.add(valueStructure.toString());
            }
            String additionalData = valueMap.getValueAsString("fRepaddondata");
            // Additional values get a 1-based count index in their own order and are appended
            // after the main values in the same joiner.
            if (additionalData != null) {
                List<ValueStructure> avs = formatData(additionalData);
                for (int i = 0; i < avs.size(); i++) {
                    ValueStructure valueStructure = avs.get(i);
                    valueStructure.setCountIndex(i + 1);
                    valueJoiner.add(valueStructure.toString());
                }
            }
            Map<String, Object> dataMap = ParamMap.create()
                    .set("reportId", reportId)
                    .set("reportSetId", repmakeid)
                    .set("dataContent", valueJoiner.toString())
                    .toMap();
            super.add("S_REPORT_FIXED_DATA", dataMap);
        }
    }

    /**
     * Input with no bracketed groups returns an empty list. Each group needs a non-empty second
     * field, because split drops trailing empty strings: "[12|]" or "[12]" makes valueSplit[1]
     * throw ArrayIndexOutOfBoundsException. Example: "[7|0]" gives type 'D' with value "7", and
     * "[7|2]" gives 'M'.
     */
    private List<ValueStructure> formatData(String reportData) {
        Matcher m = pattern.matcher(reportData);
        List<ValueStructure> vsList = new ArrayList<>();
        while (m.find()) {
            String value = m.group(1);
            // '|'-separated fields: the value, then "0" for type 'D', anything else for 'M'
            String[] valueSplit = value.split("[|]");
            char type = valueSplit[1].equals("0") ? 'D' : 'M';
            vsList.add(new ValueStructure(type, valueSplit[0]));
        }
        return vsList;
    }

    @Override
    public void onComplete() {

    }
}
