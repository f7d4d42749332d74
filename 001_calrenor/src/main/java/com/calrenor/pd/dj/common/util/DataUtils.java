package com.calrenor.pd.dj.common.util;

import com.calrenor.kduck.module.apidata.builder.ApiBaseDataBuilder;
import com.calrenor.kduck.module.apidata.builder.model.BaseData;
import com.calrenor.kduck.module.datadict.service.DictionaryItem;
import com.calrenor.kduck.module.datadictionary.service.DictDataItem;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.component.adaptivesetting.config.ConfigItem;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Static access to the configured values and the dictionaries (code tables) that the pages ask
 * for by business. The dictionaries are read from the data dictionary (DataUtilsNew).
 */
public class DataUtils {

    /**
     * The value (a JSON object) of the configuration item businessId of the configuration
     * subject menuCode; null when there is no such item or it holds no value.
     */
    public static ValueMap getConfigItemValue(String menuCode, String businessId) {
        ConfigItem item = ConfigUtils.getConfigItem(menuCode, businessId);
        if (item == null || item.getConfigItemValue() == null) {
            return null;
        }
        try {
            return new ObjectMapper().readValue(item.getConfigItemValue(), ValueMap.class);
        } catch (Exception e) {
            throw new IllegalStateException("配置项的值不是JSON：" + menuCode + "/" + businessId, e);
        }
    }

    /**
     * The items of the dictionary dictCode, in their order; the dictionaries of this program are
     * the same for every business (businessId).
     */
    public static List<DictionaryItem> getDictItems(String dictCode, String businessId) {
        List<DictionaryItem> items = new ArrayList<>();
        for (DictDataItem dataItem : DataUtilsNew.getDictDataItemList(dictCode)) {
            DictionaryItem item = new DictionaryItem();
            item.setItemCode(dataItem.getItemCode());
            item.setItemName(dataItem.getItemName());
            items.add(item);
        }
        return items;
    }

    /**
     * The items of the dictionary dictCode as title (name) and value (code).
     */
    public static List<BaseData> getDictList(String dictCode) {
        return ApiBaseDataBuilder.buildList(getDictItems(dictCode, null), DictionaryItem::getItemName, DictionaryItem::getItemCode);
    }
}
