/*
 * Wraps a list of FormProperty objects behind a plain getter and setter, so a whole list of form
 * properties can travel as one object.
 */
package com.calrenor.pd.dj.dynamicform.form.web.model;

import com.calrenor.pd.dj.dynamicform.form.service.FormProperty;

import java.util.List;

public class FormPropertyArrayModel {

    /**
     * 表单属性
     */
    private List<FormProperty> formPropertyList;

    public List<FormProperty> getFormPropertyList() {
        return formPropertyList;
    }

    public void setFormPropertyList(List<FormProperty> formPropertyList) {
        this.formPropertyList = formPropertyList;
    }
}
