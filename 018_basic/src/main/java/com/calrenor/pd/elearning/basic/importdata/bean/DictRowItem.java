/*
 * Maps a cell's display text to a stored value through a dictionary during import, failing the
 * check when the text has no entry.
 */
package com.calrenor.pd.elearning.basic.importdata.bean;

import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFCell;
import org.springframework.util.StringUtils;

public class DictRowItem extends RowItem {
    public DictRowItem() {
    }

    /**
     * Passes key as dictKey too, so the field's own key names its dictionary.
     */
    public DictRowItem(String key, int column, boolean isRequire, String name) {
        super(key, column, key, isRequire, name);
    }

    public DictRowItem(String key, int column, String dictKey, String name) {
        super(key, column, dictKey, name);
    }

    public DictRowItem(String key, int column, String dictKey, boolean isRequire, String name) {
        super(key, column, dictKey, isRequire, name);
    }

    public DictRowItem(String key, int column, String name) {
        super(key, column, key, name);
    }

    @Override
    public RowItemCheck checkInfo(XSSFCell cell, Map<String, Map<String, String>> dictMap) {
        RowItemCheck ric = super.getRowItemCheck(cell);
        // Empty cells skip the lookup and keep their empty value.
        if (StringUtils.isEmpty(ric.getValue())) {
            return ric;
        }
        // With no dictKey the raw text passes unchanged. Otherwise, if dictMap holds {"A" → "1"}
        // under dictKey, a cell reading A gets value 1, while a cell reading B fails with the
        // field name and an invalid-content message.
        if (StringUtils.hasText(this.getDictKey())) {
            Map<String, String> stringMap = dictMap.get(this.getDictKey());
            String value = stringMap.get(ric.getValue());
            if (StringUtils.isEmpty(value)) {
                ric.setSuccess(false);
                ric.setMessage(this.getName() + "填写内容无效。");
            } else {
                ric.setValue(value);
            }
        }
        return ric;
    }
}
