/*
 * Validates a number in one static call. It trims and upper-cases the number, picks the 15- or
 * 18-character form by pattern, checks the embedded birth date strictly, and for 18 characters
 * compares the check character.
 */
package com.calrenor.pd.elearning.basic.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Checks a mainland identity card number: 15 digits (old cards), or 17 digits and a check character
 * (ISO 7064 mod 11-2), each with a real birth date.
 */
public final class IdcardValidatorUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdcardValidatorUtil() {
    }

    public static boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        String id = idcard.trim().toUpperCase();
        if (id.matches("\\d{15}")) {
            // The old form has a two-digit year, so "850101" at positions 6 to 11 is checked as
            // 19850101.
            return isDate("19" + id.substring(6, 12));
        }
        if (!id.matches("\\d{17}[\\dX]") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted digit sum modulo 11 indexes CHECK_CODES; for example, a remainder of 2
        // requires 'X'. Because of the earlier upper-casing, a lowercase x also passes.
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects impossible dates such as 19850230 instead of rolling them
        // into March.
        format.setLenient(false);
        try {
            format.parse(yyyyMMdd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
