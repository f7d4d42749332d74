/*
 * Wraps one config_training_form row as a ValueMap, with typed accessors over four camelCase keys.
 * ConfigTrainingFormCondition filters the same data by uppercase column names, so the keys here
 * are not interchangeable with those column names.
 */
package com.calrenor.pd.dj.domain.partytrainingconfig.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
* @Desrcription config_training_form PO实体
*
*/
public class ConfigTrainingFormPO extends ValueMap {

    public static final String TRAINING_FORM_ID = "trainingFormId";
    /**
     * The key spelling is "fromType", and the getter and setter use the same spelling, so code
     * that writes this entry directly must use this constant.
     */
    public static final String FROM_TYPE = "fromType";
    public static final String FROM_ORDER_NUM = "fromOrderNum";
    public static final String CONFIG_ID = "configId";

    public ConfigTrainingFormPO() {
        super();
    }

    /**
     * Copies the entries of an existing ValueMap. Passing null yields an empty object instead of
     * failing.
     */
    public ConfigTrainingFormPO(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    public ConfigTrainingFormPO(Map map) {
        super(map);
    }

    public void setTrainingFormId(String trainingFormId) {
        super.setValue(TRAINING_FORM_ID, trainingFormId);
    }

    public String getTrainingFormId() {
        return super.getValueAsString(TRAINING_FORM_ID);
    }

    public void setFromType(String fromType) {
        super.setValue(FROM_TYPE, fromType);
    }

    public String getFromType() {
        return super.getValueAsString(FROM_TYPE);
    }

    /**
     * The form order number is stored as an Integer. ConfigTrainingFormCondition queries the
     * matching column only by exact equality.
     */
    public void setFromOrderNum(Integer fromOrderNum) {
        super.setValue(FROM_ORDER_NUM, fromOrderNum);
    }

    public Integer getFromOrderNum() {
        return super.getValueAsInteger(FROM_ORDER_NUM);
    }

    /**
     * Holds the parent configuration id, under the same "configId" key used by the other
     * configuration PO classes.
     */
    public void setConfigId(String configId) {
        super.setValue(CONFIG_ID, configId);
    }

    public String getConfigId() {
        return super.getValueAsString(CONFIG_ID);
    }

}
