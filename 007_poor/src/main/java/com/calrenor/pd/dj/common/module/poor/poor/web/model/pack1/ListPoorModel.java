/*
 * Keeps nine named values in a ValueMap: an Integer logYear, a String orgId, person details, a
 * help step and an evaluation state. Callers fill it through the constructors or setters and read
 * it back through getters. Only logYear and orgId are mandatory, and their getters throw when a
 * value is absent.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack1;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ListPoorModel extends ValueMap{

	/**
	 * logYear is the only non-String key and is read back through getValueAsInteger rather than as
	 * a string.
	 */
	public static final String LOG_YEAR="logYear";
	public static final String ORG_ID="orgId";
	public static final String USER_NAME="userName";
	public static final String GENDER="gender";
	public static final String PHONE="phone";
	public static final String ID_CARD_NUM="idCardNum";
	public static final String FAMILY_ADDR="familyAddr";
	public static final String HELP_STEP="helpStep";
	public static final String EVAL_STATE="evalState";
	
	public ListPoorModel(){

	}

	/**
	 * A null argument is ignored, giving an empty model whose logYear and orgId getters will then
	 * throw.
	 */
	public ListPoorModel(ValueMap valueMap){
		if(valueMap != null){
			super.putAll(valueMap);
		}
	}

	public ListPoorModel(Map map){
		super(map);
	}

	/**
	 * Unlike ListConfirmPoorResponse, this takes no yearPoorId, orgName or annualIncome, and it
	 * adds logYear and orgId at the front. No argument is validated here.
	 */
	public ListPoorModel(Integer logYear,String orgId,String userName,String gender,String phone,String idCardNum,String familyAddr,String helpStep,String evalState) {
		super.setValue("logYear", logYear);
		super.setValue("orgId", orgId);
		super.setValue("userName", userName);
		super.setValue("gender", gender);
		super.setValue("phone", phone);
		super.setValue("idCardNum", idCardNum);
		super.setValue("familyAddr", familyAddr);
		super.setValue("helpStep", helpStep);
		super.setValue("evalState", evalState);
	}

	public void setLogYear(Integer logYear){
		super.setValue("logYear", logYear);
	}

	public Integer getLogYear(){
		Integer logYear = super.getValueAsInteger("logYear");
		// logYear is one of the two required keys; a model built empty or from a map without
		// logYear throws here.
		if(logYear == null){
			throw new RuntimeException("logYear不能为null");
		}
		return logYear;
	}

	public void setOrgId(String orgId){
		super.setValue("orgId", orgId);
	}

	public String getOrgId(){
		String orgId = super.getValueAsString("orgId");
		// orgId is the second required key and fails the same way when unset.
		if(orgId == null){
			throw new RuntimeException("orgId不能为null");
		}
		return orgId;
	}

	public void setUserName(String userName){
		super.setValue("userName", userName);
	}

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

	public void setHelpStep(String helpStep){
		super.setValue("helpStep", helpStep);
	}

	/**
	 * Unlike in ListConfirmPoorResponse, helpStep is optional here and may come back as null; the
	 * same holds for evalState below.
	 */
	public String getHelpStep(){
		String helpStep = super.getValueAsString("helpStep");
		return helpStep;
	}

	public void setEvalState(String evalState){
		super.setValue("evalState", evalState);
	}

	public String getEvalState(){
		String evalState = super.getValueAsString("evalState");
		return evalState;
	}

}
