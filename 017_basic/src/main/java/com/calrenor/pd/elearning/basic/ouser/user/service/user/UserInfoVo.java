/*
 * Carries each field of the handed-over user data just as given. Nothing here checks or converts a
 * value, so each getter returns its setter's argument.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user;

/**
 * The user data the real-name sign-in service hands over (unique id, toon number, certified name and card).
 */
public class UserInfoVo {

	/**
	 * uniqueId and toonNo are two separate identifiers; nothing here derives one from the other.
	 */
	private String uniqueId;
	private String toonNo;
	private String userName;
	private String certName;
	private String certNo;
	/**
	 * Nullable Integer, the same type as User.gender, so it can be assigned across without
	 * conversion.
	 */
	private Integer sex;
	private String ethnicity;
	/**
	 * Same name and String type as User.certLevel.
	 */
	private String certLevel;
	/**
	 * These fields are called mobile and mail here but mobileNumber and email in User, so a copy
	 * between the two classes that matches fields by name would skip them.
	 */
	private String mobile;
	private String mail;

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getToonNo() {
		return toonNo;
	}

	public void setToonNo(String toonNo) {
		this.toonNo = toonNo;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCertName() {
		return certName;
	}

	public void setCertName(String certName) {
		this.certName = certName;
	}

	public String getCertNo() {
		return certNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public String getEthnicity() {
		return ethnicity;
	}

	public void setEthnicity(String ethnicity) {
		this.ethnicity = ethnicity;
	}

	public String getCertLevel() {
		return certLevel;
	}

	public void setCertLevel(String certLevel) {
		this.certLevel = certLevel;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

}
