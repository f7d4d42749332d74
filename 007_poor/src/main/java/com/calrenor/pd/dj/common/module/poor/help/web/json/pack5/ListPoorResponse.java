/*
 * Row map describing one poor-household entry for a year: yearPoorId, person details, address,
 * income, current help step and year, each stored under the string keys declared below. The
 * ten-argument constructor fills every key in one call, and the setters and getters each touch a
 * single key. Only the yearPoorId, userId and helpStep getters throw when their value is null; the
 * other getters return null without error.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack5;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
　* @Description: 查看帮扶情况result
　*/
public class ListPoorResponse extends ValueMap{

	/**
	 * Renaming a key string changes the entry that every reader and writer of this map looks up.
	 */
	public static final String YEAR_POOR_ID = "yearPoorId";
	public static final String USER_ID = "userId";    //用户id
	public static final String USER_NAME = "userName";    //用户姓名
	public static final String GENDER = "gender";    //用户性别
	public static final String PHONE = "phone";    //用户电话号码
	public static final String ID_CARD_NUM = "idCardNum";    //用户身份证号
	public static final String FAMILY_ADDR = "familyAddr";    //家庭住址
	public static final String ANNUAL_INCOME = "annualIncome";    //年收入
	public static final String HELP_STEP = "helpStep";    //在第几步
	public static final String LOG_YEAR = "logYear";    //年


	public ListPoorResponse(){
	}

	/**
	 * Copies the entries of value when it is non-null; a null argument is skipped.
	 */
	public ListPoorResponse(ValueMap value){
		if(value != null){
			super.putAll(value);
		}
	}

	public ListPoorResponse(Map map){
		super(map);
	}

	/**
	 * Sets each of the ten keys from the matching argument; logYear is the only value that is not
	 * a String.
	 */
	public ListPoorResponse(String yearPoorId, String userId, String userName, String gender, String phone, String idCardNum, String familyAddr, String annualIncome, String helpStep, Integer logYear) {
		 super.setValue(YEAR_POOR_ID, yearPoorId);
	     super.setValue(USER_ID, userId);
	     super.setValue(USER_NAME, userName);
	     super.setValue(GENDER, gender);
	     super.setValue(PHONE, phone);
	     super.setValue(ID_CARD_NUM, idCardNum);
	     super.setValue(FAMILY_ADDR, familyAddr);
	     super.setValue(ANNUAL_INCOME, annualIncome);
	     super.setValue(HELP_STEP, helpStep);
	     super.setValue(LOG_YEAR, logYear);
	}

	public void setYearPoorId(String yearPoorId) {
		super.setValue(YEAR_POOR_ID, yearPoorId);
	}

	/**
	 * Throws RuntimeException if yearPoorId is null, so a row without it fails on the first read.
	 */
	public String getYearPoorId() {
	     String yearPoorId = super.getValueAsString(YEAR_POOR_ID);
			if(yearPoorId==null)
				throw new RuntimeException("yearPoorId不能为null");
		 return yearPoorId;
	}

	public void setUserId(String userId) {
		super.setValue(USER_ID, userId);
	}

	/**
	 * Same null check as getYearPoorId: a missing userId throws instead of returning null.
	 */
	public String getUserId() {
	     String userId = super.getValueAsString(USER_ID);
			if(userId==null)
			  throw new RuntimeException("userId不能为null");
		 return userId;
	}

	public void setUserName(String userName) {
		super.setValue(USER_NAME, userName);
	}

	/**
	 * No null check: returns null when userName is unset. The same holds for gender, phone,
	 * idCardNum, familyAddr and annualIncome.
	 */
	public String getUserName() {
	     String userName = super.getValueAsString(USER_NAME);
		 return userName;
	}

	public void setGender(String gender) {
		super.setValue(GENDER, gender);
	}

	public String getGender() {
	     String gender = super.getValueAsString(GENDER);
		 return gender;
	}

	public void setPhone(String phone) {
		super.setValue(PHONE, phone);
	}

	public String getPhone() {
	     String phone = super.getValueAsString(PHONE);
		 return phone;
	}

	public void setIdCardNum(String idCardNum) {
		super.setValue(ID_CARD_NUM, idCardNum);
	}

	public String getIdCardNum() {
	     String idCardNum = super.getValueAsString(ID_CARD_NUM);
		 return idCardNum;
	}

	public void setFamilyAddr(String familyAddr) {
		super.setValue(FAMILY_ADDR, familyAddr);
	}

	public String getFamilyAddr() {
	     String familyAddr = super.getValueAsString(FAMILY_ADDR);
		 return familyAddr;
	}

	public void setAnnualIncome(String annualIncome) {
		super.setValue(ANNUAL_INCOME, annualIncome);
	}

	public String getAnnualIncome() {
	     String annualIncome = super.getValueAsString(ANNUAL_INCOME);
		 return annualIncome;
	}

	public void setHelpStep(String helpStep) {
		super.setValue(HELP_STEP, helpStep);
	}

	/**
	 * Required on read: throws RuntimeException when helpStep is null.
	 */
	public String getHelpStep() {
	     String helpStep = super.getValueAsString(HELP_STEP);
			if(helpStep==null)
			  throw new RuntimeException("helpStep不能为null");
		 return helpStep;
	}

	public void setLogYear(Integer logYear) {
		super.setValue(LOG_YEAR, logYear);
	}

	/**
	 * Read through getValueAsInteger rather than as a string; a null value is returned without
	 * error.
	 */
	public Integer getLogYear() {
	     Integer logYear = super.getValueAsInteger(LOG_YEAR);
		 return logYear;
	}
}
