package com.calrenor.kduck.module.utils.word.utils;

import java.util.List;
import java.util.function.Consumer;

import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.apache.xmlbeans.XmlCursor;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblGrid;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTcPr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrPr;

/**
 * Stand-in for the kduck Word copy helper: copies table rows and whole tables of a .docx, keeping their formatting.
 */
public class POICopy {

    private POICopy() {
    }

    /**
     * Inserts a copy of tempTable right after it in the document body and hands the copy to writer.
     * iTable is tempTable's index among the document's tables.
     */
    public static void insertCopyTable(CustomXWPFDocument document, Integer iTable, XWPFTable tempTable,
                                       Consumer<XWPFTable> writer) {
        List<IBodyElement> body = document.getBodyElements();
        int at = body.indexOf(tempTable);
        IBodyElement next = at >= 0 && at + 1 < body.size() ? body.get(at + 1) : null;
        XmlCursor cursor;
        if (next instanceof XWPFParagraph) {
            cursor = ((XWPFParagraph) next).getCTP().newCursor();
        } else if (next instanceof XWPFTable) {
            cursor = ((XWPFTable) next).getCTTbl().newCursor();
        } else {
            cursor = document.createParagraph().getCTP().newCursor();
        }
        XWPFTable copy = document.insertNewTbl(cursor);
        cursor.dispose();
        if (tempTable.getCTTbl().getTblPr() != null) {
            copy.getCTTbl().setTblPr((CTTblPr) tempTable.getCTTbl().getTblPr().copy());
        }
        if (tempTable.getCTTbl().getTblGrid() != null) {
            copy.getCTTbl().setTblGrid((CTTblGrid) tempTable.getCTTbl().getTblGrid().copy());
        }
        List<XWPFTableRow> rows = tempTable.getRows();
        for (int r = 0; r < rows.size(); r++) {
            XWPFTableRow row = r < copy.getRows().size() ? copy.getRow(r) : copy.createRow();
            copyTableRow(row, rows.get(r));
        }
        writer.accept(copy);
    }

    /** Makes target a copy of source: row and cell properties, paragraphs and runs with their text. */
    public static void copyTableRow(XWPFTableRow target, XWPFTableRow source) {
        if (source.getCtRow().getTrPr() != null) {
            target.getCtRow().setTrPr((CTTrPr) source.getCtRow().getTrPr().copy());
        }
        List<XWPFTableCell> sourceCells = source.getTableCells();
        for (int c = 0; c < sourceCells.size(); c++) {
            XWPFTableCell cell = c < target.getTableCells().size() ? target.getCell(c) : target.addNewTableCell();
            copyCell(cell, sourceCells.get(c));
        }
        while (target.getTableCells().size() > sourceCells.size()) {
            target.removeCell(target.getTableCells().size() - 1);
        }
    }

    private static void copyCell(XWPFTableCell target, XWPFTableCell source) {
        if (source.getCTTc().getTcPr() != null) {
            target.getCTTc().setTcPr((CTTcPr) source.getCTTc().getTcPr().copy());
        }
        for (int p = target.getParagraphs().size() - 1; p >= 0; p--) {
            target.removeParagraph(p);
        }
        for (XWPFParagraph sourceParagraph : source.getParagraphs()) {
            XWPFParagraph paragraph = target.addParagraph();
            if (sourceParagraph.getCTP().getPPr() != null) {
                paragraph.getCTP().setPPr((CTPPr) sourceParagraph.getCTP().getPPr().copy());
            }
            for (XWPFRun sourceRun : sourceParagraph.getRuns()) {
                XWPFRun run = paragraph.createRun();
                if (sourceRun.getCTR().getRPr() != null) {
                    run.getCTR().setRPr((CTRPr) sourceRun.getCTR().getRPr().copy());
                }
                run.setText(sourceRun.text(), 0);
            }
        }
    }
}
