package com.calrenor.kduck.dao.definition;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the kduck framework's table definition, read from the database metadata.
 */
public class BeanEntityDef {

    private final String entityCode;
    private final String tableName;
    private final List<BeanFieldDef> fieldList;

    public BeanEntityDef(String entityCode, String tableName, List<BeanFieldDef> fieldList) {
        this.entityCode = entityCode;
        this.tableName = tableName;
        this.fieldList = Collections.unmodifiableList(fieldList);
    }

    public String getTableName() {
        return tableName;
    }

    public List<BeanFieldDef> getFieldList() {
        return fieldList;
    }

    /** the column of an attribute (also found by its column name), or null */
    public BeanFieldDef getFieldDef(String attrName) {
        for (BeanFieldDef field : fieldList) {
            if (field.getAttrName().equals(attrName)) {
                return field;
            }
        }
        for (BeanFieldDef field : fieldList) {
            if (field.getAttrName().equalsIgnoreCase(attrName) || field.getFieldName().equalsIgnoreCase(attrName)) {
                return field;
            }
        }
        return null;
    }

    /** the key column, or null when the table has none */
    public BeanFieldDef getPkFieldDef() {
        for (BeanFieldDef field : fieldList) {
            if (field.isPk()) {
                return field;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return entityCode + "(" + tableName + ")";
    }
}
