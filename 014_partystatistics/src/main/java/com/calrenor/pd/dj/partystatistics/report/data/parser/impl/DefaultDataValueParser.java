/*
 * Turns pipe-separated cell text into a map from cell name to value, keeping whole numbers as
 * Integer.
 */
package com.calrenor.pd.dj.partystatistics.report.data.parser.impl;

import com.calrenor.pd.dj.partystatistics.report.data.parser.DataValueParser;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DefaultDataValueParser implements DataValueParser<String, Map> {
    /**
     *  从dataContent中获取填充值
     * @param cellText 以"|"分隔的单元格数据文本
     * @return 解析结果，key=单元格名称，value=单元格值
     */
    @Override
    public Map resolve(String cellText ) {
        if (cellText == null) {
            return Collections.emptyMap();
        } else {
            // Example: "A1,k=12|B2,k=x|" splits into two segments, because split drops the
            // trailing empty one, and yields {A1=12, B2="x"}.
            String[] dataSplit = cellText.split("[|]");
            Map<String, Object> cellValueMap = new HashMap(dataSplit.length);

            for(String cellData : dataSplit) {
                if (cellData.isEmpty()) {
                    continue;
                }
                String cellName = cellData.split("[,]")[0];
                // Each segment must contain "="; the value is the text after the first "=" up to
                // any second one, and a later segment with the same name overwrites an earlier
                // one.
                String cellValue = cellData.split("[=]", -1)[1];
                try {
                    int number = Integer.parseInt(cellValue);
                    cellValueMap.put(cellName, number);
                } catch (NumberFormatException e) {
                    cellValueMap.put(cellName, cellValue);
                }
            }

            return cellValueMap;
        }
    }
}
