/*
 * Bean of one report column, holding a title and a shown flag, which can be set through either
 * constructor or the setters.
 */
package com.calrenor.pd.elearning.basic.statisticsconfig.service;

/**
 * 报表的一列: its title and whether it is shown (1) or not (0).
 */
public class Column {

    private String columnName;

    /**
     * An Integer, so besides 1 and 0 it is null when never set.
     */
    private Integer visual;

    public Column() {
    }

    /**
     * Sets both fields at once; for example, new Column("Name", 1) makes a shown column.
     */
    public Column(String columnName, Integer visual) {
        this.columnName = columnName;
        this.visual = visual;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public Integer getVisual() {
        return visual;
    }

    public void setVisual(Integer visual) {
        this.visual = visual;
    }
}
