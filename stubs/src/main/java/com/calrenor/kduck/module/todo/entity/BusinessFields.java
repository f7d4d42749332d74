package com.calrenor.kduck.module.todo.entity;

/**
 * Stand-in for the kduck business field value handed with a new todo item, matched to the configured fields by code.
 */
public class BusinessFields {

    private String fieldCode;
    private String fieldValue;

    public BusinessFields() {
    }

    public BusinessFields(String fieldCode, String fieldValue) {
        this.fieldCode = fieldCode;
        this.fieldValue = fieldValue;
    }

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
}
