/*
 * MyBatis mapper for organization-user records whose SQL is bound outside this interface; query
 * objects reach the statements under the parameter name query, so statements address their fields
 * through that name.
 */
package com.calrenor.pd.elearning.basic.ouser.organizationuser.dao;

import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUser;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUserQuery;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model.OrgUserModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrgUserDao {

	void addOrgUser(OrgUser organizationUser);

    void updateOrgUser(OrgUser organizationUser);

    OrgUser getOrgUser(@Param("orgUserId")String orgUserId);

	List<OrgUser> listOrgUser(@Param("query")OrgUserQuery query);

	List<OrgUserModel> listOrgUserModel(@Param("query")OrgUserQuery query);

	List<OrgUserModel> listOrgModel(@Param("query")OrgUserQuery query);

	/**
	 * OrgUserServiceImpl.listUserID calls this with null when no org-profession filter is
	 * supplied.
	 */
	List<String> selectUserIDsByOrgID(@Param("orgID") String orgID);

}
