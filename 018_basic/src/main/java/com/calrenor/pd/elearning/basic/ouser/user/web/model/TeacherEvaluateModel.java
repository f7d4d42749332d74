/*
 * Pairs one QuestionnaireResult with one User and exposes flattened accessors that forward to one
 * or the other. Neither holder is created by this class, so setQuestionnaireResult must be called
 * before any result-backed accessor, and setUser before any user-backed one. Otherwise those calls
 * throw NullPointerException. There is no Account field: account access goes through the User.
 */
package com.calrenor.pd.elearning.basic.ouser.user.web.model;

import com.calrenor.pd.elearning.basic.ouser.user.client.questionaire.QuestionnaireResult;
import com.calrenor.pd.elearning.basic.ouser.user.service.account.Account;
import com.calrenor.pd.elearning.basic.ouser.user.service.user.User;

import java.util.Date;

public class TeacherEvaluateModel {

	/**
	 * Null until setQuestionnaireResult is called. getResultID, getSubmitState, getGetScore and
	 * the other result accessors all dereference it.
	 */
	private QuestionnaireResult questionnaireResult;


	/**
	 * Null until setUser is called. Every accessor from getUserId down, including getAccount,
	 * dereferences it.
	 */
	private User user;

	public QuestionnaireResult getQuestionnaireResult() {
		return questionnaireResult;
	}

	public void setQuestionnaireResult(QuestionnaireResult questionnaireResult) {
		this.questionnaireResult = questionnaireResult;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Result-backed accessors start here. Each one reads or writes the held QuestionnaireResult
	 * directly, and none copies the value onto the model.
	 */
	public String getResultID() {
		return questionnaireResult.getResultID();
	}

	public void setResultID(String resultID) {
		this.questionnaireResult.setResultID(resultID);
	}

	/**
	 * Differs from getUserId further down only in the case of the final letter. This one reads the
	 * result's userID, while getUserId reads the User's id, and nothing keeps the two equal.
	 */
	public String getUserID() {
		return questionnaireResult.getUserID();
	}

	public void setUserID(String userID) {
		this.questionnaireResult.setUserID(userID);
	}

	public String getQuestionnaireID() {
		return questionnaireResult.getQuestionnaireID();
	}

	public void setQuestionnaireID(String questionnaireID) {
		this.questionnaireResult.setQuestionnaireID(questionnaireID);
	}

	public Integer getSubmitState() {
		return questionnaireResult.getSubmitState();
	}

	public void setSubmitState(Integer submitState) {
		this.questionnaireResult.setSubmitState(submitState);
	}

	public Date getSubmitDate() {
		return questionnaireResult.getSubmitDate();
	}

	public void setSubmitDate(Date submitDate) {
		this.questionnaireResult.setSubmitDate(submitDate);
	}

	/**
	 * The doubled "Get" comes from the result property being named getScore, so its bean getter
	 * gains a second prefix. The boxed Double may be null, which callers must check before
	 * unboxing.
	 */
	public Double getGetScore() {
		return questionnaireResult.getGetScore();
	}
	public void setGetScore(Double getScore) {
		this.questionnaireResult.setGetScore(getScore);
	}

	/**
	 * User-backed accessors start here. They work on the shared User reference, so writes are seen
	 * by any other holder of that User.
	 */
	public String getUserId(){
		return user.getUserId();
		
	}

	

	public void setUserId(String userId){
		this.user.setUserId(userId);
	}

	
	public String getName(){
		return this.user.getName();
	}

	
	public void setName(String name){
		this.user.setName(name);
	}

	
	public Integer getGender(){
		return this.user.getGender();
	}

	
	public void setGender(Integer gender){
		this.user.setGender(gender);
	}

	
	public Date getBirthday(){
		return  this.user.getBirthday();
	}

	
	public void setBirthday(Date birthday){
		this.user.setBirthday(birthday);
	}

	
	public  String getNationality(){
		return this.user.getNationality();
	}

	
	public void setNationality(String nationality){
		this.user.setNationality(nationality);
	}

	
	public String  getMobileNumber(){
		return this.user.getMobileNumber();
	}

	
	public void setMobileNumber(String mobileNumber){
		this.user.setMobileNumber( mobileNumber);
	}

	
	public String getPosition(){
		return  this.user.getPosition();
	}

	
	public void setPosition(String position){
		this.user.setPosition( position);
	}

	
	public String getPositionClass(){
		return this.user.getPositionClass();
	}

	
	public void setPositionClass(String positionClass){
		this.user.setPositionClass(positionClass);
	}

	
	public Integer getUserAdminCat(){
		return this.user.getUserAdminCat();
	}

	public void setUserAdminCat(Integer userAdminCat){
		this.user.setUserAdminCat(userAdminCat);;
	}

	
	public String getNickName(){
		return this.user.getNickName();
	}

	public void setNickName(String nickName){
		this.user.setNickName(nickName);
	}

	
	public String getHeadImg(){
		return this.user.getHeadImg();
	}

	
	public void setHeadImg(String headImg){
		this.user.setHeadImg(headImg);
	}

	
	public String getTelphone(){
		return this.user.getTelphone();
	}

	public void setTelphone(String telphone){
		this.user.setTelphone(telphone);;
	}

	
	public String getEmail(){
		return this.user.getEmail();
	}
	public void setEmail(String email){
		this.user.setEmail(email);;
	}
	public String getIdCard(){
		return this.user.getIdCard();
	}

	
	public void setIdCard(String idCard){
		this.user.setIdCard(idCard);;
	}


	public String getCompany(){
		return this.user.getCompany();
	}

	
	public void setCompany(String company){
		this.user.setCompany(company);;
	}

	
	public String getProfession(){
		return this.user.getProfession();
	}

	
	public void setProfession(String profession){
		this.user.setProfession(profession);;
	}

	
	public String getIndustry(){
		return this.user.getIndustry();
	}

	
	public void setIndustry(String industry){
		this.user.setIndustry(industry);;
	}

	
	public String getPolitical(){
		return this.user.getPolitical();
	}

	
	public void setPolitical(String political){
		this.user.setPolitical(political);;
	}

	
	public String getBornPlace(){
		return this.user.getBornPlace();
	}

	
	public void setBornPlace(String bornPlace){
		this.user.setBornPlace(bornPlace);;
	}

	
	public String getProfessionalTitles(){
		return this.user.getProfessionalTitles();
	}

	
	public void setProfessionalTitles(String professionalTitles){
		this.user.setProfessionalTitles(professionalTitles);;
	}

	
	public String getSyncCode(){
		return this.user.getSyncCode();
	}

	
	public void setSyncCode(String syncCode){
		this.user.setSyncCode(syncCode);;
	}

	
	public Date getCreateDate(){
		return this.user.getCreateDate();
	}

	
	public void setCreateDate(Date createDate){
		this.user.setCreateDate(createDate);;
	}

	
	public String getCreateUser(){
		return this.user.getCreateUser();
	}

	
	public void setCreateUser(String createUser){
		this.user.setCreateUser(createUser);;
	}

	
	public Date getJobDate(){
		return this.user.getJobDate();
	}

	
	public void setJobDate(Date jobDate){
		this.user.setJobDate(jobDate);;
	}

	
	public Boolean getIsEnable(){
		return this.user.getIsEnable();
	}

	
	public void setIsEnable(Boolean isEnable){
		this.user.setIsEnable( isEnable);;
	}

	
	public Boolean getIsCheck(){
		return this.user.getIsCheck();
	}

	
	public void setIsCheck(Boolean isCheck){
		this.user.setIsCheck(isCheck);;
	}

	
	public String getEmpNum(){
		return this.user.getEmpNum();
	}

	
	public void setEmpNum(String empNum){
		this.user.setEmpNum( empNum);;
	}

	
	public String getEducation(){
		return this.user.getEducation();
	}

	
	public void setEducation(String education){
		// The extra parentheses around the argument and the doubled semicolon have no effect on
		// what is passed.
		this.user.setEducation((education));;
	}

	
	/**
	 * The Account is reached through the User rather than held on this model, unlike OrgUserModel.
	 * The result is whatever the held User returns.
	 */
	public Account getAccount(){
		return this.user.getAccount();
	}

	
	/**
	 * Stores the Account on the held User, so the User must be set first. Any other holder of that
	 * User sees the change too.
	 */
	public void setAccount(Account account){
		this.user.setAccount(account);;
	}

	
	public Integer getCreateType(){
		return this.user.getCreateType();
	}

	
	public void setCreateType(Integer createType){
		this.user.setCreateType((createType));;
	}

}
