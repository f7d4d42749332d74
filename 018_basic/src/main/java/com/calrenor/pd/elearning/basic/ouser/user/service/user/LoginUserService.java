package com.calrenor.pd.elearning.basic.ouser.user.service.user;

/**
 * 
* @Package: com.calrenor.pd.elearning.basic.ouser.user.service.user 
* @ClassName: LoginUserService 
* @Description: 用于拓展根据不同数据返回结果的登录service
 */
public interface LoginUserService {
	
	
	/**
	 * 
	* @Title: getLoginUserByUserName
	* @Description: 通过用户名返回登录信息
	* @param userName
	* @return
	 */
	public LoginUser getLoginUserByUserName(String userName);
	
	/**
	 * 
	* @Title: getLoginUserBySafeMobile
	* @Description: 通过用户手机号返回登录信息
	* @param mobileNum
	* @return
	 */
	public LoginUser getLoginUserBySafeMobile(String mobileNum);
	
	/**
	 * Unlike the other lookups here, the openid lookup also takes a token.
	 */
	public LoginUser getUserByWxOpenid(String openid,String token);

	public LoginUser getUserByWxUnionId(String unionId);

	/**
	 * saveSsoLoginOa and updateSsoLoginOa write an SsoLogin, and findSsoLoginOa reads one back by
	 * its ssoLoginId.
	 */
	public void saveSsoLoginOa(SsoLogin ssoLogin);
	
	public void updateSsoLoginOa(SsoLogin ssoLogin);
	
	public SsoLogin findSsoLoginOa(String ssoLoginId);
	
	public LoginUser getBjouUser(String userId);
	
	public LoginUser getZhengtoonUser(String userId);
	
	
	

}
