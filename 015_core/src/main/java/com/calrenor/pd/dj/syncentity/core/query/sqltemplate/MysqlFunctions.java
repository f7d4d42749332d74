package com.calrenor.pd.dj.syncentity.core.query.sqltemplate;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The MySQL functions the entity sync queries use and the embedded H2 database lacks (md5,
 * date_format, conv); db/015_core.sql declares them on H2 under their MySQL names.
 */
public final class MysqlFunctions {

    private MysqlFunctions() {
    }

    /**
     * md5(str): the lower-case hex digest of the UTF-8 text, null for null.
     */
    public static String md5(String value) throws NoSuchAlgorithmException {
        if (value == null) {
            return null;
        }
        byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /**
     * date_format(date, format) for the %Y %m %d %H %i %s specifiers; the value is read as
     * "yyyy-MM-dd HH:mm:ss" text, a date alone counting as midnight.
     */
    public static String dateFormat(String value, String format) {
        if (value == null || format == null) {
            return null;
        }
        String text = (value + " 00:00:00").substring(0, 19);
        return format.replace("%Y", text.substring(0, 4)).replace("%m", text.substring(5, 7))
                .replace("%d", text.substring(8, 10)).replace("%H", text.substring(11, 13))
                .replace("%i", text.substring(14, 16)).replace("%s", text.substring(17, 19));
    }

    /**
     * conv(value, from, 10), as the queries use it: the leading digits of value read in base
     * from, as a number (so mod() can take it); no valid digit gives 0.
     */
    public static BigDecimal conv(String value, int fromBase, int toBase) {
        if (value == null) {
            return null;
        }
        int end = 0;
        while (end < value.length() && Character.digit(value.charAt(end), fromBase) >= 0) {
            end++;
        }
        return end == 0 ? BigDecimal.ZERO : new BigDecimal(new BigInteger(value.substring(0, end), fromBase));
    }
}
