package com.calrenor.pd.dj.common.util;

import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.module.datadictionary.service.DictDataItemService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Static access to the data dictionary: the items of a dictionary, and the code or name of one of
 * them. The dictionary service is taken when Spring builds this component.
 */
@Component
public class DataUtilsNew {

    private static DictDataItemService dictDataItemService;

    @Autowired
    public DataUtilsNew(DictDataItemService dictDataItemService) {
        DataUtilsNew.dictDataItemService = dictDataItemService;
    }

    /**
     * Every item of the dictionary, in its order, enabled or not.
     */
    public static List<DictDataItem> getDictDataItemList(String dictCode) {
        return dictDataItemService.getDictDataItemList(dictCode);
    }

    /**
     * The code of the item named itemName, or null when the dictionary has none of that name.
     */
    public static String getDictItemCode(String dictCode, String itemName) {
        for (DictDataItem item : getDictDataItemList(dictCode)) {
            if (item.getItemName() != null && item.getItemName().equals(itemName)) {
                return item.getItemCode();
            }
        }
        return null;
    }

    /**
     * The name of the item coded itemCode, or null when the dictionary has none of that code.
     */
    public static String getDictItemName(String dictCode, String itemCode) {
        for (DictDataItem item : getDictDataItemList(dictCode)) {
            if (item.getItemCode() != null && item.getItemCode().equals(itemCode)) {
                return item.getItemName();
            }
        }
        return null;
    }
}
