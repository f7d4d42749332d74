/*
 * Holds one dynamic form as a ValueMap, with typed getters and setters that read and write fixed
 * string keys. The key constants double as the parameter names that DynamicFormQuery reads. The
 * form's groups hang under the formGroupList key, and each FormGroup in turn carries its own
 * properties.
 */
package com.calrenor.pd.dj.dynamicform.form.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.List;
import java.util.Map;

public class DynamicForm extends ValueMap {
    public static final String FORM_ID = "formId";
    public static final String DOMAIN_ID = "domainId";
    public static final String FORM_NAME = "formName";
    public static final String FORM_CODE = "formCode";

    /**
     * VERSION goes through Integer accessors, and DynamicFormQuery matches it with EQUALS.
     * FORK_CODE is matched the same way and is also tested for null when isTemplate is "true".
     */
    public static final String VERSION = "version";
    public static final String FORK_CODE = "forkCode";
    public static final String RELEASE_NOTE = "releaseNote";

    /**
     * <p>表单分组</p>
     */
    public static final String FROM_GROUP_LIST = "formGroupList";

    /**
     * The list is read from the same key that setFormGroupList writes, so the groups returned are
     * those last stored under formGroupList, either by that setter or by the constructor's map.
     */
    public List<FormGroup> getFormGroupList() {
        return super.getValueAsList(FROM_GROUP_LIST);
    }

    public void setFormGroupList(List<FormGroup> formGroupList) {
        super.setValue(FROM_GROUP_LIST, formGroupList);
    }

    public DynamicForm() {
        super();
    }

    public DynamicForm(Map<String, Object> valueMap) {
        super(valueMap);
    }

    public void setFormId(String formId) {
        super.setValue(FORM_ID, formId);
    }

    public String getFormId() {
        return super.getValueAsString(FORM_ID);
    }

    public void setDomainId(String domainId) {
        super.setValue(DOMAIN_ID, domainId);
    }

    public String getDomainId() {
        return super.getValueAsString(DOMAIN_ID);
    }

    public void setFormName(String formName) {
        super.setValue(FORM_NAME, formName);
    }

    public String getFormName() {
        return super.getValueAsString(FORM_NAME);
    }

    public void setFormCode(String formCode) {
        super.setValue(FORM_CODE, formCode);
    }

    public String getFormCode() {
        return super.getValueAsString(FORM_CODE);
    }

    public void setVersion(Integer version) {
        super.setValue(VERSION, version);
    }

    public Integer getVersion() {
        return super.getValueAsInteger(VERSION);
    }

    public void setForkCode(String forkCode) {
        super.setValue(FORK_CODE, forkCode);
    }

    public String getForkCode() {
        return super.getValueAsString(FORK_CODE);
    }

    public void setReleaseNote(String releaseNote) {
        super.setValue(RELEASE_NOTE, releaseNote);
    }

    public String getReleaseNote() {
        return super.getValueAsString(RELEASE_NOTE);
    }
}
