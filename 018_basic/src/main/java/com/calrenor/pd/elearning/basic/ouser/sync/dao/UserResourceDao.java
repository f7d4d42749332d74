/*
 * MyBatis mapper for user HR resources; each method is bound by name to a statement.
 */
package com.calrenor.pd.elearning.basic.ouser.sync.dao;

import com.calrenor.pd.elearning.basic.ouser.sync.service.UserResource;
import com.calrenor.pd.elearning.basic.ouser.sync.service.UserResourceQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户人资资源 (K_USER_RESOURCE)
 */
@Mapper
public interface UserResourceDao {

    void addUserResource(UserResource userResource);

    void updateUserResource(UserResource userResource);

    void deleteUserResource(@Param("ids") String[] ids);

    /**
     * The parameter is named id for the statement, not userResourceID, so the SQL must refer to it
     * as id.
     */
    UserResource getUserResource(@Param("id") String userResourceID);

    List<UserResource> listUserResource(@Param("query") UserResourceQuery query);
}
