/*
 * Declares organization lookups: one by id, a list by parent id, and getParentDw, which takes a
 * parent id and an int level.
 */
package com.calrenor.pd.base.ouser.api.service;

import com.calrenor.pd.base.ouser.api.entity.OrganizationAbs;

import java.util.List;

public interface OuserService {

    OrganizationAbs getOrganization(String orgId);

    List<? extends OrganizationAbs> listOrganizationByParentId(String parentId);

    OrganizationAbs getParentDw(String parentOrgId, int level);
}
