/*
 * Flattens a User and an Account into one object with bean-style getters and setters, alongside
 * extra organization, department and profile fields kept directly on the model. Most accessors,
 * such as getName or setMobileNumber, forward straight to the held User. Others, such as
 * getUserName or setPasswd, forward to the held Account. The rest read and write this model's own
 * fields. Because both holders start as fresh objects, a model built with the no-argument
 * constructor can be filled field by field, for example by data binding, without any setup call
 * first.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;

import java.util.Date;

public class OrgUserModel {
	
	/**
	 * Starts as an empty User so the user-backed accessors work right after the no-argument
	 * constructor. setUser and the two-argument constructor replace it, and if either passes null,
	 * every user-backed accessor throws NullPointerException.
	 */
	private User user = new User();

	/**
	 * Starts as an empty Account for the same reason as user. The account-backed accessors, such
	 * as getAccountId, getPasswd and getWxOpenid, all dereference it, so a null passed to
	 * setAccount or the constructor makes them throw.
	 */
	private Account account = new Account();
	
	/**
	 * Held here and never derived. Nothing in this class computes jobYear from getJobDate or age
	 * from getBirthday, so each stays null unless set directly.
	 */
	private Integer jobYear;
	
	private Integer age;
	
	private String organizationId;
	
	/**
	 * Independent of unitScopeCode below. No accessor in this class copies or compares one to the
	 * other.
	 */
	private String scopeCode;
	
	private String organizationName;
	
	private String organizationUserId;
	
	private String organizationCode;
	
	/**
	 * 机构排序
	 */
	private Integer organizationOrderNum;
	
	/**
	 * 部门标识码
	 */
	private String sysIdentityCode;
	
	private Integer num;
	
	/**
	 * 根据模式获取
	 */
	private String unitScopeCode;
	
	/**
	 * 导出名称树
	 */
	private String OrgNameTree;
	
	/**
	 * 入党时间
	 */
	private Date partyDate;
	/**
	 * 部门名称
	 */
	private String deptName;
	
	/**
	 * 部门ID
	 */
	private String deptID;
	
	/**
	 * 是否绑定手机号
	 */
	private Integer hasBindingMobilePhone;
	
	private String pvcode;

	private String bjou;
	
	/**
	 * 微信UnionID
	 */
	private String wxUnionId;
	
	/**
	 * Separate from getHeadImg/setHeadImg, which go to the User. Setting one leaves the other
	 * unchanged.
	 */
	private String headImgUrl;
	
	/**
	 * 创建时间（字符串）
	 */
	private String createDateStr;

	/**
	 * Each field from here down is stored only on this model and is not forwarded to User or
	 * Account.
	 */
	private String bjouId;
	private String boeOrgId;
	private String gj;
	private Date inDeptDate;
	private String unit;
	private String dept;
	private String maritalState;

	public String getBjouId() {
		return bjouId;
	}

	public void setBjouId(String bjouId) {
		this.bjouId = bjouId;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public Date getPartyDate() {
		return partyDate;
	}

	public void setPartyDate(Date partyDate) {
		this.partyDate = partyDate;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDeptID() {
		return deptID;
	}

	public void setDeptID(String deptID) {
		this.deptID = deptID;
	}

	/**
	 * Relies on the field initializers for user and account, so no further setup is needed before
	 * the delegating setters are used.
	 */
	public OrgUserModel() {}
	
	public User getUser() {
		return user;
	}

	/**
	 * Stores the given reference, not a copy. Values set earlier through setName, setEmail and the
	 * like stay in the old User and are not carried over.
	 */
	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Keeps both given references. Changes made through this model are visible to anyone else
	 * holding the same User or Account, and the reverse is also true.
	 */
	public OrgUserModel(User user,Account account) {
		this.user = user;
		this.account = account;
	}

	/**
	 * Account-backed accessors start here. The model keeps no copy, so each read goes to whatever
	 * Account is held at that moment.
	 */
	public String getAccountId() {
		return account.getAccountId();
	}

	public void setAccountId(String accountId) {
		account.setAccountId(accountId);
	}

	public String getUserName() {
		return account.getUserName();
	}

	public void setUserName(String userName) {
		// The doubled semicolon is an empty statement and has no effect. The same holds for the
		// other setters that end this way.
		account.setUserName(userName);;
	}
	
	public Date getRegistDate() {
		return account.getRegistDate();
	}

	public void setRegistDate(Date registDate) {
		account.setRegistDate(registDate);;
	}

	public Date getActiveTime() {
		return account.getActiveTime();
	}

	public void setActiveTime(Date activeTime) {
		account.setActiveTime(activeTime);;
	}

	public Integer getState() {
		return account.getState();
	}

	public void setState(Integer state) {
		account.setState(state);;
	}
	public Integer getJobYear(){
		return jobYear;
	}

	
	public void setJobYear(Integer jobYear){
		this.jobYear = jobYear;
	}

	
	public Integer getAge(){
		return age;
	}

	
	public void setAge(Integer age){
		this.age = age;
	}

	
	public String getOrganizationId(){
		return organizationId;
	}

	
	public void setOrganizationId(String organizationId){
		this.organizationId = organizationId;
	}

	
	public String getScopeCode(){
		return scopeCode;
	}

	
	public void setScopeCode(String scopeCode){
		this.scopeCode = scopeCode;
	}

	
	public String getOrganizationName(){
		return organizationName;
	}

	
	public void setOrganizationName(String organizationName){
		this.organizationName = organizationName;
	}

	
	public String getOrganizationUserId(){
		return organizationUserId;
	}

	
	public void setOrganizationUserId(String organizationUserId){
		this.organizationUserId = organizationUserId;
	}

	
	public String getOrganizationCode(){
		return organizationCode;
	}

	
	public void setOrganizationCode(String organizationCode){
		this.organizationCode = organizationCode;
	}

	
	/**
	 * User-backed accessors start here. For example, setUserId("u1") followed by
	 * getUser().getUserId() yields "u1", because both refer to the same User object.
	 */
	public String getUserId(){
		return user.getUserId();
	}

	
	public void setUserId(String userId){
		user.setUserId(userId);
	}

	
	public String getName(){
		return user.getName();
	}

	
	public void setName(String name){
		user.setName(name);
	}

	
	public Integer getGender(){
		return user.getGender();
	}

	
	public void setGender(Integer gender){
		user.setGender(gender);
	}

	
	public Date getBirthday(){
		return user.getBirthday();
	}

	
	public void setBirthday(Date birthday){
		user.setBirthday(birthday);
	}

	
	public String getNationality(){
		return user.getNationality();
	}

	
	public void setNationality(String nationality){
		user.setNationality(nationality);
	}

	
	public String getMobileNumber(){
		return user.getMobileNumber();
	}

	
	public void setMobileNumber(String mobileNumber){
		user.setMobileNumber(mobileNumber);
	}

	
	public String getPosition(){
		return user.getPosition();
	}

	
	public void setPosition(String position){
		user.setPosition(position);
	}

	
	public String getPositionClass(){
		return user.getPositionClass();
	}

	
	public void setPositionClass(String positionClass){
		user.setPositionClass(positionClass);
	}

	
	public Integer getUserAdminCat(){
		return user.getUserAdminCat();
	}

	public void setUserAdminCat(Integer userAdminCat){
		user.setUserAdminCat(userAdminCat);
	}

	
	public String getNickName(){
		return user.getNickName();
	}

	
	public void setNickName(String nickName){
		user.setNickName(nickName);
	}

	
	public String getHeadImg(){
		return user.getHeadImg();
	}

	
	public void setHeadImg(String headImg){
		user.setHeadImg(headImg);
	}

	
	public String getTelphone(){
		return user.getTelphone();
	}

	
	public void setTelphone(String telphone){
		user.setTelphone(telphone);
	}

	
	public String getEmail(){
		return user.getEmail();
	}

	
	public void setEmail(String email){
		user.setEmail(email);
	}

	
	public String getIdCard(){
		return user.getIdCard();
	}

	
	public void setIdCard(String idCard){
		user.setIdCard(idCard);
	}

	
	public String getPhoto(){
		return user.getPhoto();
	}

	
	public void setPhoto(String photo){
		user.setPhoto(photo);
	}

	
	public String getCertLevel(){
		return user.getCertLevel();
	}

	
	public void setCertLevel(String certLevel){
		user.setCertLevel(certLevel);
	}

	
	public String getVersion(){
		return user.getVersion();
	}

	
	public void setVersion(String version){
		user.setVersion(version);
	}

	
	public Date getInfoUpdateTime(){
		return user.getInfoUpdateTime();
	}

	
	public void setInfoUpdateTime(Date infoUpdateTime){
		user.setInfoUpdateTime(infoUpdateTime);
	}

	
	public String getCompany(){
		return user.getCompany();
	}

	
	public void setCompany(String company){
		user.setCompany(company);
	}

	
	public String getProfession(){
		return user.getProfession();
	}

	
	public void setProfession(String profession){
		user.setProfession(profession);
	}

	
	public String getIndustry(){
		return user.getIndustry();
	}

	
	public void setIndustry(String industry){
		user.setIndustry(industry);
	}

	
	public String getPolitical(){
		return user.getPolitical();
	}

	
	public void setPolitical(String political){
		user.setPolitical(political);
	}

	
	public String getBornPlace(){
		return user.getBornPlace();
	}

	
	public void setBornPlace(String bornPlace){
		user.setBornPlace(bornPlace);
	}

	
	public String getProfessionalTitles(){
		return user.getProfessionalTitles();
	}

	
	public void setProfessionalTitles(String professionalTitles){
		user.setProfessionalTitles(professionalTitles);
	}

	
	public String getSyncCode(){
		return user.getSyncCode();
	}

	
	public void setSyncCode(String syncCode){
		user.setSyncCode(syncCode);
	}
	
	public Date getCreateDate(){
		return user.getCreateDate();
	}

	
	public void setCreateDate(Date createDate){
		user.setCreateDate(createDate);
	}

	
	public String getCreateUser(){
		return user.getCreateUser();
	}

	
	public void setCreateUser(String createUser){
		user.setCreateUser(createUser);
	}

	
	public Date getJobDate(){
		return user.getJobDate();
	}

	
	public void setJobDate(Date jobDate){
		user.setJobDate(jobDate);
	}

	
	public Boolean getIsEnable(){
		return user.getIsEnable();
	}

	
	public void setIsEnable(Boolean isEnable){
		user.setIsEnable(isEnable);
	}

	
	public Boolean getIsCheck(){
		return user.getIsCheck();
	}

	
	public void setIsCheck(Boolean isCheck){
		user.setIsCheck(isCheck);
	}

	
	public String getEmpNum(){
		return user.getEmpNum();
	}

	
	public void setEmpNum(String empNum){
		user.setEmpNum(empNum);
	}

	
	public String getEducation(){
		return user.getEducation();
	}

	
	public void setEducation(String education){
		user.setEducation(education);
	}

	
	public String getSysIdentityCode(){
		return sysIdentityCode;
	}

	
	public void setSysIdentityCode(String sysIdentityCode){
		this.sysIdentityCode = sysIdentityCode;
	}

	
	public Integer getNum(){
		return num;
	}

	
	public void setNum(Integer num){
		this.num = num;
	}

	
	/**
	 * Returns whatever the Account holds. This class does no encoding or masking of the value in
	 * either direction.
	 */
	public String getPasswd(){
		return account.getPasswd();
	}

	
	public void setPasswd(String passwd){
		account.setPasswd(passwd);
	}

	
	public Integer getLoginWay(){
		return account.getLoginWay();
	}

	
	public void setLoginWay(Integer loginWay){
		account.setLoginWay(loginWay);
	}

	
	public Integer getCreateType(){
		return user.getCreateType();
	}

	
	public void setCreateType(Integer createType){
		user.setCreateType(createType);
	}

	public String getUnitScopeCode() {
		return unitScopeCode;
	}

	public void setUnitScopeCode(String unitScopeCode) {
		this.unitScopeCode = unitScopeCode;
	}

	public Integer getOrganizationOrderNum() {
		return organizationOrderNum;
	}

	public void setOrganizationOrderNum(Integer organizationOrderNum) {
		this.organizationOrderNum = organizationOrderNum;
	}

	public String getOrgNameTree() {
		return OrgNameTree;
	}

	public void setOrgNameTree(String orgNameTree) {
		OrgNameTree = orgNameTree;
	}

	/**
	 * Exposes the held Account itself, so changes made through the returned object show up in
	 * getUserName and the other account-backed getters.
	 */
	public Account getAccount() {
		return account;
	}

	/**
	 * Swaps in a new holder. For example, after setUserName("a") then setAccount(new Account()),
	 * getUserName returns the new Account's value, not "a".
	 */
	public void setAccount(Account account) {
		this.account = account;
	}

	public Integer getHasBindingMobilePhone() {
		return hasBindingMobilePhone;
	}

	public void setHasBindingMobilePhone(Integer hasBindingMobilePhone) {
		this.hasBindingMobilePhone = hasBindingMobilePhone;
	}

	
	public String getPvcode(){
		return pvcode;
	}

	
	public void setPvcode(String pvcode){
		this.pvcode = pvcode;
	}

	
	/**
	 * The WeChat-related values appid, openid and nickname are delegated to Account. Only the
	 * union id is held on the model itself.
	 */
	public String getWxAppid(){
		return account.getWxAppid();
	}

	
	public void setWxAppid(String wxAppid){
		account.setWxAppid(wxAppid);
	}

	
	public String getWxOpenid(){
		return account.getWxOpenid();
	}

	
	public void setWxOpenid(String wxOpenid){
		account.setWxOpenid(wxOpenid);
	}

	
	public String getWxNickName(){
		return account.getWxNickName();
	}

	
	public void setWxNickName(String wxNickName){
		account.setWxNickName(wxNickName);
	}

	public String getBjou() {
		return bjou;
	}

	public void setBjou(String bjou) {
		this.bjou = bjou;
	}

	/**
	 * Delegates to Account, as does getZhengtoonToonNo below.
	 */
	public String getZhengToon() {
		return account.getZhengToon();
	}

	public void setZhengToon(String zhengToon) {
		account.setZhengToon(zhengToon);
	}

	public String getWxUnionId() {
		return wxUnionId;
	}

	public void setWxUnionId(String wxUnionId) {
		this.wxUnionId = wxUnionId;
	}

	public String getHeadImgUrl() {
		return headImgUrl;
	}

	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}

	public String getContactsInfo() {
		return user.getContactsInfo();
	}

	public void setContactsInfo(String contactsInfo) {
		user.setContactsInfo(contactsInfo);
	}

	public String getZhengtoonToonNo() {
		return account.getZhengtoonToonNo();
	}

	public void setZhengtoonToonNo(String zhengtoonToonNo) {
		account.setZhengtoonToonNo(zhengtoonToonNo);
	}


	public String getBoeOrgId() {
		return boeOrgId;
	}

	public void setBoeOrgId(String boeOrgId) {
		this.boeOrgId = boeOrgId;
	}

	public String getGj() {
		return gj;
	}

	public void setGj(String gj) {
		this.gj = gj;
	}

	public Date getInDeptDate() {
		return inDeptDate;
	}

	public void setInDeptDate(Date inDeptDate) {
		this.inDeptDate = inDeptDate;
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

	public String getMaritalState() {
		return maritalState;
	}

	public void setMaritalState(String maritalState) {
		this.maritalState = maritalState;
	}

	/**
	 * Forwards to the User, unlike the unit, dept and related fields just above, which are held on
	 * the model itself.
	 */
	public String getUserCode() {
		return user.getUserCode();
	}

	public void setUserCode(String userCode) {
		user.setUserCode(userCode);
	}
}
