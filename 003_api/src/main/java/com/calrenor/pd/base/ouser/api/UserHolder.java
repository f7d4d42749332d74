/*
 * Holds a user and a secret level for the calling thread only; set stores both, and each getter
 * returns null before set or after remove.
 */
package com.calrenor.pd.base.ouser.api;

import com.calrenor.pd.base.ouser.api.entity.UserAbs;

public class UserHolder {

    private static ThreadLocal<UserAbs> userLocal = new ThreadLocal();

    public static UserAbs get() {
        return userLocal.get();
    }

    public static Integer getSecretLevel() {
        return secretLevelLocal.get();
    }

    public static void set(UserAbs user, Integer secretLevel) {
        userLocal.set(user);
        secretLevelLocal.set(secretLevel);
    }

    /**
     * Clears both values together so that a reused pooled thread does not keep them.
     */
    public static void remove() {
        userLocal.remove();
        secretLevelLocal.remove();
    }

    private static ThreadLocal<Integer> secretLevelLocal = new ThreadLocal();


}
