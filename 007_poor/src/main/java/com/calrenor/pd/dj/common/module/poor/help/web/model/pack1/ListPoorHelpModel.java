/*
 * Query parameters for listing help records: logYear, searchOrgId, userName, idCardNum, helpStep,
 * helpDitch and poorSupply, kept as map entries. The seven-argument constructor sets every key,
 * and each setter or getter touches one key. Only getLogYear demands a value, throwing when it is
 * null, so the year is the one required filter.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.model.pack1;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
　* @Description: 查询扶持情况
　*/
public class ListPoorHelpModel extends ValueMap{

	//request param
	public static final String LOG_YEAR = "logYear";    //年份
	//orgId 是searchOrgId
	public static final String SEARCH_ORG_ID = "searchOrgId";    //帮扶组织ID
	public static final String USER_NAME = "userName";    //用户姓名
	public static final String ID_CARD_NUM = "idCardNum";    //身份证号
	public static final String HELP_STEP = "helpStep";    //所帮扶步骤 
	public static final String HELP_DITCH = "helpDitch";    //帮扶渠道
	public static final String POOR_SUPPLY = "poorSupply";    //是否扶贫物资供应商


	public ListPoorHelpModel(){
	}

	public ListPoorHelpModel(ValueMap value){
		if(value != null){
			super.putAll(value);
		}
	}

	public ListPoorHelpModel(Map map){
		super(map);
	}

	/**
	 * logYear is taken and stored as an Integer; the other six arguments are strings.
	 */
	public ListPoorHelpModel(Integer logYear, String searchOrgId, String userName, String idCardNum, String helpStep, String helpDitch, String poorSupply) {
	     super.setValue(LOG_YEAR, logYear);
	     super.setValue(SEARCH_ORG_ID, searchOrgId);
	     super.setValue(USER_NAME, userName);
	     super.setValue(ID_CARD_NUM, idCardNum);
	     super.setValue(HELP_STEP, helpStep);
	     super.setValue(HELP_DITCH, helpDitch);
	     super.setValue(POOR_SUPPLY, poorSupply);
	}

	public void setLogYear(Integer logYear) {
		super.setValue(LOG_YEAR, logYear);
	}

	/**
	 * Throws RuntimeException if logYear is null; the value is read through getValueAsInteger
	 * rather than as a string.
	 */
	public Integer getLogYear() {
	     Integer logYear = super.getValueAsInteger(LOG_YEAR);
			if(logYear==null)
			  throw new RuntimeException("logYear不能为null");
		 return logYear;
	}

	public void setSearchOrgId(String searchOrgId) {
		super.setValue(SEARCH_ORG_ID, searchOrgId);
	}

	/**
	 * Optional filter: returns null without error when unset, as do the remaining getters in this
	 * class.
	 */
	public String getSearchOrgId() {
	     String searchOrgId = super.getValueAsString(SEARCH_ORG_ID);
		 return searchOrgId;
	}

	public void setUserName(String userName) {
		super.setValue(USER_NAME, userName);
	}

	public String getUserName() {
	     String userName = super.getValueAsString(USER_NAME);
		 return userName;
	}

	public void setIdCardNum(String idCardNum) {
		super.setValue(ID_CARD_NUM, idCardNum);
	}

	public String getIdCardNum() {
	     String idCardNum = super.getValueAsString(ID_CARD_NUM);
		 return idCardNum;
	}

	public void setHelpStep(String helpStep) {
		super.setValue(HELP_STEP, helpStep);
	}

	public String getHelpStep() {
	     String helpStep = super.getValueAsString(HELP_STEP);
		 return helpStep;
	}

	public void setHelpDitch(String helpDitch) {
		super.setValue(HELP_DITCH, helpDitch);
	}

	public String getHelpDitch() {
	     String helpDitch = super.getValueAsString(HELP_DITCH);
		 return helpDitch;
	}

	public void setPoorSupply(String poorSupply) {
		super.setValue(POOR_SUPPLY, poorSupply);
	}

	/**
	 * poorSupply is stored and returned as a String rather than a Boolean.
	 */
	public String getPoorSupply() {
	     String poorSupply = super.getValueAsString(POOR_SUPPLY);
		 return poorSupply;
	}
}
