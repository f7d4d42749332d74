package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import java.util.Date;

/**
 * A sign-in handed over from the OA system (table K_SSO_LOGIN), read back by its id.
 */
public class SsoLogin {

	private String ssoLoginId;
	private String userName;
	private String token;
	private Date loginDate;

	public String getSsoLoginId() {
		return ssoLoginId;
	}

	public void setSsoLoginId(String ssoLoginId) {
		this.ssoLoginId = ssoLoginId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public Date getLoginDate() {
		return loginDate;
	}

	public void setLoginDate(Date loginDate) {
		this.loginDate = loginDate;
	}

}
