package com.calrenor.pd.dj.common.module.pmd.core.service;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * Bean conversions of the party-affairs modules, over the kduck helper of the same name.
 */
public final class BeanMapUtils {

    private BeanMapUtils() {
    }

    /**
     * The source (a bean, a map or a list of them) converted by its properties into the given
     * type; properties the type lacks are dropped.
     */
    public static <T> T toBeanList(Object source, TypeReference<T> type) {
        return com.calrenor.kduck.utils.BeanMapUtils.toBeanList(source, type);
    }
}
