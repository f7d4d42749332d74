package com.calrenor.pd.dj.common.config.secretlevel;

/**
 * Marks, for the current thread, the stretch of code whose reads are not limited by the user's
 * secret level (started and ended in pairs; pairs may nest).
 */
public final class IgnoreSecretLevel {

    private static final ThreadLocal<Integer> DEPTH = ThreadLocal.withInitial(() -> 0);

    private IgnoreSecretLevel() {
    }

    public static void ignoreStart() {
        DEPTH.set(DEPTH.get() + 1);
    }

    public static void ignoreEnd() {
        int depth = DEPTH.get() - 1;
        if (depth > 0) {
            DEPTH.set(depth);
        } else {
            DEPTH.remove();
        }
    }

    /**
     * Whether the current thread is between ignoreStart and ignoreEnd.
     */
    public static boolean isIgnored() {
        return DEPTH.get() > 0;
    }
}
