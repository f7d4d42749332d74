package com.calrenor.pd.dj.common.module.pmd.core.service;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;
import java.util.function.Function;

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

    /**
     * Each element converted, in order.
     */
    public static <T, R> List<R> list2list(List<T> list, Function<T, R> converter) {
        return com.calrenor.kduck.utils.BeanMapUtils.list2list(list, converter);
    }
}
