package com.calrenor.kduck.dao;

import com.calrenor.kduck.dao.definition.BeanFieldDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the kduck framework's result filter: keeps only the named attributes of each row.
 */
public class NameFieldFilter {

    private final List<String> attrNames;

    public NameFieldFilter(String... attrNames) {
        this.attrNames = Arrays.asList(attrNames);
    }

    public boolean accept(String attrName) {
        return attrNames.contains(attrName);
    }

    public List<BeanFieldDef> filter(List<BeanFieldDef> fields) {
        List<BeanFieldDef> result = new ArrayList<>();
        for (BeanFieldDef field : fields) {
            if (accept(field.getAttrName())) {
                result.add(field);
            }
        }
        return result;
    }

    public String[] getAttrNames() {
        return attrNames.toArray(new String[0]);
    }
}
