package com.calrenor.kduck.utils;

/**
 * Stand-in for the kduck framework's string helper: the case conversions between attribute
 * names (fooBar) and column names (FOO_BAR).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static String upperFirstChar(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        return Character.toUpperCase(value.charAt(0)) + value.substring(1);
    }

    /** fooBar -> FOO_BAR (with "_" as separator) */
    public static String upperCaseWithSeparator(String value, String separator) {
        if (value == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isUpperCase(c) && i > 0 && value.charAt(i - 1) != separator.charAt(0)) {
                result.append(separator);
            }
            result.append(Character.toUpperCase(c));
        }
        return result.toString();
    }

    /** FOO_BAR or foo_bar -> fooBar (with "_" as separator); a name without the separator is only lower-cased */
    public static String lowerCaseWithSeparator(String value, String separator) {
        if (value == null) {
            return null;
        }
        StringBuilder result = new StringBuilder();
        boolean upperNext = false;
        for (char c : value.toCharArray()) {
            if (separator.indexOf(c) >= 0) {
                upperNext = result.length() > 0;
            } else if (upperNext) {
                result.append(Character.toUpperCase(c));
                upperNext = false;
            } else {
                result.append(Character.toLowerCase(c));
            }
        }
        return result.toString();
    }
}
