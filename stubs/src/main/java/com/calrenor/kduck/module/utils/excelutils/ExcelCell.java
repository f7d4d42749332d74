package com.calrenor.kduck.module.utils.excelutils;

import java.util.function.Consumer;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;

/**
 * Stand-in for the kduck Excel cell: one value of a row of {@link ExcelExportSXSSF}, with its look.
 * rowMerge/colMerge are the extra rows/columns the cell spans (0,4 spans five columns).
 */
public class ExcelCell {

    private final Object value;
    private Integer rowMerge;
    private Integer colMerge;
    private BorderStyle borderStyle;
    private HorizontalAlignment horizontalAlignment;
    private VerticalAlignment verticalAlignment;
    private IndexedColors backgroundColor;
    private Boolean wrapText;
    private Integer colWidth;
    private Short rowHeight;
    private Consumer<CellStyle> styleFunction;

    public ExcelCell(Object value) {
        this.value = value;
    }

    public ExcelCell(Object value, Integer rowMerge, Integer colMerge, BorderStyle borderStyle,
                     HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment,
                     IndexedColors backgroundColor, Boolean wrapText, Integer colWidth, Short rowHeight) {
        this.value = value;
        this.rowMerge = rowMerge;
        this.colMerge = colMerge;
        this.borderStyle = borderStyle;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.backgroundColor = backgroundColor;
        this.wrapText = wrapText;
        this.colWidth = colWidth;
        this.rowHeight = rowHeight;
    }

    public ExcelCell(Object value, Integer rowMerge, Integer colMerge, BorderStyle borderStyle,
                     HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment,
                     IndexedColors backgroundColor, Boolean wrapText, Integer colWidth, Short rowHeight,
                     Consumer<CellStyle> styleFunction) {
        this(value, rowMerge, colMerge, borderStyle, horizontalAlignment, verticalAlignment, backgroundColor,
                wrapText, colWidth, rowHeight);
        this.styleFunction = styleFunction;
    }

    public Object getValue() {
        return value;
    }

    /** The value as text; null stays null. */
    public String getValueStr() {
        return value == null ? null : value.toString();
    }

    public ExcelCell setStyleFunction(Consumer<CellStyle> styleFunction) {
        this.styleFunction = styleFunction;
        return this;
    }

    public ExcelCell setColWidth(Integer colWidth) {
        this.colWidth = colWidth;
        return this;
    }

    public Integer getRowMerge() {
        return rowMerge;
    }

    public Integer getColMerge() {
        return colMerge;
    }

    public BorderStyle getBorderStyle() {
        return borderStyle;
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public IndexedColors getBackgroundColor() {
        return backgroundColor;
    }

    public Boolean getWrapText() {
        return wrapText;
    }

    public Integer getColWidth() {
        return colWidth;
    }

    public Short getRowHeight() {
        return rowHeight;
    }

    public Consumer<CellStyle> getStyleFunction() {
        return styleFunction;
    }
}
