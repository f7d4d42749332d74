package com.calrenor.kduck.module.utils.excelutils.export;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.calrenor.kduck.module.utils.excelutils.ExcelDownload;
import com.calrenor.kduck.module.utils.excelutils.ExcelExportSXSSF;

/**
 * Stand-in for the kduck workbook exporter: the subclass names the sheets, this writes and downloads them.
 */
public abstract class ExcelExport {

    /** Prepares what the sheets look up while they are written (dictionaries, caches). */
    public abstract void buildCache(ExcelExportSXSSF excelExportSXSSF);

    public abstract void setSheetList(ExcelExportSXSSF excelExportSXSSF, List<ExcelSheetExport> sheetList);

    /** Builds the workbook of every sheet set by setSheetList. */
    public ExcelExportSXSSF export() {
        ExcelExportSXSSF excelExportSXSSF = new ExcelExportSXSSF();
        buildCache(excelExportSXSSF);
        List<ExcelSheetExport> sheetList = new ArrayList<>();
        setSheetList(excelExportSXSSF, sheetList);
        for (ExcelSheetExport sheetExport : sheetList) {
            sheetExport.export();
        }
        excelExportSXSSF.buildWorkbook();
        return excelExportSXSSF;
    }

    public void download(String fileName, HttpServletResponse response, HttpServletRequest request) throws IOException {
        ExcelDownload.download(export(), fileName, response, request);
    }
}
