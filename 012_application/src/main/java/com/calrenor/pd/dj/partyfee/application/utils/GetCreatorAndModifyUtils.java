/*
 * Turns the user that UserHolder returns into Creator and Modifier value objects. Each method
 * reads the holder on its own, so it reflects the user at the moment of the call.
 */
package com.calrenor.pd.dj.partyfee.application.utils;

import com.calrenor.kduck.base.core.entity.valueobject.Creator;
import com.calrenor.kduck.base.core.entity.valueobject.Modifier;
import com.calrenor.pd.base.ouser.api.UserHolder;
import com.calrenor.pd.base.ouser.api.entity.UserAbs;

/**
 * The creator or modifier of a record: the current user (none outside a request).
 */
public final class GetCreatorAndModifyUtils {

    private GetCreatorAndModifyUtils() {
    }

    public static Creator getCreator() {
        UserAbs user = UserHolder.get();
        // Only the user id and name are taken from the user, and the last two constructor
        // arguments are passed as null. Without a user, the no-argument constructor is used.
        return user == null ? new Creator() : new Creator(user.getUserId(), user.getName(), null, null);
    }

    public static Modifier getModifier() {
        UserAbs user = UserHolder.get();
        return user == null ? new Modifier() : new Modifier(user.getUserId(), user.getName(), null, null);
    }
}
