/*
 * numberToCn splits an amount into yuan, jiao and fen. It writes the yuan with integerToCn, which
 * cuts the number into groups of four digits, and sectionToCn spells out each group. The methods
 * take care of the zeros that Chinese amounts need between digits and between groups.
 */
package com.calrenor.pd.dj.partyfee.application.expense.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Amounts in yuan written out in Chinese capitals, as on a reimbursement form.
 */
public final class MoneyUtil {

    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    private MoneyUtil() {
    }

    /** e.g. 1005.30 -> 壹仟零伍元叁角整, 0 -> 零元整; a negative amount starts with 负. */
    public static String numberToCn(BigDecimal amount) {
        // HALF_UP to two places, then shifted, gives whole fen: 1005.30 becomes 100530 and 0.005
        // becomes 1. A null amount throws NullPointerException.
        BigDecimal fen = amount.setScale(2, RoundingMode.HALF_UP).movePointRight(2);
        String sign = fen.signum() < 0 ? "负" : "";
        // A value too large for a long makes longValueExact throw ArithmeticException.
        long cents = fen.abs().longValueExact();
        long yuan = cents / 100;
        int jiao = (int) (cents / 10 % 10);
        int cent = (int) (cents % 10);
        StringBuilder text = new StringBuilder(sign);
        if (yuan > 0) {
            text.append(integerToCn(yuan)).append("元");
        }
        if (jiao == 0 && cent == 0) {
            // With no yuan, text holds only the sign, so the zero-yuan form is built separately:
            // -0.001 rounds to 0 and gives 零元整.
            return (yuan == 0 ? sign + "零元" : text.toString()) + "整";
        }
        if (jiao > 0) {
            text.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            // The 零 stands for the empty jiao place, as in 10.05 -> 壹拾元零伍分. Without yuan nothing
            // is written, so 0.05 -> 伍分.
            text.append("零");
        }
        if (cent > 0) {
            text.append(DIGITS[cent]).append("分");
        } else {
            text.append("整");
        }
        return text.toString();
    }

    private static String integerToCn(long number) {
        List<Integer> parts = new ArrayList<>();
        // 100000005 gives the parts [5, 0, 1], lowest group first. A yuan value of 10^16 or more
        // gives a fifth part, and SECTIONS[4] throws ArrayIndexOutOfBoundsException.
        for (long rest = number; rest > 0; rest /= 10000) {
            parts.add((int) (rest % 10000));
        }
        StringBuilder text = new StringBuilder();
        boolean zeroPending = false;
        for (int section = parts.size() - 1; section >= 0; section--) {
            int part = parts.get(section);
            if (part == 0) {
                // An all-zero group writes nothing but asks for one 零 before the next group. The
                // flag is set only if something was written before it.
                zeroPending = text.length() > 0;
                continue;
            }
            // A group under 1000 lacks its leading digit, so it also needs a 零: 10500 -> 壹万零伍佰,
            // and 100000005 -> 壹亿零伍.
            if (text.length() > 0 && (zeroPending || part < 1000)) {
                text.append("零");
            }
            text.append(sectionToCn(part)).append(SECTIONS[section]);
            zeroPending = false;
        }
        return text.toString();
    }

    private static String sectionToCn(int part) {
        StringBuilder text = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int digit = part / (int) Math.pow(10, i) % 10;
            if (digit == 0) {
                // Zeros before the first non-zero digit are dropped. Trailing zeros only set the
                // flag, so 10 -> 壹拾 and 1005 -> 壹仟零伍.
                zero = text.length() > 0;
            } else {
                if (zero) {
                    text.append("零");
                    zero = false;
                }
                text.append(DIGITS[digit]).append(UNITS[i]);
            }
        }
        return text.toString();
    }
}
