/*
 * Carries one teacher record as a plain mutable bean: every field has a getter and a setter that
 * read or store it unchanged, with no checks, defaults or derived values. Every field starts null
 * and stays null until set. Callers must therefore handle a missing value for any field, including
 * the key. Several coded values are boxed Integers, not enums or booleans, so their meanings live
 * in the code that reads and writes them.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.teacher;

import java.util.Date;

/**
 * 讲师 (table K_TEACHER): a teacher, keyed by his identity (sysIdentityId).
 */
public class Teacher {

	/**
	 * The record's key. Nothing here checks that it is set or unique, so code that saves or looks
	 * up a teacher must supply it.
	 */
	private String sysIdentityId;
	private String name;
	/**
	 * A boxed numeric code, not an enum, so any integer or null is accepted. Unboxing a null value
	 * into an int throws.
	 */
	private Integer gender;
	private String idCard;
	private String mobileNumber;
	private String company;
	private String position;
	private String positionClass;
	private String education;
	private String headImg;
	/**
	 * roleType, teacherOrigin, state and isEnable are all boxed Integers. teacherType is a String
	 * instead, so comparisons against it must use equals, not ==.
	 */
	private Integer roleType;
	private String teacherType;
	private Integer teacherOrigin;
	private Integer state;
	/**
	 * isEnable is held as an Integer rather than a Boolean. Readers compare it with numeric codes,
	 * and it is null until set.
	 */
	private Integer isEnable;
	private String teachingExpertise;
	private String teachStyle;
	private String teacherDesc;
	/**
	 * A Double, so amounts are binary floating point and may be null. Arithmetic or formatting
	 * code must allow for both.
	 */
	private Double chargeStandard;
	private String location;
	private String others;
	/**
	 * The bank fields are Strings, so leading zeros in card or account numbers survive. They are
	 * stored as given, with no format check.
	 */
	private String bankCardId;
	private String bankName;
	private String bankNumber;
	/**
	 * Each recommender and recommending organization is kept as an id and a name side by side.
	 * Neither is derived from the other here, so callers must set both together to keep them
	 * consistent.
	 */
	private String recommendUserID;
	private String recommendUserName;
	private String recommendOrgID;
	private String recommendOrgName;
	private Date createDate;
	private String createUser;

	public String getSysIdentityId() {
		return sysIdentityId;
	}

	public void setSysIdentityId(String sysIdentityId) {
		this.sysIdentityId = sysIdentityId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getPositionClass() {
		return positionClass;
	}

	public void setPositionClass(String positionClass) {
		this.positionClass = positionClass;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public Integer getRoleType() {
		return roleType;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}

	public String getTeacherType() {
		return teacherType;
	}

	public void setTeacherType(String teacherType) {
		this.teacherType = teacherType;
	}

	public Integer getTeacherOrigin() {
		return teacherOrigin;
	}

	public void setTeacherOrigin(Integer teacherOrigin) {
		this.teacherOrigin = teacherOrigin;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public Integer getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Integer isEnable) {
		this.isEnable = isEnable;
	}

	public String getTeachingExpertise() {
		return teachingExpertise;
	}

	public void setTeachingExpertise(String teachingExpertise) {
		this.teachingExpertise = teachingExpertise;
	}

	public String getTeachStyle() {
		return teachStyle;
	}

	public void setTeachStyle(String teachStyle) {
		this.teachStyle = teachStyle;
	}

	public String getTeacherDesc() {
		return teacherDesc;
	}

	public void setTeacherDesc(String teacherDesc) {
		this.teacherDesc = teacherDesc;
	}

	public Double getChargeStandard() {
		return chargeStandard;
	}

	public void setChargeStandard(Double chargeStandard) {
		this.chargeStandard = chargeStandard;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getOthers() {
		return others;
	}

	public void setOthers(String others) {
		this.others = others;
	}

	public String getBankCardId() {
		return bankCardId;
	}

	public void setBankCardId(String bankCardId) {
		this.bankCardId = bankCardId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public String getRecommendUserID() {
		return recommendUserID;
	}

	public void setRecommendUserID(String recommendUserID) {
		this.recommendUserID = recommendUserID;
	}

	public String getRecommendUserName() {
		return recommendUserName;
	}

	public void setRecommendUserName(String recommendUserName) {
		this.recommendUserName = recommendUserName;
	}

	public String getRecommendOrgID() {
		return recommendOrgID;
	}

	public void setRecommendOrgID(String recommendOrgID) {
		this.recommendOrgID = recommendOrgID;
	}

	public String getRecommendOrgName() {
		return recommendOrgName;
	}

	public void setRecommendOrgName(String recommendOrgName) {
		this.recommendOrgName = recommendOrgName;
	}

	/**
	 * Returns the stored Date object itself. A caller that changes it changes this record's
	 * creation date too.
	 */
	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores the caller's Date object without copying it, so later changes to that object show
	 * through the getter.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

}
