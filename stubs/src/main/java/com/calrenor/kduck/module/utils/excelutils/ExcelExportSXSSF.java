package com.calrenor.kduck.module.utils.excelutils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.ss.usermodel.ShapeTypes;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFSimpleShape;

/**
 * Stand-in for the kduck streaming Excel writer: sheets of rows of {@link ExcelCell} collected first,
 * then written into an Apache POI SXSSF workbook by {@link #buildWorkbook()}.
 */
public class ExcelExportSXSSF {

    private final SXSSFWorkbook workbook = new SXSSFWorkbook();
    private final List<ExcelSheet> sheets = new ArrayList<>();
    private final Map<List<Object>, CellStyle> styles = new HashMap<>();
    private boolean built;

    public ExcelSheet creatSheet(String sheetName) {
        ExcelSheet sheet = new ExcelSheet(sheetName);
        sheets.add(sheet);
        return sheet;
    }

    public Font createFont() {
        return workbook.createFont();
    }

    public SXSSFWorkbook getWorkbook() {
        return workbook;
    }

    /** Writes every sheet's rows into the workbook; a second call does nothing. */
    public void buildWorkbook() {
        if (built) {
            return;
        }
        built = true;
        for (ExcelSheet excelSheet : sheets) {
            Sheet sheet = workbook.createSheet(WorkbookUtil.createSafeSheetName(excelSheet.sheetName));
            // cells covered by an earlier merge, per row, so the next cell moves past them
            Map<Integer, boolean[]> covered = new HashMap<>();
            for (int r = 0; r < excelSheet.rows.size(); r++) {
                Row row = sheet.createRow(r);
                int col = 0;
                for (ExcelCell excelCell : excelSheet.rows.get(r)) {
                    boolean[] taken = covered.get(r);
                    while (taken != null && col < taken.length && taken[col]) {
                        col++;
                    }
                    Cell cell = row.createCell(col);
                    Object value = excelCell.getValue();
                    if (value instanceof Number) {
                        cell.setCellValue(((Number) value).doubleValue());
                    } else if (value != null) {
                        cell.setCellValue(value.toString());
                    }
                    cell.setCellStyle(style(excelCell));
                    if (excelCell.getColWidth() != null) {
                        sheet.setColumnWidth(col, excelCell.getColWidth() * 256);
                    }
                    if (excelCell.getRowHeight() != null) {
                        row.setHeightInPoints(excelCell.getRowHeight());
                    }
                    int rowMerge = excelCell.getRowMerge() == null ? 0 : excelCell.getRowMerge();
                    int colMerge = excelCell.getColMerge() == null ? 0 : excelCell.getColMerge();
                    if (rowMerge > 0 || colMerge > 0) {
                        sheet.addMergedRegion(new CellRangeAddress(r, r + rowMerge, col, col + colMerge));
                        for (int mr = r + 1; mr <= r + rowMerge; mr++) {
                            boolean[] below = covered.computeIfAbsent(mr, k -> new boolean[0]);
                            if (below.length <= col + colMerge) {
                                below = Arrays.copyOf(below, col + colMerge + 1);
                                covered.put(mr, below);
                            }
                            Arrays.fill(below, col, col + colMerge + 1, true);
                        }
                    }
                    col += colMerge + 1;
                }
            }
            for (int[] line : excelSheet.lines) {
                XSSFDrawing drawing = workbook.getXSSFWorkbook().getSheet(sheet.getSheetName()).createDrawingPatriarch();
                XSSFSimpleShape shape = drawing.createSimpleShape(
                        new XSSFClientAnchor(0, 0, 0, 0, line[0], line[1], line[2], line[3]));
                shape.setShapeType(ShapeTypes.LINE);
                shape.setLineWidth(0.5);
                shape.setLineStyleColor(0, 0, 0);
            }
        }
    }

    private CellStyle style(ExcelCell cell) {
        List<Object> key = Arrays.asList(cell.getBorderStyle(), cell.getHorizontalAlignment(), cell.getVerticalAlignment(),
                cell.getBackgroundColor(), cell.getWrapText(), cell.getStyleFunction());
        return styles.computeIfAbsent(key, k -> {
            CellStyle style = workbook.createCellStyle();
            if (cell.getBorderStyle() != null) {
                style.setBorderTop(cell.getBorderStyle());
                style.setBorderBottom(cell.getBorderStyle());
                style.setBorderLeft(cell.getBorderStyle());
                style.setBorderRight(cell.getBorderStyle());
            }
            if (cell.getHorizontalAlignment() != null) {
                style.setAlignment(cell.getHorizontalAlignment());
            }
            if (cell.getVerticalAlignment() != null) {
                style.setVerticalAlignment(cell.getVerticalAlignment());
            }
            if (cell.getBackgroundColor() != null) {
                style.setFillForegroundColor(cell.getBackgroundColor().getIndex());
                style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            }
            if (cell.getWrapText() != null) {
                style.setWrapText(cell.getWrapText());
            }
            if (cell.getStyleFunction() != null) {
                cell.getStyleFunction().accept(style);
            }
            return style;
        });
    }

    /** One sheet of the export: rows of cells in the order they are created. */
    public class ExcelSheet {

        private final String sheetName;
        private final List<List<ExcelCell>> rows = new ArrayList<>();
        private final List<int[]> lines = new ArrayList<>();

        ExcelSheet(String sheetName) {
            this.sheetName = sheetName;
        }

        public String getSheetName() {
            return sheetName;
        }

        /** Adds an empty row at the end and hands it back to be filled. */
        public List<ExcelCell> createRow() {
            List<ExcelCell> row = new ArrayList<>();
            rows.add(row);
            return row;
        }

        /** Draws a straight line from the top left of cell (col1,row1) to the top left of (col2,row2), as in a split header cell. */
        public void createDrawingPatriarch(int col1, int row1, int col2, int row2) {
            lines.add(new int[]{col1, row1, col2, row2});
        }
    }
}
