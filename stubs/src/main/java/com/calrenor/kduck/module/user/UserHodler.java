package com.calrenor.kduck.module.user;

/**
 * Stand-in for the kduck framework's second spelling of the current-user holder; reads UserHolder.
 */
public final class UserHodler {

    private UserHodler() {
    }

    public static String getUserId() {
        return UserHolder.getUserId();
    }
}
