/*
 * Declares add, update, delete-by-ids, get-by-id and list operations on user HR resources.
 */
package com.calrenor.pd.elearning.basic.ouser.sync.service;

import java.util.List;

/**
 * 用户人资资源服务
 */
public interface UserResourceService {

    void addUserResource(UserResource userResource);

    void updateUserResource(UserResource userResource);

    void deleteUserResource(String[] ids);

    UserResource getUserResource(String userResourceID);

    List<UserResource> listUserResource(UserResourceQuery query);
}
