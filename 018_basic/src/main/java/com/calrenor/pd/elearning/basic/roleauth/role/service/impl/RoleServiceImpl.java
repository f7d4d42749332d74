/*
 * Spring service that answers a role lookup by handing the code straight to the injected MyBatis
 * RoleDao, with no checks or caching of its own.
 */
package com.calrenor.pd.elearning.basic.roleauth.role.service.impl;

import com.calrenor.pd.elearning.basic.roleauth.role.dao.RoleDao;
import com.calrenor.pd.elearning.basic.roleauth.role.service.Role;
import com.calrenor.pd.elearning.basic.roleauth.role.service.RoleService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RoleServiceImpl implements RoleService {

    @Autowired
    private RoleDao roleDao;

    @Override
    public Role getRoleByRoleCode(String roleCode) {
        // When no role matches, the mapper returns null and that null comes back unchanged.
        return roleDao.getRoleByRoleCode(roleCode);
    }
}
