/*
 * Wraps one config_index_class_hours row as a ValueMap, with typed accessors over four keys. Its
 * indexConfigId key has the same spelling as the one in ConfigClassHoursPO, and its configId key
 * matches ConfigPartyTrainingPO, so values can be carried between these maps under identical keys.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
* @Desrcription config_index_class_hours PO实体
*
*/
public class ConfigIndexClassHoursPO extends ValueMap {

    public static final String INDEX_CONFIG_ID = "indexConfigId";
    public static final String CONFIG_ID = "configId";
    public static final String INDEX_TYPE = "indexType";
    public static final String SERIAL_NUMBER = "serialNumber";

    public ConfigIndexClassHoursPO() {
        super();
    }

    /**
     * Copies the entries of an existing ValueMap. A null argument is skipped rather than
     * dereferenced, leaving an empty object.
     */
    public ConfigIndexClassHoursPO(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public ConfigIndexClassHoursPO(Map map) {
        super(map);
    }

    public void setIndexConfigId(String indexConfigId) {
        super.setValue(INDEX_CONFIG_ID, indexConfigId);
    }

    public String getIndexConfigId() {
        return super.getValueAsString(INDEX_CONFIG_ID);
    }

    public void setConfigId(String configId) {
        super.setValue(CONFIG_ID, configId);
    }

    public String getConfigId() {
        return super.getValueAsString(CONFIG_ID);
    }

    /**
     * The index type is stored and read as an Integer, not a String, unlike the id fields.
     */
    public void setIndexType(Integer indexType) {
        super.setValue(INDEX_TYPE, indexType);
    }

    public Integer getIndexType() {
        return super.getValueAsInteger(INDEX_TYPE);
    }

    public void setSerialNumber(Integer serialNumber) {
        super.setValue(SERIAL_NUMBER, serialNumber);
    }

    /**
     * Returns the serial number converted through getValueAsInteger.
     */
    public Integer getSerialNumber() {
        return super.getValueAsInteger(SERIAL_NUMBER);
    }

}
