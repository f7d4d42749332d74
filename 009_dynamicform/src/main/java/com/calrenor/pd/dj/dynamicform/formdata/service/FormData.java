/*
 * Form record kept as a ValueMap, with setDataId and getDataId storing and reading the dataId key;
 * FormDataService takes and returns these records for a form collection.
 */
package com.calrenor.pd.dj.dynamicform.formdata.service;

import com.calrenor.kduck.service.ValueMap;

import java.io.Serializable;
import java.util.Map;

public class FormData extends ValueMap implements Serializable {

    public static final String DATA_ID = "dataId";


    public FormData() {

    }

    public FormData(Map<String, Object> map) {

        super(map);
    }

    public void setDataId(String dataID) {
        super.setValue(DATA_ID, dataID);
    }

    public String getDataId() {
        return super.getValueAsString(DATA_ID);
    }

}
