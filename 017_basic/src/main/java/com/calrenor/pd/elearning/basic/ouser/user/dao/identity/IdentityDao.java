/*
 * Declares the MyBatis mapper for Identity records: insert, update, fetch by ID, listing by a
 * query bound as query, and batch insert bound as identityList.
 */
package com.calrenor.pd.elearning.basic.ouser.user.dao.identity;

import com.calrenor.pd.elearning.basic.ouser.user.service.identity.Identity;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface IdentityDao {

	void addIdentity(Identity identity);

	void updateIdentity(Identity identity);

	Identity getIdentity(String identityId);

	List<Identity> listIdentity(@Param("query") IdentityQuery query);

	void batchAddIdentity(@Param(value = "identityList") List<Identity> identityList);
}
