package com.calrenor.kduck.module.datadict.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck dictionary entry of the older dictionary module: an item's code and name.
 */
public class DictionaryItem extends ValueMap {

    public DictionaryItem() {
    }

    public DictionaryItem(Map<String, Object> map) {
        super(map);
    }

    public String getItemCode() {
        return getValueAsString("itemCode");
    }

    public void setItemCode(String itemCode) {
        setValue("itemCode", itemCode);
    }

    public String getItemName() {
        return getValueAsString("itemName");
    }

    public void setItemName(String itemName) {
        setValue("itemName", itemName);
    }
}
