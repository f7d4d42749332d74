/*
 * Plain data holder for one person's record: identity and contact details, job and background
 * fields, creation and sync bookkeeping, and a link to the login Account. Every field is private
 * with a plain getter and setter. No method validates, copies or derives anything, so whatever is
 * set is returned unchanged.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.user;

import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import java.util.Date;

/**
 * 用户 (table K_USER): the person; the login is its Account (read with it, userName is the account name), the roles its Identities.
 */
public class User {

	/**
	 * Nothing here generates or checks the key, so it stays null until a caller sets it.
	 */
	private String userId;
	private String userCode;
	/**
	 * Kept apart from name below; no code here fills either field from the other.
	 */
	private String userName;
	private String name;
	/**
	 * A wrapper type like this Integer can be null when the value is unknown, unlike a primitive
	 * int, so callers that unbox it must check for null first.
	 */
	private Integer gender;
	/**
	 * Date fields hand back the same mutable object that was set, so changing it after a get also
	 * changes this record.
	 */
	private Date birthday;
	private String nationality;
	/**
	 * One of two phone fields, next to telphone; the two are stored independently and never
	 * compared.
	 */
	private String mobileNumber;
	private String position;
	private String positionClass;
	private Integer userAdminCat;
	private String nickName;
	private String headImg;
	private String telphone;
	private String email;
	private String idCard;
	private String photo;
	private String certLevel;
	/**
	 * Held as text, not as a number; nothing here increments or compares it.
	 */
	private String version;
	/**
	 * No other setter updates this time, so callers must set it themselves when details change.
	 */
	private Date infoUpdateTime;
	private String company;
	private String profession;
	private String industry;
	private String political;
	private String bornPlace;
	private String professionalTitles;
	private String syncCode;
	private Date createDate;
	private String createUser;
	private Date jobDate;
	/**
	 * A Boolean wrapper has three states here: true, false, and null while unset.
	 */
	private Boolean isEnable;
	/**
	 * Same three-state Boolean as isEnable.
	 */
	private Boolean isCheck;
	private String empNum;
	private String education;
	/**
	 * Nullable Integer like gender; this class gives no meaning to its values.
	 */
	private Integer createType;
	private String contactsInfo;
	private String bjouId;
	/**
	 * Held as an object reference, not an id, so it is null unless a caller attaches the Account.
	 */
	private Account account;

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

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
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

	public Integer getUserAdminCat() {
		return userAdminCat;
	}

	public void setUserAdminCat(Integer userAdminCat) {
		this.userAdminCat = userAdminCat;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getHeadImg() {
		return headImg;
	}

	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getCertLevel() {
		return certLevel;
	}

	public void setCertLevel(String certLevel) {
		this.certLevel = certLevel;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Date getInfoUpdateTime() {
		return infoUpdateTime;
	}

	public void setInfoUpdateTime(Date infoUpdateTime) {
		this.infoUpdateTime = infoUpdateTime;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getProfession() {
		return profession;
	}

	public void setProfession(String profession) {
		this.profession = profession;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getPolitical() {
		return political;
	}

	public void setPolitical(String political) {
		this.political = political;
	}

	public String getBornPlace() {
		return bornPlace;
	}

	public void setBornPlace(String bornPlace) {
		this.bornPlace = bornPlace;
	}

	public String getProfessionalTitles() {
		return professionalTitles;
	}

	public void setProfessionalTitles(String professionalTitles) {
		this.professionalTitles = professionalTitles;
	}

	public String getSyncCode() {
		return syncCode;
	}

	public void setSyncCode(String syncCode) {
		this.syncCode = syncCode;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getCreateUser() {
		return createUser;
	}

	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}

	public Date getJobDate() {
		return jobDate;
	}

	public void setJobDate(Date jobDate) {
		this.jobDate = jobDate;
	}

	/**
	 * Named getIsEnable rather than isEnable, so JavaBeans-based tools see a property called
	 * isEnable; the same naming holds for getIsCheck.
	 */
	public Boolean getIsEnable() {
		return isEnable;
	}

	public void setIsEnable(Boolean isEnable) {
		this.isEnable = isEnable;
	}

	public Boolean getIsCheck() {
		return isCheck;
	}

	public void setIsCheck(Boolean isCheck) {
		this.isCheck = isCheck;
	}

	public String getEmpNum() {
		return empNum;
	}

	public void setEmpNum(String empNum) {
		this.empNum = empNum;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	public Integer getCreateType() {
		return createType;
	}

	public void setCreateType(Integer createType) {
		this.createType = createType;
	}

	public String getContactsInfo() {
		return contactsInfo;
	}

	public void setContactsInfo(String contactsInfo) {
		this.contactsInfo = contactsInfo;
	}

	public String getBjouId() {
		return bjouId;
	}

	public void setBjouId(String bjouId) {
		this.bjouId = bjouId;
	}

	public Account getAccount() {
		return account;
	}

	public void setAccount(Account account) {
		this.account = account;
	}


	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
}
