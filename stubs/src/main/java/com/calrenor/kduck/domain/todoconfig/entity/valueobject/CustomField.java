package com.calrenor.kduck.domain.todoconfig.entity.valueobject;

/**
 * Stand-in for the kduck todo config field: a business field a kind of todo item shows (row of K_TODO_CONFIG_FIELD).
 */
public class CustomField {

    private String fieldCode;
    private String fieldName;
    private String fieldCategory;
    private String fieldColumn;

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldCategory() {
        return fieldCategory;
    }

    public void setFieldCategory(String fieldCategory) {
        this.fieldCategory = fieldCategory;
    }

    public String getFieldColumn() {
        return fieldColumn;
    }

    public void setFieldColumn(String fieldColumn) {
        this.fieldColumn = fieldColumn;
    }
}
