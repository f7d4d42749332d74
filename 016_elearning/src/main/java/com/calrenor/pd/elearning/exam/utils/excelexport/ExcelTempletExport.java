package com.calrenor.pd.elearning.exam.utils.excelexport;

/**
 * Excel 导出：导出模板（如 /template/templateUserLearningHour.xls）放在本类的类路径下，按本类读取
 */
public final class ExcelTempletExport {

    private ExcelTempletExport() {
    }
}
