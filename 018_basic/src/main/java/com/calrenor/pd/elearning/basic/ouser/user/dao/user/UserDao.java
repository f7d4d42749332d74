package com.calrenor.pd.elearning.basic.ouser.user.dao.user;

import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUser;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.SsoLogin;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.UserQuery;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.AdminModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户数据操作类
 *
 */
@Mapper
public interface UserDao {


    void addUser(User user);

    void updateUser(User user);

    User getUser(String userID);

    OrgUserModel getOrgUser(String userID);

    List<User> listUser(@Param("query") UserQuery<User> query);

    List<OrgUserModel> listOrgUser(@Param("query") UserQuery<OrgUserModel> query);

    LoginUser getLoginUserByUserName(@Param("userName")String userName);

    LoginUser getLoginUserBySafeMobile(@Param("mobile")String mobile);

    /**
     * 根据机构编码查询机构用户
     * @param orgCode 机构编码
     * @return 用户列表
     */
    List<OrgUserModel> listOrg(@Param("orgCode") String orgCode);

    /**
     * 获取后台用户信息
     * @param query 查询条件
     */
    List<AdminModel> listAdminUser(@Param("query") UserQuery<AdminModel> query);

    /**
     * 获取指定机构以及子机构的treeValue，其中treeValue字段的第一位表示根机构，第二位表示第二级机构，
     * 第三位表示第三级机构...第n位表示第n级机构，机构编码为空表示查询所有机构。
     */
    String getOrgScopeCode(@Param("orgId") String orgId);

    /**
     * 获取机构用户
     * @param query 查询条件
     */
    List<OrgUserModel> listUserOrg(@Param("query") UserQuery<OrgUserModel> query);

    /**
     * 获取机构用户，如果账号为空也会查出来
     * @param query 查询条件
     */
    List<OrgUserModel> listUserOrgAll(@Param("query") UserQuery<OrgUserModel> query);

    /**
     * 获取机构用户 培训账号表
     * @param query 查询条件
     */
    List<OrgUserModel> listUserOrgByTrainUser(@Param("query") UserQuery<OrgUserModel> query);

    /**
     * 查询用户电话号码
     * @param userIds 用户id
     */

    List<String> listMobileNumber(List<String> userIds);

    /**
     * 同步电话号码
     */
    void updateUserPhone(User user);

    /**
     * 根据机构的枝 获取全层级机构名称
     * @param treeValues 枝集合
     */
    List<HashMap<Integer, String>> listOrgNameByTreeValue(List<String> treeValues);

    /**
     * @param wxAppid 微信appid
     * @param wxOpenid 微信openid
     */
    LoginUser getUserByWxOpenid(@Param("wxAppid") String wxAppid,@Param("wxOpenid") String wxOpenid);

    /**
     * @param wxUnionId 微信unionid
     */
    LoginUser getUserByWxUnionId(@Param("wxUnionId") String wxUnionId);


    /**
     * @param ssoLogin 单点对象
     */
    void saveSsoLoginOa(SsoLogin ssoLogin);

    /**
     * @param ssoLogin 单点对象
     */
    void updateSsoLoginOa(SsoLogin ssoLogin);

    /**
     * @param ssoLoginID 单点对象ID
     */
    SsoLogin findSsoLoginOa(String ssoLoginID);

    LoginUser getBjouUser(@Param("userName") String userName);

    /**
     * 根据用户唯一标识获取政通人和用户信息
     * @param uniqueId 用户唯一标识
     */
    LoginUser getZhengtoonUser(@Param("uniqueId") String uniqueId);

    /**
     * 绑定政通人和账号
     * @param uniqueId 用户唯一标识
     * @param userID 用户账号
     */
    void bindZhengtoonUser(@Param("uniqueId") String uniqueId,@Param("userID") String userID);

    /**
     * 实名认证
     */
    void realNameAuth(@Param("userID")String userID,@Param("toonNo")String toonNo);

    /**
     * 获取同步的用户信息
     */
    List<User> getSyncUserList(@Param("infoUpdateTime")String infoUpdateTime);
}
