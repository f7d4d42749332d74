/*
 * Non-instantiable static wrapper that hands .xls template export to the shared excel library's
 * downloadExcel. That method writes the file to the HTTP response, and any IOException reaches the
 * caller.
 */
package com.calrenor.pd.elearning.exam.utils.excelexport;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

/**
 * Excel 导出：导出模板（如 /template/templateUserLearningHour.xls）放在本类的类路径下，按本类读取
 */
public final class ExcelTempletExport {

    private ExcelTempletExport() {
    }

    /** 按 .xls 模板中 ${属性} 所在行逐条填入列表并作为附件下载 */
    public static void downloadExcelXls(String templatePath, List<?> list, String fileName, HttpServletResponse response)
            throws IOException {
        com.calrenor.ms.api.excel.down.ExcelTempletExport.downloadExcel(templatePath, list, fileName, response);
    }
}
