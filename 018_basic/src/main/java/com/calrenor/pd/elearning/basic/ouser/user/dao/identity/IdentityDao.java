/*
 * MyBatis mapper for identity records, covering single and batch inserts, update, lookup by ID and
 * filtered listing, each routed to the mapped statement of the same name.
 */
package com.calrenor.pd.elearning.basic.ouser.user.dao.identity;

import com.calrenor.pd.elearning.basic.ouser.user.service.identity.Identity;
import com.calrenor.pd.elearning.basic.ouser.user.service.identity.IdentityQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 身份信息操作类
 *
 */
@Mapper
public interface IdentityDao {


    void addIdentity(Identity identity);

    /**
     * The list is bound under identityList, the name the batch statement iterates over.
     */
    void addIdentityBatch(@Param("identityList") List<Identity> identityList);

    void updateIdentity(Identity identity);

    Identity getIdentity(String identityID);

    /**
     * 查询所有身份信息列表
     */
    List<Identity> listIdentity(@Param("query") IdentityQuery query);

}
