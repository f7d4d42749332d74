package com.calrenor.kduck.dao.sqlbuilder.template.update.impl;

import com.calrenor.kduck.dao.definition.BeanFieldDef;
import com.calrenor.kduck.dao.sqlbuilder.template.update.UpdateFragmentTemplate;

import java.util.Map;

/**
 * Stand-in for the kduck framework's SET fragment that writes an attribute's column from a
 * parameter of another name.
 */
public class CustomUpdateField implements UpdateFragmentTemplate {

    private final String attrName;
    private final String paramName;

    public CustomUpdateField(String attrName, String paramName) {
        this.attrName = attrName;
        this.paramName = paramName;
    }

    @Override
    public String getAttrName() {
        return attrName;
    }

    @Override
    public String buildFragment(BeanFieldDef fieldDef, Map<String, Object> paramMap) {
        return fieldDef.getFieldName() + " = :" + paramName;
    }
}
