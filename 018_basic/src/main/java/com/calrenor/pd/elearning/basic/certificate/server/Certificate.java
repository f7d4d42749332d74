/*
 * Plain holder for one certificate record: project and certificate numbers, the holder's personal
 * data, the training it was earned in and its issue details. It also carries the template,
 * business type and make state. Each field has a plain getter and setter, and no method checks,
 * converts or derives a value, so what is set is what is read back.
 */
package com.calrenor.pd.elearning.basic.certificate.server;

import java.util.Date;

/**
 * 证书 (table BASIC_CERTIFICATE), one per imported history row.
 */
public class Certificate {

	/** 证书ID */
	private String certificateId;

	/** 项目编号 */
	private String projectCode;

	/** 证书编号 */
	private String certificateNum;

	/** 姓名 */
	private String userName;

	/** 性别 */
	private String gender;

	/** 身份证号（加密） */
	private String idCard;

	/** 出生日期 */
	private Date birthday;

	/** 照片文件ID */
	private String photo;

	/** 培训名称 */
	private String trainingName;

	/** 项目名称 */
	private String projectName;

	/** 培训学校 */
	private String trainingSchool;

	/** 颁证机构 */
	private String issueOrg;

	/** 培训开始时间 */
	private Date startTime;

	/** 培训结束时间 */
	private Date endTime;

	/** 颁证日期 */
	private String issueTime;

	/** 课程名称 */
	private String courseName;

	/** 学时 */
	private String learnHour;

	/** 联系方式 */
	private String contactWay;

	/** 学习地点 */
	private String studyLocation;

	/** 成绩 */
	private String score;

	/** 备注 */
	private String remarks;

	/** 证书模板类型 */
	private Integer tempType;

	/** 业务类型 */
	private String businessType;

	/** 是否已制证 */
	private Integer isMake;

	public String getCertificateId() {
		return certificateId;
	}

	public void setCertificateId(String certificateId) {
		this.certificateId = certificateId;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getCertificateNum() {
		return certificateNum;
	}

	public void setCertificateNum(String certificateNum) {
		this.certificateNum = certificateNum;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Gender here is a String, while User and UserData keep it as an Integer, so moving it between
	 * them needs a conversion.
	 */
	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	/**
	 * Returned just as stored, still in its encrypted form; no decryption happens in this class.
	 */
	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	/**
	 * Returns the same Date object that was set, so changes made to it show up in this record.
	 */
	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	/**
	 * This is the id of a stored file, not the image data itself.
	 */
	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getTrainingName() {
		return trainingName;
	}

	public void setTrainingName(String trainingName) {
		this.trainingName = trainingName;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getTrainingSchool() {
		return trainingSchool;
	}

	public void setTrainingSchool(String trainingSchool) {
		this.trainingSchool = trainingSchool;
	}

	public String getIssueOrg() {
		return issueOrg;
	}

	public void setIssueOrg(String issueOrg) {
		this.issueOrg = issueOrg;
	}

	/**
	 * Nothing here checks that startTime comes before endTime.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * Unlike startTime and endTime, the issue date is text. It is kept in whatever format the
	 * caller supplies and cannot be compared as a date without parsing.
	 */
	public String getIssueTime() {
		return issueTime;
	}

	public void setIssueTime(String issueTime) {
		this.issueTime = issueTime;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	/**
	 * Held as text, not a number, so totals or comparisons need the caller to parse it first.
	 */
	public String getLearnHour() {
		return learnHour;
	}

	public void setLearnHour(String learnHour) {
		this.learnHour = learnHour;
	}

	public String getContactWay() {
		return contactWay;
	}

	public void setContactWay(String contactWay) {
		this.contactWay = contactWay;
	}

	public String getStudyLocation() {
		return studyLocation;
	}

	public void setStudyLocation(String studyLocation) {
		this.studyLocation = studyLocation;
	}

	/**
	 * Also text, so it can hold grades that are not numbers as well as numbers.
	 */
	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	/**
	 * Nullable Integer; this class does not say which template each value selects.
	 */
	public Integer getTempType() {
		return tempType;
	}

	public void setTempType(Integer tempType) {
		this.tempType = tempType;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	/**
	 * An Integer flag rather than a Boolean, so null, 0, 1 or any other value can be stored;
	 * nothing here limits it.
	 */
	public Integer getIsMake() {
		return isMake;
	}

	public void setIsMake(Integer isMake) {
		this.isMake = isMake;
	}

}
