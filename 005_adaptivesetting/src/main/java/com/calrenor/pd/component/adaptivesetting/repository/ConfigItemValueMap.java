/*
 * Typed view over a ValueMap holding one configuration item row, where each getter and setter pair
 * reads or writes one fixed string key. The item type is stored as its integer code and turned
 * back into a ConfigItemEnum on read. The repository wraps query result maps in this type and
 * copies its properties into ConfigItem beans, and it passes instances straight to add and update.
 */
package com.calrenor.pd.component.adaptivesetting.repository;

import com.calrenor.kduck.service.ValueMap;
import com.calrenor.pd.component.adaptivesetting.constant.ConfigItemEnum;

import java.util.Map;

/**
 * 配置项vm对象
 */
public class ConfigItemValueMap extends ValueMap {
    /**
     * These keys are the attribute names the values live under. ConfigRepository uses the same
     * strings for configItemId, configItemValue and configId.
     */
    private static final String CONFIG_ITEM_ID = "configItemId";
    private static final String CONFIG_ITEM_CODE = "configItemCode";
    private static final String CONFIG_ITEM_VALUE = "configItemValue";
    private static final String CONFIG_ITEM_PRE_VALUE = "configItemPreValue";
    private static final String CONFIG_ITEM_DESC = "configItemDesc";
    private static final String CONFIG_ITEM_TYPE = "configItemType";
    private static final String CONFIG_ID = "configId";
    private static final String ORDER_NUM = "orderNum";

    public ConfigItemValueMap() {
    }

    public ConfigItemValueMap(Map<String, Object> map) {
        super(map);
    }

    /**
     * Copies every entry of the given map; a null argument leaves this map empty instead of
     * throwing.
     */
    public ConfigItemValueMap(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public void setConfigItemId(String configItemId){
        super.setValue(CONFIG_ITEM_ID, configItemId);
    }

    public String getConfigItemId(){
        return super.getValueAsString(CONFIG_ITEM_ID);
    }

    public void setConfigItemCode(String configItemCode){
        super.setValue(CONFIG_ITEM_CODE, configItemCode);
    }

    public String getConfigItemCode(){
        return super.getValueAsString(CONFIG_ITEM_CODE);
    }

    public void setConfigItemValue(String configItemValue){
        super.setValue(CONFIG_ITEM_VALUE, configItemValue);
    }

    public String getConfigItemValue(){
        return super.getValueAsString(CONFIG_ITEM_VALUE);
    }

    public void setConfigItemPreValue(String configItemPreValue){
        super.setValue(CONFIG_ITEM_PRE_VALUE, configItemPreValue);
    }

    public String getConfigItemPreValue(){
        return super.getValueAsString(CONFIG_ITEM_PRE_VALUE);
    }

    public void setConfigItemDesc(String configItemDesc){
        super.setValue(CONFIG_ITEM_DESC, configItemDesc);
    }

    public String getConfigItemDesc(){
        return super.getValueAsString(CONFIG_ITEM_DESC);
    }

    /**
     * Stores only the numeric code, so FILE is kept as 31. A null argument throws
     * NullPointerException from val().
     */
    public void setConfigItemType(ConfigItemEnum configItemType){
        super.setValue(CONFIG_ITEM_TYPE, configItemType.val());
    }

    public ConfigItemEnum getConfigItemType(){
        // Reads the stored code as an int and maps it back to a constant. A code with no match,
        // such as 50, yields UN_KNOW and a logged warning.
        return ConfigItemEnum.getType(super.getValueAsInt(CONFIG_ITEM_TYPE));
    }

    public void setConfigId(String configId){
        super.setValue(CONFIG_ID, configId);
    }

    public String getConfigId(){
        return super.getValueAsString(CONFIG_ID);
    }

    public void setOrderNum(Integer orderNum){
        super.setValue(ORDER_NUM, orderNum);
    }

    public Integer getOrderNum(){
        return super.getValueAsInteger(ORDER_NUM);
    }

}
