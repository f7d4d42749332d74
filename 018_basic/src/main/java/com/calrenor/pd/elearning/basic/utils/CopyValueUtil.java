package com.calrenor.pd.elearning.basic.utils;

import com.calrenor.kduck.service.ValueMap;

/**
 * Copies the values of an imported row onto a bean.
 */
public final class CopyValueUtil {

    private CopyValueUtil() {
    }

    /** a new bean of the class with the row's values under their property names */
    public static <T> T copyBean(Class<T> type, ValueMap valueMap) {
        return valueMap.convert(type);
    }
}
