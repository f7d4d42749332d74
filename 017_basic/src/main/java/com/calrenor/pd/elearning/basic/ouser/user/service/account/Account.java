/*
 * Plain bean for a user's login account. It links userId to a login userName and password, and
 * records state, login way, and registration, activation and lock-end times. It also holds
 * optional third-party identifiers. Every field has a plain getter and setter with no validation
 * or conversion, so null is accepted everywhere and values come back exactly as set.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.account;

import java.util.Date;

/**
 * 账户 (table K_ACCOUNT): the login of a user; state 1 active, 2 disabled.
 */
public class Account {

	/**
	 * Identifies the account row, while userId links it to the user who logs in with it.
	 */
	private String accountId;
	private String userId;
	private String userName;
	/**
	 * Stored and returned exactly as set; this class does no hashing or checking.
	 */
	private String passwd;
	/**
	 * A boxed Integer, so an unset state reads as null rather than 0.
	 */
	private Integer state;
	private Integer loginWay;
	private Date registDate;
	private Date activeTime;
	/**
	 * Null unless set; the bean applies no default.
	 */
	private Date lockEndTime;
	private String wxAppid;
	private String wxOpenid;
	private String wxNickName;
	private String zhengToon;
	private String zhengtoonToonNo;

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPasswd() {
		return passwd;
	}

	/**
	 * Accepts any value, including null or empty.
	 */
	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getLoginWay() {
		return loginWay;
	}

	public void setLoginWay(Integer loginWay) {
		this.loginWay = loginWay;
	}

	public Date getRegistDate() {
		return registDate;
	}

	public void setRegistDate(Date registDate) {
		this.registDate = registDate;
	}

	public Date getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(Date activeTime) {
		this.activeTime = activeTime;
	}

	public Date getLockEndTime() {
		return lockEndTime;
	}

	public void setLockEndTime(Date lockEndTime) {
		this.lockEndTime = lockEndTime;
	}

	public String getWxAppid() {
		return wxAppid;
	}

	public void setWxAppid(String wxAppid) {
		this.wxAppid = wxAppid;
	}

	public String getWxOpenid() {
		return wxOpenid;
	}

	public void setWxOpenid(String wxOpenid) {
		this.wxOpenid = wxOpenid;
	}

	public String getWxNickName() {
		return wxNickName;
	}

	public void setWxNickName(String wxNickName) {
		this.wxNickName = wxNickName;
	}

	public String getZhengToon() {
		return zhengToon;
	}

	public void setZhengToon(String zhengToon) {
		this.zhengToon = zhengToon;
	}

	public String getZhengtoonToonNo() {
		return zhengtoonToonNo;
	}

	public void setZhengtoonToonNo(String zhengtoonToonNo) {
		this.zhengtoonToonNo = zhengtoonToonNo;
	}

}
