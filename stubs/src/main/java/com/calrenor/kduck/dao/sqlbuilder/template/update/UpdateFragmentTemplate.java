package com.calrenor.kduck.dao.sqlbuilder.template.update;

import com.calrenor.kduck.dao.definition.BeanFieldDef;

import java.util.Map;

/**
 * Stand-in for the kduck framework's custom SET fragment of an UPDATE: it names the attribute it
 * writes and gives the whole "COLUMN = ..." fragment, which may use the parameters as :name.
 */
public interface UpdateFragmentTemplate {

    /** the attribute whose column this fragment sets */
    String getAttrName();

    String buildFragment(BeanFieldDef fieldDef, Map<String, Object> paramMap);
}
