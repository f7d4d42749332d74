package com.calrenor.kduck.module.datadictionary.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck data dictionary: one dictionary (row of K_DICT_DATA) named by its code.
 */
public class DictData extends ValueMap {

    public DictData() {
    }

    public DictData(Map<String, Object> map) {
        super(map);
    }

    public String getDictDataId() {
        return getValueAsString("dictDataId");
    }

    public String getDictCode() {
        return getValueAsString("dictCode");
    }
}
