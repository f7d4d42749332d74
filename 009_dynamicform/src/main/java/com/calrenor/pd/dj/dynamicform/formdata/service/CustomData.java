/*
 * Form record held as a ValueMap whose dataId entry ties it to its form data; setDataId and
 * getDataId write and read that one key, and the map constructor builds it from existing values.
 */
package com.calrenor.pd.dj.dynamicform.formdata.service;

import com.calrenor.kduck.service.ValueMap;

import java.io.Serializable;
import java.util.Map;

public class CustomData extends ValueMap implements Serializable {

    public static final String DATA_ID = "dataId";

    public CustomData() {
    }

    public CustomData(Map<String, Object> map) {
        super(map);
    }

    public void setDataId(String dataId) {
        super.setValue(DATA_ID, dataId);
    }

    public String getDataId() {
        return super.getValueAsString(DATA_ID);
    }

}
