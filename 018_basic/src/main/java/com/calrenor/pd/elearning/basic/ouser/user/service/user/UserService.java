package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import com.calrenor.pd.elearning.basic.ouser.user.exception.CustomerUserException;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.AdminModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.OrgUserModel;
import com.calrenor.pd.elearning.basic.ouser.user.web.model.UserModel;

import java.util.List;

/**
 * 用户接口
 */

public interface UserService {
	
	/**
	 * 
	* @Title: checkUserInfo
	* @Description: 检测用户账号状态
	* @param orgUserModel void
	 * @throws CustomerUserException 
	 */
	void checkUserInfo(OrgUserModel orgUserModel) throws CustomerUserException;
	/**
	 * 
	* @Title: saveUser 
	* @Description: 新增用户 
	* @param orgUserModel void
	 * @throws CustomerUserException 
	 */
	void saveUser(OrgUserModel orgUserModel) throws CustomerUserException;

    /**
     * 接入系统新增用户
     */
    void registerUser(OrgUserModel orgUserModel) throws CustomerUserException;

    /**
	 * 新增教师用户
	 *
	 * @param orgUserModel
	 * @return String
	 */
	String saveTeacher(OrgUserModel orgUserModel) throws CustomerUserException;


	/**
	 * 
	* @Title: getUser
	* @Description: 查询单个用户
	* @param id
	* @return User
	 */
	User getUser(String id);
	/**
	 * 
	* @Title: getOrgUser 
	* @Description: 查询单个包含机构的用户信息
	* @param id
	* @return OrgUserModel
	 */
	OrgUserModel getOrgUser(String id);
	/**
	 * 
	* @Title: listUser
	* @Description: 用户列表
	* @param query
	* @return List<User>
	 */
	List<User> listUser(UserQuery<User> query);
	/**
	 * 
	* @Title: deleteUser
	* @Description: 批量删除用户
	* @param ids void
	 */
	void deleteUser(String[] ids);
	/**
	 * 
	* @Title: listOrgUser
	* @Description: 查询包含机构的用户信息列表
	* @param query
	* @return UserQuery<OrgUserModel>
	 */
	UserQuery<OrgUserModel> listOrgUser(UserQuery<OrgUserModel> query);

	/**
	 * 用户注册列表
	 */
	UserQuery<OrgUserModel> listRegisterUserExport(UserQuery<OrgUserModel> query);
	/**
	 * 
	* @Title: addOrgUser 
	* @Description: 新增用户 
	* @param modelApp void
	 */
	void addOrgUser(OrgUserModel modelApp);
	/**
	 * 
	* @Title: listOrg 
	* @Description: 返回出入合集用户所在的机构信息 
	* @param userIds
	* @return List<OrgUserModel>
	 */
	List<OrgUserModel> listOrg(String userIds);
	/**
	 * 
	* @Title: listAdmin 
	* @Description: 查询机构管理员列表 
	* @param query
	* @return List<AdminModel>
	 */
	List<AdminModel> listAdmin(UserQuery<AdminModel> query);	
	/**
	 * 
	* @Title: listExamUser 
	* @Description: 查询指定管理员能够选择的所有用户列表 
	* @param query
	* @return List<AdminModel>
	 */
	List<AdminModel> listExamUser(UserQuery<AdminModel> query);
	/**
	 * 
	* @Title: listAdminUser 
	* @Description: 查询机构的管理员
	* @param query
	* @return List<AdminModel>
	 */
	List<AdminModel> listAdminUser(UserQuery<AdminModel> query);
	/**
	 * 
	* @Title: setAdmin 
	* @Description: 设置管理员 
	* @param ids
	* @param orgIds void
	 */
	void setAdmin(String[] ids,String[] orgIds);
	/**
	 * 
	* @Title: deleteAdmin 
	* @Description: 删除机构管理员
	* @param ids void
	 */
	void deleteAdmin(String[] ids);
	/**
	 * 
	* @Title: getCurrentUser 
	* @Description: 获取当前登录用户信息
	* @param organID
	* @return UserModel
	 */
	UserModel getCurrentUser(String organID);
	
	/**
	 *
	* @Title: listUserOrg
	* @Description: 获取用户所有机构信息
	* @param query
	* @return List<OrgUserModel>
	 */
	List<OrgUserModel> listUserOrg(UserQuery<OrgUserModel> query);

	/**
	 * Takes the same UserQuery<OrgUserModel> as listUserOrg and also returns OrgUserModel rows.
	 */
	List<OrgUserModel> listUserOrgAll(UserQuery<OrgUserModel> query);
	
	/**
	 * Uses the same query and result types as listUserOrg and listUserOrgAll.
	 */
	List<OrgUserModel> listUserOrgByTrainUser(UserQuery<OrgUserModel> query);
	
	/**
	 *
	* @Title: listMobileNumber
	* @Description: 取到数据库里面的手机号
	* @return List<String>
	*/
	List<String> listMobileNumber(List<String> list);

	/**
	 *
	 * @Title: bindZhengtoonUser
	 * @Description: 绑定
	 * @param userId
	 * @param mobilephone
	 * @param paypass
	 *
	 */
	void bindZhengtoonUser(String userId, String mobilephone, String paypass);

	/**
	 * Overload of bindZhengtoonUser that takes its data as one UserInfoVo instead of separate
	 * mobilephone and paypass strings.
	 */
	void bindZhengtoonUser(String userId, UserInfoVo userInfoVo);


	/**
	 *
	 * @Title: realNameAuth
	 * @Description: 实名认证
	 * @param userId
	 * @param realName
	 * @param idCard
	 *
	 */
	void realNameAuth(String userId, String realName, String idCard) throws Exception;


	/**
	 *
	 * @param syncCode
	 * @return List<User>
	 */
	List<User> getSyncUser(String syncCode);

	/**
	 * Declared to throw the broad Exception, unlike most methods here, which throw
	 * CustomerUserException or nothing. Callers must catch or rethrow it.
	 */
	void changeWx(String userId,String wxOpenid) throws Exception;

}
