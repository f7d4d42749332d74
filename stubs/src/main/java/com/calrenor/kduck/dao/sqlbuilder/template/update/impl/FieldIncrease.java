package com.calrenor.kduck.dao.sqlbuilder.template.update.impl;

import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;

import java.util.Map;

/**
 * Stand-in for the kduck framework's SET fragment COLUMN = COLUMN + 1.
 */
public class FieldIncrease implements UpdateFragmentTemplate {

    private final String attrName;

    public FieldIncrease(String attrName) {
        this.attrName = attrName;
    }

    @Override
    public String getAttrName() {
        return attrName;
    }

    @Override
    public String buildFragment(BeanFieldDef fieldDef, Map<String, Object> paramMap) {
        return fieldDef.getFieldName() + " = " + fieldDef.getFieldName() + " + 1";
    }
}
