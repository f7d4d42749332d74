/*
 * MyBatis mapper used by the service layer. It looks up role-position rows by position IDs or by
 * user name, and organization maps by IDs and module.
 */
package com.calrenor.pd.elearning.basic.dj.dao;

import com.calrenor.pd.elearning.basic.dj.service.RolePosition;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DjDao {

    List<RolePosition> listRolePosition(@Param("positionIds")String[] id);


    List<RolePosition> listRoleByUserName(@Param("userName")String userName);

    List<Map<String, String>> getOrgByBoeOrgIdAndBelongModule(@Param("boeOrgIds")String[] boeOrgIds,@Param("belongModule")String belongModule);
}
