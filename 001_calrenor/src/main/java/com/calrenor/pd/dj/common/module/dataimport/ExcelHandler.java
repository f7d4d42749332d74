package com.calrenor.pd.dj.common.module.dataimport;

import java.util.Map;

/**
 * Inspects the rows of one sheet of one import group and turns each into the values to import.
 */
public interface ExcelHandler {

    String groupCode();

    String sheetName();

    /**
     * The row (keyed by the sheet's titles) as the values to import, or its errors; index is the
     * row's zero-based number among the data rows.
     */
    ValueMapResult getValueMap(Map<String, Object> dataMap, int index);
}
