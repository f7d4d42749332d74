/*
 * Holds the row and column counts of one report data area. The fields are final, and the
 * constructor does no range checking.
 */
package com.calrenor.pd.dj.partystatistics.dataimport.metadata;

/**
 * 报表数据区域：区域的行数与列数
 */
public class DataArea {

    private final int rowNum;

    private final int colNum;

    public DataArea(int rowNum, int colNum) {
        this.rowNum = rowNum;
        this.colNum = colNum;
    }

    public int getRowNum() {
        return rowNum;
    }

    public int getColNum() {
        return colNum;
    }
}
