/*
 * Reads users either from the v_user view, which carries the personal details, or from the K_USER
 * table. getUserInfoPink and listUser build select statements on the view, while getUser looks up
 * a K_USER row by userId and maps it into a User.
 */
package com.calrenor.pd.dj.common.module.partyuser.service.impl;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.dao.sqlbuilder.ConditionBuilder;
import com.calrenor.kduck.dao.sqlbuilder.SelectBuilder;
import com.calrenor.kduck.service.DefaultService;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMap;
import com.calrenor.kduck.service.ValueMapList;
import com.calrenor.pd.dj.common.module.partyuser.service.User;
import com.calrenor.pd.dj.common.module.partyuser.service.UserService;

import org.springframework.stereotype.Service;

@Service("partyUserServiceImpl")
public class UserServiceImpl extends DefaultService implements UserService {

    @Override
    public ValueMap getUserInfoPink(String userId) {
        SelectBuilder builder = new SelectBuilder(getEntityDef("v_user"), ParamMap.create("userId", userId).toMap());
        builder.where().and("USER_ID", ConditionBuilder.ConditionType.EQUALS, "userId", true);
        ValueMapList list = list(builder.build());
        // An unknown id gives a new empty ValueMap rather than null, so callers test isEmpty.
        return list.isEmpty() ? new ValueMap() : list.get(0);
    }

    @Override
    public User getUser(String userId) {
        // Looks the K_USER row up by the userId key and wraps it with User::new.
        return getForBean("K_USER", "userId", userId, User::new);
    }

    @Override
    public ValueMapList listUser(ValueMap filter, Page page) {
        // The caller's filter map is bound directly, so its userId, userIds and userName keys
        // drive the three conditions; userName matches any name containing it.
        SelectBuilder builder = new SelectBuilder(getEntityDef("v_user"), filter);
        builder.where().and("USER_ID", ConditionBuilder.ConditionType.EQUALS, "userId")
                .and("USER_ID", ConditionBuilder.ConditionType.IN, "userIds")
                .and("USER_NAME", ConditionBuilder.ConditionType.CONTAINS, "userName");
        return list(builder.build(), page);
    }
}
