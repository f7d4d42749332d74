package com.calrenor.kcloud.core.utils;

/**
 * Stand-in for the kcloud framework's path helper: joins two path parts with one "/".
 */
public final class PathUtils {

    private PathUtils() {
    }

    public static String appendPath(String path, String child) {
        if (path == null || path.isEmpty()) {
            return child;
        }
        if (child == null || child.isEmpty()) {
            return path;
        }
        boolean slashEnd = path.endsWith("/") || path.endsWith("\\");
        boolean slashStart = child.startsWith("/") || child.startsWith("\\");
        if (slashEnd && slashStart) {
            return path + child.substring(1);
        }
        return slashEnd || slashStart ? path + child : path + "/" + child;
    }
}
