/*
 * Holds one form field as a ValueMap, with typed accessors over the string keys below. A property
 * belongs to a group and a form through groupId and formId, and is ranked within its group by
 * orderNum, which FormPropertyQuery sorts on. It also carries layout, widget, validation and audit
 * data. The GROUP_ID, FORM_ID, PROPERTY_CODE and IS_ENABLED keys double as FormPropertyQuery
 * parameter names.
 */
package com.calrenor.pd.dj.dynamicform.form.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class FormProperty extends ValueMap {
    /**
     * propertyId is the property's own id and is not among FormPropertyQuery's conditions, which
     * filter by group, form, code and enabled flag only.
     */
    public static final String PROPERTY_ID = "propertyId";
    public static final String GROUP_ID = "groupId";
    public static final String FORM_ID = "formId";
    public static final String PROPERTY_NAME = "propertyName";
    /**
     * PROPERTY_CODE is the key FormPropertyQuery matches exactly against the property_code column;
     * substring search uses the separate key propertyCodeContains.
     */
    public static final String PROPERTY_CODE = "propertyCode";
    /**
     * IS_NOT_NULL, IS_READONLY, IS_ENABLED and IS_REQUIRED are stored under separate keys and set
     * independently, so isNotNull and isRequired can hold different values for the same property.
     * All four go through Integer accessors.
     */
    public static final String IS_NOT_NULL = "isNotNull";
    public static final String IS_READONLY = "isReadonly";
    public static final String IS_ENABLED = "isEnabled";
    public static final String DISPLAY_NAME = "displayName";
    public static final String DESCRIPTION = "description";
    /**
     * PROPERTY_TYPE is an Integer while WIDGET_TYPE below is a String; both are stored as given,
     * and nothing in this class checks that they agree.
     */
    public static final String PROPERTY_TYPE = "propertyType";

    /**
     * 是否预定义属性
     */
    public static final String IS_BUILT_IN = "isBuiltIn";
    public static final String WIDGET_TYPE = "widgetType";
    /**
     * PROPERTY_LENGTH, COLSPAN and ROWSPAN go through Integer accessors. DEFAULT_VALUE and
     * PROPERTY_CONFIG are kept as Strings whatever the property type, so any structured
     * configuration has to be encoded into that string by the caller.
     */
    public static final String PROPERTY_LENGTH = "propertyLength";
    public static final String DEFAULT_VALUE = "defaultValue";
    public static final String PROPERTY_CONFIG = "propertyConfig";
    public static final String COLSPAN = "colspan";
    public static final String ROWSPAN = "rowspan";
    /**
     * IS_GLOBAL_PROPERTY is a separate Integer flag with its own key, and this code does not tie
     * it to formId or groupId.
     */
    public static final String IS_GLOBAL_PROPERTY = "isGlobalProperty";
    public static final String IS_REQUIRED = "isRequired";

    /**
     * ORDER_NUM ranks a property within its group, and FormPropertyQuery returns rows ascending by
     * the ORDER_NUM column.
     */
    public static final String ORDER_NUM = "orderNum";
    /**
     * The create and last-modify keys hold audit data; the two times are Date values read back
     * through getValueAsDate.
     */
    public static final String CREATE_USER_ID = "createUserId";
    public static final String CREATE_USER_NAME = "createUserName";
    public static final String CREATE_TIME = "createTime";
    public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";
    public static final String LAST_MODIFY_USER_NAME = "lastModifyUserName";
    public static final String LAST_MODIFY_TIME = "lastModifyTime";

    public FormProperty() {
        super();
    }

    /**
     * valueMap is handed to ValueMap as it is, so keys already present, including the audit
     * fields, become readable through the getters.
     */
    public FormProperty(Map<String, Object> valueMap) {
        super(valueMap);
    }

    public void setPropertyId(String propertyId) {
        super.setValue(PROPERTY_ID, propertyId);
    }

    public String getPropertyId() {
        return super.getValueAsString(PROPERTY_ID);
    }

    public void setGroupId(String groupId) {
        super.setValue(GROUP_ID, groupId);
    }

    public String getGroupId() {
        return super.getValueAsString(GROUP_ID);
    }

    public void setFormId(String formId) {
        super.setValue(FORM_ID, formId);
    }

    public String getFormId() {
        return super.getValueAsString(FORM_ID);
    }

    public void setPropertyName(String propertyName) {
        super.setValue(PROPERTY_NAME, propertyName);
    }

    public String getPropertyName() {
        return super.getValueAsString(PROPERTY_NAME);
    }

    public void setIsNotNull(Integer isNotNull) {
        super.setValue(IS_NOT_NULL, isNotNull);
    }

    public Integer getIsNotNull() {
        return super.getValueAsInteger(IS_NOT_NULL);
    }

    public void setDisplayName(String displayName) {
        super.setValue(DISPLAY_NAME, displayName);
    }

    public String getDisplayName() {
        return super.getValueAsString(DISPLAY_NAME);
    }

    public void setDescription(String description) {
        super.setValue(DESCRIPTION, description);
    }

    public String getDescription() {
        return super.getValueAsString(DESCRIPTION);
    }

    public void setPropertyType(Integer propertyType) {
        super.setValue(PROPERTY_TYPE, propertyType);
    }

    public Integer getPropertyType() {
        return super.getValueAsInteger(PROPERTY_TYPE);
    }

    public void setIsBuiltIn(Integer isBuiltIn) {
        super.setValue(IS_BUILT_IN, isBuiltIn);
    }

    public Integer getIsBuiltIn() {
        return super.getValueAsInteger(IS_BUILT_IN);
    }

    public void setWidgetType(String widgetType) {
        super.setValue(WIDGET_TYPE, widgetType);
    }

    public String getWidgetType() {
        return super.getValueAsString(WIDGET_TYPE);
    }

    public void setPropertyLength(Integer propertyLength) {
        super.setValue(PROPERTY_LENGTH, propertyLength);
    }

    public Integer getPropertyLength() {
        return super.getValueAsInteger(PROPERTY_LENGTH);
    }

    public void setDefaultValue(String defaultValue) {
        super.setValue(DEFAULT_VALUE, defaultValue);
    }

    public String getDefaultValue() {
        return super.getValueAsString(DEFAULT_VALUE);
    }

    public void setPropertyConfig(String propertyConfig) {
        super.setValue(PROPERTY_CONFIG, propertyConfig);
    }

    public String getPropertyConfig() {
        return super.getValueAsString(PROPERTY_CONFIG);
    }

    public void setColspan(Integer colspan) {
        super.setValue(COLSPAN, colspan);
    }

    public Integer getColspan() {
        return super.getValueAsInteger(COLSPAN);
    }

    public void setRowspan(Integer rowspan) {
        super.setValue(ROWSPAN, rowspan);
    }

    public Integer getRowspan() {
        return super.getValueAsInteger(ROWSPAN);
    }

    public void setIsGlobalProperty(Integer isGlobalProperty) {
        super.setValue(IS_GLOBAL_PROPERTY, isGlobalProperty);
    }

    public Integer getIsGlobalProperty() {
        return super.getValueAsInteger(IS_GLOBAL_PROPERTY);
    }

    public void setOrderNum(Integer orderNum) {
        super.setValue(ORDER_NUM, orderNum);
    }

    public Integer getOrderNum() {
        return super.getValueAsInteger(ORDER_NUM);
    }

    public void setCreateUserId(String createUserId) {
        super.setValue(CREATE_USER_ID, createUserId);
    }

    public String getCreateUserId() {
        return super.getValueAsString(CREATE_USER_ID);
    }

    public void setCreateUserName(String createUserName) {
        super.setValue(CREATE_USER_NAME, createUserName);
    }

    public String getCreateUserName() {
        return super.getValueAsString(CREATE_USER_NAME);
    }

    /**
     * The accessor is named createDate but the key is createTime, so map-based readers and query
     * parameters see createTime. Keep the accessors and CREATE_TIME together if either is renamed.
     */
    public void setCreateDate(Date createTime) {
        super.setValue(CREATE_TIME, createTime);
    }

    public Date getCreateDate() {
        return super.getValueAsDate(CREATE_TIME);
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
    }

    public String getLastModifyUserId() {
        return super.getValueAsString(LAST_MODIFY_USER_ID);
    }

    public void setLastModifyUserName(String lastModifyUserName) {
        super.setValue(LAST_MODIFY_USER_NAME, lastModifyUserName);
    }

    public String getLastModifyUserName() {
        return super.getValueAsString(LAST_MODIFY_USER_NAME);
    }

    public void setLastModifyTime(Date lastModifyTime) {
        super.setValue(LAST_MODIFY_TIME, lastModifyTime);
    }

    public Date getLastModifyTime() {
        return super.getValueAsDate(LAST_MODIFY_TIME);
    }

    public void setIsReadonly(Integer isReadonly) {
        super.setValue(IS_READONLY, isReadonly);
    }

    public Integer getIsReadonly() {
        return super.getValueAsInteger(IS_READONLY);
    }

    /**
     * The stored key is propertyCode, while the column compared in FormPropertyQuery is
     * property_code, so the key and the column name are spelled differently.
     */
    public void setPropertyCode(String propertyCode) {
        super.setValue(PROPERTY_CODE, propertyCode);
    }

    public String getPropertyCode() {
        return super.getValueAsString(PROPERTY_CODE);
    }

    public void setIsEnabled(Integer isEnabled) {
        super.setValue(IS_ENABLED, isEnabled);
    }

    public Integer getIsEnabled() {
        return super.getValueAsInteger(IS_ENABLED);
    }

    public void setIsRequired(Integer isRequired) {
        super.setValue(IS_REQUIRED, isRequired);
    }

    public Integer getIsRequired() {
        return super.getValueAsInteger(IS_REQUIRED);
    }
}
