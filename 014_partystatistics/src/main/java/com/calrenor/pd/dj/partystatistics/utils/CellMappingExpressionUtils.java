/*
 * Parses cell-mapping expressions of the form name=value,...@cellName. resolveParam reads the
 * parameters before the last '@', and resolveCellName returns the text after it; for
 * org=5,type=1@B3 they give {org=5, type=1} and B3.
 */
package com.calrenor.pd.dj.partystatistics.utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

public final class CellMappingExpressionUtils {
    private CellMappingExpressionUtils() {
    }


    public static Map<String, Object> resolveParam(String expression) {

        int index = expression.lastIndexOf("@");

        // A leading '@' or no '@' at all yields an empty immutable map. Each pair must split on
        // '=' into exactly two parts, otherwise Assert throws IllegalArgumentException.
        if (index > 0) {
            Map<String, Object> paramMap = new HashMap<>();

            String paramStr = expression.substring(0, index);

            String[] paramArrays = paramStr.split(",");

            for (String paramArray : paramArrays) {
                String[] paramSplit = paramArray.split("[=]");
                Assert.isTrue(paramSplit.length == 2, "表达式参数部分定义不合法，必须为name=value的格式：" + paramArray);
                paramMap.put(paramSplit[0], paramSplit[1]);
            }
            return paramMap;
        }
        return Collections.emptyMap();

    }

    public static String resolveCellName(String expression) {
        if (!StringUtils.hasText(expression)) {
            return null;
        }
        int index = expression.lastIndexOf("@");
        // With no '@', the whole expression is the cell name; blank or null input gives null.
        if (index >= 0) {
            return expression.substring(index + 1);
        }
        return expression;
    }
}
