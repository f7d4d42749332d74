/*
 * Provides static accessors that fetch the ConfigService bean from the Spring context on each
 * call, so code without injection can read subjects and items.
 */
package com.calrenor.pd.component.adaptivesetting.utils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.utils.SpringBeanUtils;
import com.calrenor.pd.component.adaptivesetting.config.ConfigItem;
import com.calrenor.pd.component.adaptivesetting.config.ConfigSubject;
import com.calrenor.pd.component.adaptivesetting.service.ConfigService;

public class ConfigUtils {

    public static ValueMap getConfigItemValue(String itemCode) {
        try {
            // Finds the item by code alone and parses its stored value as JSON into a ValueMap.
            // Any failure, including bad JSON, is rethrown wrapped in a RuntimeException.
            return new ObjectMapper().readValue(getConfigItem(itemCode).getConfigItemValue(), ValueMap.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static ConfigSubject getConfigSubject(String subjectCode){
        ConfigService configService = SpringBeanUtils.getBean(ConfigService.class);
        return configService.getConfigSubject(subjectCode);
    }

    public static ConfigItem getConfigItem(String subjectCode, String itemCode) {
        ConfigService configService = SpringBeanUtils.getBean(ConfigService.class);
        // Returns an empty ConfigItem rather than null when the subject has no item with that
        // code.
        return configService.getConfigItem(subjectCode, itemCode);
    }

    public static ConfigItem getConfigItem(String itemCode) {
        ConfigService configService = SpringBeanUtils.getBean(ConfigService.class);
        return configService.getConfigItem(itemCode);
    }


}
