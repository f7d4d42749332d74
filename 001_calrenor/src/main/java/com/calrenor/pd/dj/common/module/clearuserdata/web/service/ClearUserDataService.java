/*
 * Contract for bulk user and organization deletion; deleteByOrgId returns a status code.
 */
package com.calrenor.pd.dj.common.module.clearuserdata.web.service;

public interface ClearUserDataService  {

    void deleteUserAll();

    void deleteUserByOrgId(String orgId);

    Integer deleteByOrgId(String orgId);
}
