/*
 * Describes one listed record as ten string keys in a ValueMap: an id, personal and contact
 * details, organisation name, annual income, a help step and an evaluation state. It can be
 * created empty, copied from a ValueMap or Map, or filled all at once by the ten-argument
 * constructor. Only yearPoorId, helpStep and evalState are required, and their getters throw on
 * null, while every other getter passes null straight through.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack9;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ListConfirmPoorResponse extends ValueMap{

	/**
	 * These key constants mirror the literals the accessors use, so renaming one without the
	 * others makes them point at different entries.
	 */
	public static final String YEAR_POOR_ID="yearPoorId";
	public static final String USER_NAME="userName";
	public static final String GENDER="gender";
	public static final String PHONE="phone";
	public static final String ID_CARD_NUM="idCardNum";
	public static final String FAMILY_ADDR="familyAddr";
	public static final String ORG_NAME="orgName";
	public static final String ANNUAL_INCOME="annualIncome";
	public static final String HELP_STEP="helpStep";
	public static final String EVAL_STATE="evalState";
	
	public ListConfirmPoorResponse(){

	}

	/**
	 * A null ValueMap leaves the object empty rather than failing, unlike the Map constructor,
	 * which hands its argument straight to the superclass.
	 */
	public ListConfirmPoorResponse(ValueMap valueMap){
		if(valueMap != null){
			super.putAll(valueMap);
		}
	}

	public ListConfirmPoorResponse(Map map){
		super(map);
	}

	/**
	 * Arguments are written in the same order as the key constants. None are checked, so a null
	 * for a required key surfaces only when its getter is later called.
	 */
	public ListConfirmPoorResponse(String yearPoorId,String userName,String gender,String phone,String idCardNum,String familyAddr,String orgName,String annualIncome,String helpStep,String evalState) {
		super.setValue("yearPoorId", yearPoorId);
		super.setValue("userName", userName);
		super.setValue("gender", gender);
		super.setValue("phone", phone);
		super.setValue("idCardNum", idCardNum);
		super.setValue("familyAddr", familyAddr);
		super.setValue("orgName", orgName);
		// annualIncome is kept as a String, so any numeric handling is left to whoever reads it.
		super.setValue("annualIncome", annualIncome);
		super.setValue("helpStep", helpStep);
		super.setValue("evalState", evalState);
	}

	public void setYearPoorId(String yearPoorId){
		super.setValue("yearPoorId", yearPoorId);
	}

	public String getYearPoorId(){
		String yearPoorId = super.getValueAsString("yearPoorId");
		if(yearPoorId == null){
			throw new RuntimeException("yearPoorId不能为null");
		}
		return yearPoorId;
	}

	public void setUserName(String userName){
		super.setValue("userName", userName);
	}

	/**
	 * This is an optional field: a missing userName comes back as null, as do gender, phone,
	 * idCardNum, familyAddr, orgName and annualIncome.
	 */
	public String getUserName(){
		String userName = super.getValueAsString("userName");
		return userName;
	}

	public void setGender(String gender){
		super.setValue("gender", gender);
	}

	public String getGender(){
		String gender = super.getValueAsString("gender");
		return gender;
	}

	public void setPhone(String phone){
		super.setValue("phone", phone);
	}

	public String getPhone(){
		String phone = super.getValueAsString("phone");
		return phone;
	}

	public void setIdCardNum(String idCardNum){
		super.setValue("idCardNum", idCardNum);
	}

	public String getIdCardNum(){
		String idCardNum = super.getValueAsString("idCardNum");
		return idCardNum;
	}

	public void setFamilyAddr(String familyAddr){
		super.setValue("familyAddr", familyAddr);
	}

	public String getFamilyAddr(){
		String familyAddr = super.getValueAsString("familyAddr");
		return familyAddr;
	}

	public void setOrgName(String orgName){
		super.setValue("orgName", orgName);
	}

	public String getOrgName(){
		String orgName = super.getValueAsString("orgName");
		return orgName;
	}

	public void setAnnualIncome(String annualIncome){
		super.setValue("annualIncome", annualIncome);
	}

	public String getAnnualIncome(){
		String annualIncome = super.getValueAsString("annualIncome");
		return annualIncome;
	}

	public void setHelpStep(String helpStep){
		super.setValue("helpStep", helpStep);
	}

	public String getHelpStep(){
		String helpStep = super.getValueAsString("helpStep");
		// helpStep is one of the three keys whose absence is an error for readers of this
		// response.
		if(helpStep == null){
			throw new RuntimeException("helpStep不能为null");
		}
		return helpStep;
	}

	public void setEvalState(String evalState){
		super.setValue("evalState", evalState);
	}

	public String getEvalState(){
		String evalState = super.getValueAsString("evalState");
		if(evalState == null){
			throw new RuntimeException("evalState不能为null");
		}
		return evalState;
	}

}
