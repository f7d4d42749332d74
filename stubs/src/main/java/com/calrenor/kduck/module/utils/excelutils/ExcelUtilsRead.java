package com.calrenor.kduck.module.utils.excelutils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Stand-in for the kduck Excel reader: every sheet of an .xls/.xlsx file as rows keyed by the first row's titles.
 */
public class ExcelUtilsRead {

    /** Key of each row map holding its sheet's name. */
    public static final String SHEET_NAME = "excelSheetName";
    /** Key of each row map holding its 1-based row number in the sheet. */
    public static final String ROW_NUMBER = "excelRowNumber";

    private ExcelUtilsRead() {
    }

    /**
     * Reads the workbook (its format is told from the content, so version may be null) into
     * sheet name -> rows; each row maps title -> cell text as Excel shows it, plus SHEET_NAME and
     * ROW_NUMBER. Blank rows are skipped.
     */
    public static Map<String, List<Map<String, Object>>> excelConversionMap(InputStream inputStream, String version) {
        Map<String, List<Map<String, Object>>> result = new LinkedHashMap<>();
        try (Workbook workbook = WorkbookFactory.create(inputStream)) {
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            for (Sheet sheet : workbook) {
                List<Map<String, Object>> rows = new ArrayList<>();
                result.put(sheet.getSheetName(), rows);
                Row titleRow = sheet.getRow(sheet.getFirstRowNum());
                if (titleRow == null) {
                    continue;
                }
                List<String> titles = new ArrayList<>();
                for (int c = 0; c < titleRow.getLastCellNum(); c++) {
                    Cell cell = titleRow.getCell(c);
                    titles.add(cell == null ? null : formatter.formatCellValue(cell, evaluator).trim());
                }
                for (int r = titleRow.getRowNum() + 1; r <= sheet.getLastRowNum(); r++) {
                    Row row = sheet.getRow(r);
                    if (row == null) {
                        continue;
                    }
                    Map<String, Object> values = new LinkedHashMap<>();
                    boolean blank = true;
                    for (int c = 0; c < titles.size(); c++) {
                        String title = titles.get(c);
                        if (title == null || title.isEmpty()) {
                            continue;
                        }
                        Cell cell = row.getCell(c);
                        String text = cell == null ? "" : formatter.formatCellValue(cell, evaluator);
                        blank &= text.trim().isEmpty();
                        values.put(title, text);
                    }
                    if (!blank) {
                        values.put(SHEET_NAME, sheet.getSheetName());
                        values.put(ROW_NUMBER, r + 1);
                        rows.add(values);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result;
    }

    /**
     * The trimmed text under key, null when blank. A blank required value, or a value not matching
     * regex (when given), adds a message naming sheet, row and title to errors.
     */
    public static String getValueAsString(Map<String, Object> row, String key, boolean required, String regex,
                                          List<String> errors) {
        Object raw = row.get(key);
        String value = raw == null ? null : raw.toString().trim();
        if (value != null && value.isEmpty()) {
            value = null;
        }
        String where = row.get(SHEET_NAME) + "第" + row.get(ROW_NUMBER) + "行,";
        if (value == null) {
            if (required) {
                errors.add(where + key + " 不能为空");
            }
        } else if (regex != null && !value.matches(regex)) {
            errors.add(where + key + " 格式不正确");
        }
        return value;
    }
}
