/*
 * Holds one user record as it is parsed into UserDataResponse.Page.resultList, with a plain getter
 * and setter for every field and no logic. Several fields share a name and type with User: gender,
 * birthday, nationality, education and political. Others, such as phone and idCardNum, go by other
 * names there, and nothing in this class maps between the two.
 */
package com.calrenor.pd.elearning.basic.sync.entity;

import java.util.Date;

/**
 * A user as the HR system's sync interface lists him (userState 0, or none: removed from the organization, 1: enabled); expandFieldm is his position class, expandFieldao his position, expandFielday his e-mail.
 */
public class UserData {

	/**
	 * Same field name and type as User.userCode.
	 */
	private String userCode;
	private String userName;
	/**
	 * Refers to an OrgData.orgId; there is no check here that the org exists.
	 */
	private String orgId;
	/**
	 * Nullable Integer, the same type as User.gender.
	 */
	private Integer gender;
	private Date birthday;
	/**
	 * Stored next to birthday, but nothing here computes one from the other, so the two can
	 * disagree.
	 */
	private Integer userAge;
	/**
	 * nation and nationality are two separate fields, each stored as given.
	 */
	private String nation;
	private String nationality;
	/**
	 * Named phone here but mobileNumber in User, so a copy that matches by field name would not
	 * carry it over.
	 */
	private String phone;
	/**
	 * Named idCardNum here but idCard in User.
	 */
	private String idCardNum;
	private String education;
	private String political;
	private String maritalState;
	private String unit;
	private String dept;
	/**
	 * Returns and stores the same mutable Date object, without a copy.
	 */
	private Date inDeptDate;
	private String expandFieldm;
	private String expandFieldao;
	private String expandFielday;
	/**
	 * A primitive int, so it can never be null and reads as 0 until set.
	 */
	private int userState;

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Integer getUserAge() {
		return userAge;
	}

	public void setUserAge(Integer userAge) {
		this.userAge = userAge;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getIdCardNum() {
		return idCardNum;
	}

	public void setIdCardNum(String idCardNum) {
		this.idCardNum = idCardNum;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getPolitical() {
		return political;
	}

	public void setPolitical(String political) {
		this.political = political;
	}

	public String getMaritalState() {
		return maritalState;
	}

	public void setMaritalState(String maritalState) {
		this.maritalState = maritalState;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getDept() {
		return dept;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public Date getInDeptDate() {
		return inDeptDate;
	}

	public void setInDeptDate(Date inDeptDate) {
		this.inDeptDate = inDeptDate;
	}

	public String getExpandFieldm() {
		return expandFieldm;
	}

	public void setExpandFieldm(String expandFieldm) {
		this.expandFieldm = expandFieldm;
	}

	public String getExpandFieldao() {
		return expandFieldao;
	}

	public void setExpandFieldao(String expandFieldao) {
		this.expandFieldao = expandFieldao;
	}

	public String getExpandFielday() {
		return expandFielday;
	}

	public void setExpandFielday(String expandFielday) {
		this.expandFielday = expandFielday;
	}

	public int getUserState() {
		return userState;
	}

	public void setUserState(int userState) {
		this.userState = userState;
	}

}
