package com.calrenor.pd.dj.common.module.pmd.core.service;

import java.util.List;
import java.util.function.Function;

/**
 * Conversions between lists of maps and of beans for the party-member development module; the
 * work is the kduck BeanMapUtils'.
 */
public final class BeanMapUtils {

    private BeanMapUtils() {
    }

    /**
     * Each element converted, in order.
     */
    public static <T, R> List<R> list2list(List<T> list, Function<T, R> converter) {
        return com.calrenor.kduck.utils.BeanMapUtils.list2list(list, converter);
    }
}
