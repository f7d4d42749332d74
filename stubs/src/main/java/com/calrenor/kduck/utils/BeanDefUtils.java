package com.calrenor.kduck.utils;

import com.calrenor.kduck.dao.definition.BeanFieldDef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the kduck framework's column-list helper: picks columns by attribute name.
 */
public final class BeanDefUtils {

    private BeanDefUtils() {
    }

    /**
     * the columns with the given attribute names, in the list's order; none when none are named (a joined
     * table bound for its conditions only, beside excludeField's all columns of the main one)
     */
    public static List<BeanFieldDef> includeField(List<BeanFieldDef> fields, String... attrNames) {
        if (attrNames == null || attrNames.length == 0) {
            return new ArrayList<>();
        }
        List<String> names = Arrays.asList(attrNames);
        List<BeanFieldDef> result = new ArrayList<>();
        for (BeanFieldDef field : fields) {
            if (names.contains(field.getAttrName())) {
                result.add(field);
            }
        }
        return result;
    }

    /** the columns without the given attribute names */
    public static List<BeanFieldDef> excludeField(List<BeanFieldDef> fields, String... attrNames) {
        List<String> names = attrNames == null ? new ArrayList<>() : Arrays.asList(attrNames);
        List<BeanFieldDef> result = new ArrayList<>();
        for (BeanFieldDef field : fields) {
            if (!names.contains(field.getAttrName())) {
                result.add(field);
            }
        }
        return result;
    }

    public static BeanFieldDef getByAttrName(List<BeanFieldDef> fields, String attrName) {
        for (BeanFieldDef field : fields) {
            if (field.getAttrName().equals(attrName)) {
                return field;
            }
        }
        return null;
    }
}
