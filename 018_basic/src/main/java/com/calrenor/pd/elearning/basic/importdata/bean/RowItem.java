/*
 * Describes one column of an imported spreadsheet row: which column to read, the key its value is
 * stored under, an optional dictionary, whether it is required, and a display name used in
 * messages. Subclasses override checkInfo to validate or convert a cell, each starting from
 * getRowItemCheck so the cell is read the same way. Callers pass a dictMap of dictionaries keyed
 * by dictKey, which among these types only DictRowItem reads.
 */
package com.calrenor.pd.elearning.basic.importdata.bean;

import com.calrenor.pd.elearning.basic.utils.ExcelUtils;

import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFCell;

public class RowItem {
    private String value;
    private String key;
    private int column;
    /**
     * Constructors without a boolean argument set this to true, except the no-argument one, which
     * leaves it false.
     */
    private boolean isRequire;
    /**
     * Null unless passed in; DictRowItem skips its lookup when this has no text.
     */
    private String dictKey;
    private String name;

    public RowItem() {
    }

    public RowItem(String key, int column, boolean isRequire, String name) {
        this.key = key;
        this.column = column;
        this.isRequire = isRequire;
        this.name = name;
    }

    public RowItem(String key, int column, String dictKey, String name) {
        this.key = key;
        this.column = column;
        this.isRequire = true;
        this.dictKey = dictKey;
        this.name = name;
    }

    public RowItem(String key, int column, String dictKey, boolean isRequire, String name) {
        this.key = key;
        this.column = column;
        this.isRequire = isRequire;
        this.dictKey = dictKey;
        this.name = name;
    }

    public RowItem(String key, int column, String name) {
        this.key = key;
        this.column = column;
        this.isRequire = true;
        this.name = name;
    }

    public boolean isRequire() {
        return isRequire;
    }

    public void setRequire(boolean require) {
        isRequire = require;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public String getDictKey() {
        return dictKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }

    /**
     * Builds a fresh RowItemCheck on each call, holding the cell's value as ExcelUtils reads it;
     * success and message are left to the subclass checks.
     */
    public RowItemCheck getRowItemCheck(XSSFCell cell) {
        RowItemCheck ric = new RowItemCheck();
        ric.setValue(ExcelUtils.getCellValue(cell));
        return ric;
    }

    /**
     * The base check only reads the value and applies no rule.
     */
    public RowItemCheck checkInfo(XSSFCell cell, Map<String, Map<String, String>> dictMap) {
        return this.getRowItemCheck(cell);
    }
}
