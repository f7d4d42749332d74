package com.calrenor.kduck.module.utils.word.utils;

/**
 * Stand-in for the kduck number helper: an integer in lower-case Chinese numerals (21 -> 二十一).
 */
public class IntToSmallChineseNumber {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    private IntToSmallChineseNumber() {
    }

    /** 0 -> 零, 10 -> 十, 105 -> 一百零五, 10010 -> 一万零一十; negative numbers get 负. */
    public static String ToCH(int number) {
        if (number == 0) {
            return DIGITS[0];
        }
        if (number < 0) {
            return "负" + ToCH(-number);
        }
        StringBuilder result = new StringBuilder();
        boolean needZero = false;
        for (int section = SECTIONS.length - 1; section >= 0; section--) {
            int part = (int) ((long) number / pow(10000, section) % 10000);
            if (part == 0) {
                needZero = result.length() > 0;
                continue;
            }
            if (needZero || (result.length() > 0 && part < 1000)) {
                result.append(DIGITS[0]);
            }
            result.append(section(part)).append(SECTIONS[section]);
            needZero = false;
        }
        String text = result.toString();
        // 一十 at the start reads as 十 (10 -> 十, 15 -> 十五)
        return text.startsWith("一十") ? text.substring(1) : text;
    }

    private static long pow(int base, int exponent) {
        long value = 1;
        for (int i = 0; i < exponent; i++) {
            value *= base;
        }
        return value;
    }

    private static String section(int part) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int unit = 3; unit >= 0; unit--) {
            int digit = part / (int) pow(10, unit) % 10;
            if (digit == 0) {
                zero = text.length() > 0;
            } else {
                if (zero) {
                    text.append(DIGITS[0]);
                    zero = false;
                }
                text.append(DIGITS[digit]).append(UNITS[unit]);
            }
        }
        return text.toString();
    }
}
