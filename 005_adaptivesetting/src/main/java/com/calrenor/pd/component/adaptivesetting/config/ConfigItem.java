/*
 * Holds one configuration entry; Lombok @Data generates the accessors, and getTypeVal returns the
 * type enum's val, or null when no type is set.
 */
package com.calrenor.pd.component.adaptivesetting.config;

import com.calrenor.pd.component.adaptivesetting.constant.ConfigItemEnum;

import lombok.Data;

/**
 * 配置项
 *
 */
@Data
public class ConfigItem {
    private String configItemId;
    private String configItemCode;
    private String configItemPreValue;
    private String configItemValue;
    private String configItemDesc;
    private ConfigItemEnum configItemType;
    private Integer orderNum;

    public Integer getTypeVal(){
        return configItemType == null ? null : configItemType.val();
    }
}
