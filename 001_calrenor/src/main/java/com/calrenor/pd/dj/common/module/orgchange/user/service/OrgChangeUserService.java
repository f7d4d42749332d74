package com.calrenor.pd.dj.common.module.orgchange.user.service;

import java.util.List;

/**
 * The holders of the positions of the terms of office (ORG_CHANGE_USER).
 */
public interface OrgChangeUserService {

    String TABLE_CODE = "ORG_CHANGE_USER";

    /**
     * Every position held by one of the users.
     */
    List<OrgChangeUser> listByUserIds(String[] userIds);
}
