package com.calrenor.pd.dj.domain.util;

import java.util.List;
import java.util.function.Function;

/**
 * 集合取值工具类
 */
public class FunctionUtils {

    private FunctionUtils() {
    }

    /**
     * 取出列表中每个元素的一个值，按列表顺序组成数组
     */
    public static <T> String[] array(List<T> list, Function<T, String> function) {
        return list.stream().map(function).toArray(String[]::new);
    }
}
