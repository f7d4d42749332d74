package com.calrenor.kduck.module.datadictionary.service;

import java.util.Map;

import com.calrenor.kduck.service.ValueMap;

/**
 * Stand-in for the kduck dictionary item: one code/name entry (row of K_DICT_DATA_ITEM) of a dictionary,
 * possibly under a parent item.
 */
public class DictDataItem extends ValueMap {

    public DictDataItem() {
    }

    public DictDataItem(Map<String, Object> map) {
        super(map);
    }

    public String getDictItemId() {
        return getValueAsString("dictItemId");
    }

    public String getParentId() {
        return getValueAsString("parentId");
    }

    public String getDictDataId() {
        return getValueAsString("dictDataId");
    }

    public String getItemCode() {
        return getValueAsString("itemCode");
    }

    public String getItemName() {
        return getValueAsString("itemName");
    }

    /** {@link StateEnum#ACTIVE} for an item in use. */
    public Integer getState() {
        return getValueAsInteger("state");
    }

    public Integer getCanSelect() {
        return getValueAsInteger("canSelect");
    }

    public enum StateEnum {
        ACTIVE(1);

        private final int value;

        StateEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
