/*
 * Holds static path helpers; the tenancy base path is an empty string.
 */
package com.calrenor.pd.elearning.file.utils;

/**
 * 文件工具
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * 租户的基础目录（相对于临时目录）。本程序只有一个租户，文件直接放在临时目录下。
     */
    public static String getBaseTenancyPath() {
        return "";
    }
}
