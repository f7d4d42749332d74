package com.calrenor.kduck.dao.sqlbuilder.template.update.impl;

import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;

import java.util.Map;

/**
 * Stand-in for the kduck framework's SET fragment COLUMN = COLUMN + step (1 unless given).
 */
public class FieldIncrease implements UpdateFragmentTemplate {

    private final String attrName;
    private final int step;

    public FieldIncrease(String attrName) {
        this(attrName, 1);
    }

    public FieldIncrease(String attrName, int step) {
        this.attrName = attrName;
        this.step = step;
    }

    @Override
    public String getAttrName() {
        return attrName;
    }

    @Override
    public String buildValueSql(BeanFieldDef field, Map<String, Object> params, Map<String, Object> values) {
        return "COALESCE(" + field.getFieldName() + ", 0) + " + step;
    }
}
