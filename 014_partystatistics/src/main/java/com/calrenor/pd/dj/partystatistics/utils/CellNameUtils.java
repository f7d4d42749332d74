/*
 * Both resolvers split the cell name at its first digit, which firstDigit finds by scanning from
 * the left.
 */
package com.calrenor.pd.dj.partystatistics.utils;

/**
 * 单元格名称（如 "AB12"）的解析：列名为开头的字母，行号为其后的数字
 */
public class CellNameUtils {

    private CellNameUtils() {
    }

    public static String resolveColName(String cellName) {
        int index = firstDigit(cellName);
        // "ab12" gives "AB". A name with no digit returns the whole name upper-cased, and a name
        // that starts with a digit returns "".
        return cellName.substring(0, index).toUpperCase();
    }

    public static int resolveRowNum(String cellName) {
        int index = firstDigit(cellName);
        // Rejects a name with no letters or no digits. Trailing text such as "A1B" still reaches
        // parseInt, which throws NumberFormatException.
        if (index == 0 || index == cellName.length()) {
            throw new IllegalArgumentException("单元格名称错误：" + cellName);
        }
        return Integer.parseInt(cellName.substring(index));
    }

    private static int firstDigit(String cellName) {
        int index = 0;
        while (index < cellName.length() && !Character.isDigit(cellName.charAt(index))) {
            index++;
        }
        return index;
    }
}
