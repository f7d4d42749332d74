package com.calrenor.pd.component.adaptivesetting.utils;

import com.calrenor.kduck.module.utils.excelutils.ExcelUtilsRead;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * Excel reading for the configuration upload; the workbook is read by ExcelUtilsRead.
 */
public class ExcelUtils {

    /**
     * Every sheet of the workbook as sheet name -> rows, each row keyed by the sheet's first-row
     * titles (the config export writes the attribute names there).
     */
    public static Map<String, List<Map<String, Object>>> excelConversionMap(InputStream inputStream, String version) {
        return ExcelUtilsRead.excelConversionMap(inputStream, version);
    }
}
