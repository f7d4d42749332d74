/*
 * Service contract for role and organization lookups, implemented by delegating straight to the
 * mapper.
 */
package com.calrenor.pd.elearning.basic.dj.service;

import java.util.List;
import java.util.Map;

public interface DjService {



    List<RolePosition> listRolePosition(String[] id);

    List<RolePosition> listRoleByUserName(String userName);

    List<Map<String, String>> getOrgByBoeOrgIdAndBelongModule(String[] boeOrgIds, String belongModule);
}
