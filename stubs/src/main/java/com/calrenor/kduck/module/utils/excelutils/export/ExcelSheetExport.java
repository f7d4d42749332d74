package com.calrenor.kduck.module.utils.excelutils.export;

import java.util.List;

import com.calrenor.kduck.module.utils.excelutils.ExcelCell;
import com.calrenor.kduck.module.utils.excelutils.ExcelExportSXSSF;

/**
 * Stand-in for the kduck sheet exporter: one sheet written as a title row and one row per data item.
 */
public abstract class ExcelSheetExport<T> {

    private final ExcelExportSXSSF.ExcelSheet sheet;

    protected ExcelSheetExport(String sheetName, ExcelExportSXSSF excelExportSXSSF) {
        this.sheet = excelExportSXSSF.creatSheet(sheetName);
    }

    public abstract void setTitle(List<ExcelCell> row);

    public abstract List<T> getDataList();

    public abstract void buildData(T data, List<ExcelCell> row);

    /** Fills the sheet: the title row, then a row for each item of getDataList(). */
    public void export() {
        setTitle(sheet.createRow());
        List<T> dataList = getDataList();
        if (dataList != null) {
            for (T data : dataList) {
                buildData(data, sheet.createRow());
            }
        }
    }
}
