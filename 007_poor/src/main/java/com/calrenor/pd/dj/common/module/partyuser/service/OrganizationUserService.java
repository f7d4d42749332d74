package com.calrenor.pd.dj.common.module.partyuser.service;

/**
 * The users' memberships of the organisations (K_ORGANIZATION_USER).
 */
public interface OrganizationUserService {

    String TABLE_CODE = "k_organization_user";
}
