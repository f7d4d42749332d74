/*
 * Static string helpers; the private constructor blocks instantiation.
 */
package com.calrenor.pd.elearning.utils;

/**
 * 通用工具
 */
public class CommonUtil {

    private CommonUtil() {
    }

    /**
     * 数字串左补零到 length 位（"43", 5 得 "00043"）；已够长的原样返回
     */
    public static String fillNum(String num, int length) {
        // A null num throws NullPointerException here. A length of zero or less returns num
        // unchanged.
        StringBuilder builder = new StringBuilder(num);
        while (builder.length() < length) {
            builder.insert(0, '0');
        }
        return builder.toString();
    }
}
