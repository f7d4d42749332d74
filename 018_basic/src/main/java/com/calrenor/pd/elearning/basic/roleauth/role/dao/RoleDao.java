/*
 * MyBatis mapper with a single lookup: the role whose code matches the argument, which is bound
 * under the name roleCode.
 */
package com.calrenor.pd.elearning.basic.roleauth.role.dao;

import com.calrenor.pd.elearning.basic.roleauth.role.service.Role;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RoleDao {

    Role getRoleByRoleCode(@Param("roleCode") String roleCode);
}
