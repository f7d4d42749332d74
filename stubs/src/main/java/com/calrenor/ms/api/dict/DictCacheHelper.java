package com.calrenor.ms.api.dict;

import java.util.Collections;
import java.util.Map;

import com.calrenor.kcloud.core.cache.CacheHolder;

/**
 * Stand-in for the dictionary cache reader: reads the map the program's dictionary cache keeps in
 * CacheHolder under CACHE_DICT_CODE (dictionary type code -> entry code -> entry name).
 */
public class DictCacheHelper {

    private static final String DICT_TYPE_CACHE_CODE = "CACHE_DICT_CODE";

    private DictCacheHelper() {
    }

    /** The entries of the type, code -> name; empty when the type is unknown. */
    public static Map<String, String> getDictList(String dictTypeCode) {
        Object cache = CacheHolder.get(DICT_TYPE_CACHE_CODE);
        Map<String, String> dicts = cache instanceof Map ? ((Map<String, Map<String, String>>) cache).get(dictTypeCode) : null;
        return dicts == null ? Collections.emptyMap() : dicts;
    }

    /** The name of the entry dictCode of the type, null when there is none. */
    public static String getDictName(String dictTypeCode, String dictCode) {
        return getDictList(dictTypeCode).get(dictCode);
    }
}
