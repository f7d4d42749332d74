/*
 * Lombok generates the accessors; with callSuper, equals and hashCode also compare the fields
 * inherited from Query.
 */
package com.calrenor.pd.elearning.basic.ouser.sync.service;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户人资资源查询条件: the records of one user.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserResourceQuery extends Query<UserResource> {

    private String searchUserID;
}
