/*
 * Implements UserResourceService by passing each call straight to UserResourceDao and returning
 * its result. It validates nothing and opens no transaction of its own, so an update of a record
 * that does not exist is left to the mapper's behaviour.
 */
package com.calrenor.pd.elearning.basic.ouser.sync.service.impl;

import com.calrenor.pd.elearning.basic.ouser.sync.dao.UserResourceDao;
import com.calrenor.pd.elearning.basic.ouser.sync.service.UserResource;
import com.calrenor.pd.elearning.basic.ouser.sync.service.UserResourceQuery;
import com.calrenor.pd.elearning.basic.ouser.sync.service.UserResourceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户人资资源服务 over table K_USER_RESOURCE.
 */
@Service
public class UserResourceServiceImpl implements UserResourceService {

    /**
     * Spring-injected mapper, the service's only state.
     */
    @Autowired
    private UserResourceDao userResourceDao;

    @Override
    public void addUserResource(UserResource userResource) {
        userResourceDao.addUserResource(userResource);
    }

    @Override
    public void updateUserResource(UserResource userResource) {
        userResourceDao.updateUserResource(userResource);
    }

    /**
     * All ids go to the mapper in one call; null or empty arrays are not filtered here.
     */
    @Override
    public void deleteUserResource(String[] ids) {
        userResourceDao.deleteUserResource(ids);
    }

    @Override
    public UserResource getUserResource(String userResourceID) {
        return userResourceDao.getUserResource(userResourceID);
    }

    @Override
    public List<UserResource> listUserResource(UserResourceQuery query) {
        return userResourceDao.listUserResource(query);
    }
}
