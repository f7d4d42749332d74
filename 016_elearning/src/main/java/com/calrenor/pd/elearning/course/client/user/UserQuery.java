/*
 * Query criteria sent to the user service; through SpringQueryMap, each field becomes a query
 * parameter of getOrgUser.
 */
package com.calrenor.pd.elearning.course.client.user;

import com.calrenor.kcloud.core.service.Query;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 人员查询条件（发给用户服务）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserQuery extends Query<OrgUser> {
    private String[] searchUserIds;
    private String searchScopeCode;
}
