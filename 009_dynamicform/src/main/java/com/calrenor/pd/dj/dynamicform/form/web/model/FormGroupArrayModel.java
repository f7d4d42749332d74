/*
 * Wraps a list of FormGroup objects behind a plain getter and setter, so a whole list of form
 * groups can travel as one object.
 */
package com.calrenor.pd.dj.dynamicform.form.web.model;

import com.calrenor.pd.dj.dynamicform.form.service.FormGroup;

import java.util.List;

/**
 * 表单分组相关实体
 */
public class FormGroupArrayModel {

    /**
     * 表单分组列表
     */
    private List<FormGroup> formGroupList;

    public List<FormGroup> getFormGroupList() {
        return formGroupList;
    }

    public void setFormGroupList(List<FormGroup> formGroupList) {
        this.formGroupList = formGroupList;
    }

}
