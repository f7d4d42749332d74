package com.calrenor.pd.dj.common.config.secretlevel;

/**
 * Marks, for the current thread, the stretch between ignoreStart and ignoreEnd in which queries
 * leave out the secret-level limit on the rows they read.
 */
public final class IgnoreSecretLevel {

    private static final ThreadLocal<Boolean> IGNORE = ThreadLocal.withInitial(() -> Boolean.FALSE);

    private IgnoreSecretLevel() {
    }

    public static void ignoreStart() {
        IGNORE.set(Boolean.TRUE);
    }

    public static void ignoreEnd() {
        IGNORE.remove();
    }
}
