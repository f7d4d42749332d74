/*
 * Validates that a non-empty import cell holds an ID card number, keeping the raw text as the
 * value.
 */
package com.calrenor.pd.elearning.basic.importdata.bean;

import com.calrenor.pd.elearning.basic.utils.IdcardValidatorUtil;

import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFCell;
import org.springframework.util.StringUtils;

public class IdCardRowItem extends RowItem {
    public IdCardRowItem() {
    }

    public IdCardRowItem(String key, int column, boolean isRequire, String name) {
        super(key, column, isRequire, name);
    }

    public IdCardRowItem(String key, int column, String dictKey, String name) {
        super(key, column, dictKey, name);
    }

    public IdCardRowItem(String key, int column, String name) {
        super(key, column, name);
    }

    @Override
    public RowItemCheck checkInfo(XSSFCell cell, Map<String, Map<String, String>> dictMap) {
        RowItemCheck ric = super.getRowItemCheck(cell);
        // Empty cells return untouched; only present text is checked.
        if (StringUtils.isEmpty(ric.getValue())) {
            return ric;
        }
        // The format check is left to IdcardValidatorUtil; on failure the value stays, but the
        // check is marked failed with a format message.
        if (!IdcardValidatorUtil.isValidatedAllIdcard(ric.getValue().toString())) {
            ric.setMessage("数据检查未通过，身份证号码格式不正确。");
            ric.setSuccess(false);
        }
        return ric;
    }
}
