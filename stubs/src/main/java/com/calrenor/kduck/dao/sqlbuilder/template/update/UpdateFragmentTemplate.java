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

    /** the SQL right of "COLUMN =", its values put into values under new names */
    String buildValueSql(BeanFieldDef field, Map<String, Object> params, Map<String, Object> values);
}
