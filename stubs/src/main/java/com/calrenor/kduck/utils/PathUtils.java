package com.calrenor.kduck.utils;

/**
 * Stand-in for the kduck framework's path helper: joins data-path segments with "/".
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static String appendPath(String path, String segment) {
        String base = path == null ? "" : path;
        String tail = segment == null ? "" : segment;
        if (base.endsWith("/") && tail.startsWith("/")) {
            return base + tail.substring(1);
        }
        if (base.isEmpty() || base.endsWith("/") || tail.startsWith("/")) {
            return base + tail;
        }
        return base + "/" + tail;
    }
}
