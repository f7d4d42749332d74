/*
 * Map-backed filter for organisation memberships. Each setter stores its argument under one of the
 * key constants, and those keys are the parameter names OrganizationUserServiceImpl binds to its
 * where conditions. It inherits OrgQuery's organisation keys and drill type, so one object carries
 * both the user and the organisation part of the filter.
 */
package com.calrenor.pd.dj.common.module.partyuser.service;

import com.calrenor.pd.dj.common.module.partyorg.service.bean.OrgQuery;

import java.util.List;

/**
 * Filter of OrganizationUserService.listOrganizationUser: the user fields on top of the
 * organisation fields of OrgQuery.
 */
public class OrgUserQuery extends OrgQuery {

    public static final String USER_ID = "userId";
    public static final String USER_IDS = "userIds";
    public static final String USER_NAME = "userName";
    public static final String USER_STATE = "userState";
    public static final String USER_TYPE = "userType";
    public static final String USER_TYPES = "userTypes";
    public static final String USER_CODES = "userCodes";
    public static final String USER_CATEGORYS = "userCategorys";
    public static final String ORG_ID = "orgId";

    public void setUserId(String userId) {
        super.setValue(USER_ID, userId);
    }

    /**
     * userIds and userCodes are stored as lists, while userTypes and userCategorys are arrays;
     * each feeds an IN condition.
     */
    public void setUserIds(List<String> userIds) {
        super.setValue(USER_IDS, userIds);
    }

    public void setUserName(String userName) {
        super.setValue(USER_NAME, userName);
    }

    public void setUserState(Integer userState) {
        super.setValue(USER_STATE, userState);
    }

    public void setUserType(Integer userType) {
        super.setValue(USER_TYPE, userType);
    }

    public void setUserTypes(Integer[] userTypes) {
        super.setValue(USER_TYPES, userTypes);
    }

    public void setUserCodes(List<String> userCodes) {
        super.setValue(USER_CODES, userCodes);
    }

    public void setUserCategorys(String[] userCategorys) {
        super.setValue(USER_CATEGORYS, userCategorys);
    }

    /**
     * orgId matches the membership's own organisation, apart from OrgQuery's parentId, which the
     * service turns into parentOrgId or drillParentId.
     */
    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }
}
