/*
 * Declares the user operations of this module: checking, saving, registering and deleting users;
 * looking users up by id or code; listing users, organisations and admins through UserQuery; and
 * binding zhengtoon and WeChat accounts. Several methods declare CustomerUserException or
 * Exception, so callers must handle those checked exceptions.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.AdminModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.UserModel;

import java.util.List;

public interface UserService {

    /**
     * 校验用户信息
     */
    void checkUserInfo(OrgUserModel orgUserModel) throws CustomerUserException;

    void saveUser(OrgUserModel orgUserModel) throws CustomerUserException;

    void batchSaveUser(List<OrgUserModel> orgUserModels);

    public void registerUser(OrgUserModel orgUserModel) throws CustomerUserException;

    /**
     * Unlike saveUser, this returns a String to the caller.
     */
    public String saveTeacher(OrgUserModel orgUserModel) throws CustomerUserException;

    User getUser(String userId);

    List<User> getUserByCode(String[] userCode);

    OrgUserModel getOrgUser(String userId);

    /**
     * IdentityServiceImpl relies on this to choose which users receive a new identity record.
     */
    List<User> listUser(UserQuery<User> userQuery);

    void deleteUser(String[] userIds);

    /**
     * Returns a UserQuery rather than a List, as listRegisterUserExport also does.
     */
    UserQuery<OrgUserModel> listOrgUser(UserQuery<OrgUserModel> userQuery);

    public UserQuery<OrgUserModel> listRegisterUserExport(UserQuery<OrgUserModel> userQuery);

    void addOrgUser(OrgUserModel orgUserModel);

    void batchAddOrgUserByBoe(List<OrgUserModel> orgUserModels, String orgRootId);

    List<OrgUserModel> listOrg(String userId);

    List<AdminModel> listAdmin(UserQuery<AdminModel> userQuery);

    List<AdminModel> listExamUser(UserQuery<AdminModel> userQuery);

    List<AdminModel> listAdminUser(UserQuery<AdminModel> userQuery);

    void setAdmin(String[] adminIds, String[] userIds);

    void deleteAdmin(String[] userId);

    UserModel getCurrentUser(String userId);

    List<OrgUserModel> listUserOrg(UserQuery<OrgUserModel> userQuery);

    List<OrgUserModel> listUserOrgAll(UserQuery<OrgUserModel> userQuery);

    List<OrgUserModel> listUserOrgByTrainUser(UserQuery<OrgUserModel> userQuery);

    List<String> listMobileNumber(List<String> userIds);

    void bindZhengtoonUser(String userId, String zhengToonNo, String name);

    /**
     * Overload that takes a UserInfoVo instead of separate zhengtoon number and name strings.
     */
    void bindZhengtoonUser(String userId, UserInfoVo user);

    void realNameAuth(String userId, String name, String idCard) throws Exception;

    /**
     * 获取同步用户信息
     */
    List<User> getSyncUser(String code);

    /**
     * 微信换绑
     */
    void changeWx(String userId, String wxOpenID) throws Exception;

    /**
     * 根据用户编号获取登录用户信息
     */
    LoginUser getLoginUserByUserCode(String userCode);
}
