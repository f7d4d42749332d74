/*
 * Checks that a non-empty import cell is numeric, leaving its value as read by the base class and
 * failing the check otherwise.
 */
package com.calrenor.pd.elearning.basic.importdata.bean;

import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFCell;
import org.springframework.util.StringUtils;

public class NumRowItem extends RowItem {
    public NumRowItem() {
    }

    public NumRowItem(String key, int column, boolean isRequire, String name) {
        super(key, column, isRequire, name);
    }

    public NumRowItem(String key, int column, String dictKey, String name) {
        super(key, column, dictKey, name);
    }

    public NumRowItem(String key, int column, String name) {
        super(key, column, name);
    }

    @Override
    public RowItemCheck checkInfo(XSSFCell cell, Map<String, Map<String, String>> dictMap) {
        RowItemCheck ric = super.getRowItemCheck(cell);
        // Empty values return before the type test, so blank cells never fail as non-numeric.
        if (StringUtils.isEmpty(ric.getValue())) {
            return ric;
        }
        // A formula cell reports type FORMULA rather than NUMERIC, so it fails here even when it
        // evaluates to a number.
        if (!this.checkDate(cell)) {
            ric.setMessage("数据检查未通过，数字格式不正确。");
            ric.setSuccess(false);
        }
        return ric;
    }

    /**
     * Despite the name, this tests the cell type: only numeric cells pass, so digits stored as
     * text fail.
     */
    public boolean checkDate(XSSFCell cell) {
        return org.apache.poi.ss.usermodel.CellType.NUMERIC == cell.getCellType();
    }
}
