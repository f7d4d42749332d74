package com.calrenor.kduck.dao.sqlbuilder.template.update;

import com.calrenor.kduck.dao.definition.BeanFieldDef;

import java.util.Map;

/**
 * Stand-in for the kduck framework's custom SET fragment of an UPDATE: it names the attribute it
 * writes and gives the SQL assigned to its column.
 */
public interface UpdateFragmentTemplate {

    /** the attribute whose column this fragment sets */
    String getAttrName();

    /**
     * The whole SET fragment "COLUMN = ...", as the parts write it; by default COLUMN = the SQL of
     * buildValueSql. A template gives one of the two.
     */
    default String buildFragment(BeanFieldDef field, Map<String, Object> params) {
        return field.getFieldName() + " = " + buildValueSql(field, params, params);
    }

    /** the SQL right of "COLUMN =", its values put into values under new names; by default taken from buildFragment */
    default String buildValueSql(BeanFieldDef field, Map<String, Object> params, Map<String, Object> values) {
        String fragment = buildFragment(field, params);
        return fragment.substring(fragment.indexOf('=') + 1).trim();
    }
}
