/*
 * Answers sign-in lookups and keeps single-sign-on login records. Every method passes its
 * arguments straight to the UserDao method of the same name and returns that result unchanged.
 * Nothing here adds checks, caching or a transaction of its own. What happens when no user is
 * found, or on null input, is therefore decided entirely by UserDao.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user.impl;

import com.calrenor.pd.elearning.basic.ouser.user.dao.user.UserDao;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUser;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.LoginUserService;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.SsoLogin;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads the sign-in data of users (account with its user) through UserDao.
 */
@Service
public class LoginUserServiceImpl implements LoginUserService {

	/**
	 * The only collaborator. All the state and every query live behind it.
	 */
	@Autowired
	private UserDao userDao;

	@Override
	public LoginUser getLoginUserByUserName(String userName) {
		return userDao.getLoginUserByUserName(userName);
	}

	@Override
	public LoginUser getLoginUserBySafeMobile(String mobileNum) {
		return userDao.getLoginUserBySafeMobile(mobileNum);
	}

	/**
	 * The callers hand the WeChat app id first and the openid second.
	 */
	@Override
	public LoginUser getUserByWxOpenid(String openid, String token) {
		return userDao.getUserByWxOpenid(openid, token);
	}

	@Override
	public LoginUser getUserByWxUnionId(String unionId) {
		return userDao.getUserByWxUnionId(unionId);
	}

	/**
	 * Save and update each go straight to the dao, and nothing here checks first whether the
	 * record exists. The caller must pick the right one for an SSO record that is new or already
	 * stored.
	 */
	@Override
	public void saveSsoLoginOa(SsoLogin ssoLogin) {
		userDao.saveSsoLoginOa(ssoLogin);
	}

	@Override
	public void updateSsoLoginOa(SsoLogin ssoLogin) {
		userDao.updateSsoLoginOa(ssoLogin);
	}

	@Override
	public SsoLogin findSsoLoginOa(String ssoLoginId) {
		return userDao.findSsoLoginOa(ssoLoginId);
	}

	@Override
	public LoginUser getBjouUser(String userId) {
		return userDao.getBjouUser(userId);
	}

	@Override
	public LoginUser getZhengtoonUser(String userId) {
		return userDao.getZhengtoonUser(userId);
	}
}
