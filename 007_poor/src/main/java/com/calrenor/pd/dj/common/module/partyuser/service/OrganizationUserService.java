package com.calrenor.pd.dj.common.module.partyuser.service;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.service.ValueMapList;

/**
 * The users' memberships of the organisations (K_ORGANIZATION_USER).
 */
public interface OrganizationUserService {

    /**
     * The memberships matching the query, each with its organisation's orgName, shortName,
     * parentId, dataPath, orgCategory and orgCategoryCode and its user's userName, userState and
     * phone, ordered by the organisation's and then the membership's order number. parentId with
     * drill type CONTAIN takes the organisation and every one beneath it, otherwise that
     * organisation alone.
     */
    ValueMapList listOrganizationUser(OrgUserQuery query, Page page);
}
