/*
 * Routes a parsed XML table to table importers. The root's name attribute is the table name, and
 * every importer whose supported returns true gets the rows, rebuilt as fresh ValueMaps for each
 * importer. Each Row child is passed to importData(ValueMap) as it is read. The whole list then
 * goes to importData(List), and finally onComplete is called.
 */
package com.calrenor.pd.dj.partystatistics.dataimport.chaoxun;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.dj.partystatistics.dataimport.XmlDataImport;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

public class ChaoXunDataImport extends XmlDataImport {

    private final ChaoXunTableImport[] tableImports;

    public ChaoXunDataImport(ChaoXunTableImport[] tableImports) {
        this.tableImports = tableImports;
    }

    @Override
    public void dataImport(Element root) {
        String tableName = super.getAttrValue(root, "name");

        for (ChaoXunTableImport tableImport : tableImports) {
            if (tableImport.supported(tableName, root)) {
                List<Element> rowList = getChildren(root, "Row");
                List<ValueMap> valueMapList = new ArrayList<>();
                for (Element element : rowList) {
                    Map<String, Object> dataMap = getChildrenPair(element);
                    ValueMap valueMap = new ValueMap(dataMap);
                    tableImport.importData(valueMap);
                    valueMapList.add(valueMap);
                }
                tableImport.importData(valueMapList);
                tableImport.onComplete();
            }
        }
    }
}
