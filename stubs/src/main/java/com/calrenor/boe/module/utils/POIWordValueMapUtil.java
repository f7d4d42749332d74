package com.calrenor.boe.module.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import com.calrenor.kduck.module.utils.word.utils.POIWordUtil;
import com.calrenor.kduck.module.utils.word.value.ReplaceValue;

/**
 * Stand-in for the Word template filler that takes plain values: "{name}" gets the value, "{bean.field}" a
 * field of a bean or map value, and list values feed "{forRow:...}" rows, as in {@link POIWordUtil}.
 */
public class POIWordValueMapUtil {

    private POIWordValueMapUtil() {
    }

    public static ByteArrayOutputStream generateWord(InputStream tempInputStream, Map<String, Object> valueMap) {
        Map<String, ReplaceValue> paramMap = new LinkedHashMap<>();
        POIWordUtil.formatValue(paramMap, "", null, valueMap);
        return POIWordUtil.generateWord(tempInputStream, paramMap);
    }
}
