/*
 * Looks up a role by its code; RoleServiceImpl implements it.
 */
package com.calrenor.pd.elearning.basic.roleauth.role.service;

/**
 * 角色服务
 */
public interface RoleService {

    Role getRoleByRoleCode(String roleCode);
}
