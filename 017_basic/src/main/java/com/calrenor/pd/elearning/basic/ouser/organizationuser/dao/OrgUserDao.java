package com.calrenor.pd.elearning.basic.ouser.organizationuser.dao;

import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUser;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.service.OrgUserQuery;
import com.calrenor.pd.elearning.basic.ouser.organizationuser.web.model.OrgUserModel;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrgUserDao {
    /**
     * 新增机构用户
     *
     * @param orgUser 目标数据
     */
    void addOrgUser(OrgUser orgUser);

    /**
     * 修改机构用户
     *
     * @param orgUser 目标数据
     */
    void updateOrgUser(OrgUser orgUser);

    /**
     * 查询机构用户
     *
     * @param orgUserId 主键ID
     * @return 结果数据
     */
    OrgUser getOrgUser(@Param("orgUserId") String orgUserId);

    /**
     * 列表查询
     *
     * @param query 查询条件
     * @return 结果数据
     */
    List<OrgUser> listOrgUser(@Param("query") OrgUserQuery query);


    /**
     * 列表查询
     *
     * @param query 查询条件
     * @return 结果数据
     */
    List<OrgUserModel> listOrgUserModel(@Param("query") OrgUserQuery query);

    /**
     * 查询机构列表
     *
     * @param query 查询条件
     * @return 结果数据
     */
    List<OrgUserModel> listOrgModel(@Param("query") OrgUserQuery query);

    /**
     * 查询当前机构下的用户ID
     *
     * @param orgID 机构ID
     * @return 用户ID列表
     */
    List<String> selectUserIDsByOrgID(@Param("orgID") String orgID);

    /**
     * 批量保存机构用户
     *
     * @param orgUserList 机构用户列表
     */
    void batchAddOrgUser(@Param("orgUserList") List<OrgUser> orgUserList);

    /**
     * 删除机构用户
     *
     * @param userId 用户ID
     * @param orgId  机构ID
     */
    void deleteOrgUser(@Param("userId") String userId, @Param("orgId") String orgId);

}
