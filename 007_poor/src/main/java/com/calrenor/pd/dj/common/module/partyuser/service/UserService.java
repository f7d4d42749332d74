package com.calrenor.pd.dj.common.module.partyuser.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;

/**
 * The users and their personal details.
 */
public interface UserService {

    /**
     * The user's row of the user view (V_USER): name, gender, birthday, nation, political status,
     * education, degree, location, phone, id card number, work unit, department and family address.
     * An unknown id gives an empty map.
     */
    ValueMap getUserInfoPink(String userId);

    /**
     * The user's row of K_USER, or null for an unknown id.
     */
    User getUser(String userId);

    /**
     * Users of the view matching the filter's userId, userIds (array) and userName (part of the name).
     */
    ValueMapList listUser(ValueMap filter, Page page);
}
