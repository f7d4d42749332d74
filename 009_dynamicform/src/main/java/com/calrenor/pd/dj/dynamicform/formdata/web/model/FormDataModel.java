/*
 * Bundles a form data id with the list of form properties and a list of value rows, each row a map
 * from key to value, and exposes them through getters only.
 */
package com.calrenor.pd.dj.dynamicform.formdata.web.model;

import com.calrenor.pd.dj.dynamicform.form.service.FormProperty;

import java.util.List;
import java.util.Map;

public class FormDataModel {

    private final String formDataId;
    private final List<FormProperty> propertyList;
    private final List<Map<String, Object>> valueList;

    /**
     * Keeps the given lists by reference, so later changes the caller makes to them show through
     * the getters.
     */
    public FormDataModel(String formDataId, List<FormProperty> propertyList, List<Map<String, Object>> valueList) {
        this.formDataId = formDataId;
        this.propertyList = propertyList;
        this.valueList = valueList;
    }

    public String getFormDataId() {
        return formDataId;
    }

    public List<FormProperty> getPropertyList() {
        return propertyList;
    }

    public List<Map<String, Object>> getValueList() {
        return valueList;
    }
}
