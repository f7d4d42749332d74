package com.calrenor.pd.elearning.basic.utils;

import com.calrenor.kcloud.core.cache.CacheHolder;

import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.poi.ss.usermodel.Comment;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Drawing;

/**
 * Spreadsheet helpers of the imports: a cell's text, a note on a cell that failed its check, and the
 * annotated workbook kept for a while under a token.
 */
public final class ExcelUtils {

    private static final String CACHE_PREFIX = "importdata:";

    private ExcelUtils() {
    }

    /** the cell's text as shown (dates and numbers formatted), "" for no cell */
    public static String getCellValue(Cell cell) {
        if (cell == null) {
            return "";
        }
        return new DataFormatter().formatCellValue(cell).trim();
    }

    /** puts the message as the cell's comment, in place of any earlier one */
    public static void addTip(Cell cell, String message) {
        if (cell == null) {
            return;
        }
        CreationHelper helper = cell.getSheet().getWorkbook().getCreationHelper();
        Drawing<?> drawing = cell.getSheet().createDrawingPatriarch();
        ClientAnchor anchor = helper.createClientAnchor();
        anchor.setCol1(cell.getColumnIndex());
        anchor.setCol2(cell.getColumnIndex() + 3);
        anchor.setRow1(cell.getRowIndex());
        anchor.setRow2(cell.getRowIndex() + 3);
        cell.removeCellComment();
        Comment comment = drawing.createCellComment(anchor);
        comment.setString(helper.createRichTextString(message));
        cell.setCellComment(comment);
    }

    public static void cacheFile(ByteArrayOutputStream content, String token, long expiredSeconds) {
        CacheHolder.put(CACHE_PREFIX + token, content.toByteArray(), expiredSeconds);
    }

    /** the file kept under the token, empty when it expired or never was */
    public static byte[] getFile(String token) {
        Object file = CacheHolder.get(CACHE_PREFIX + token);
        return file instanceof byte[] ? (byte[]) file : new byte[0];
    }
}
