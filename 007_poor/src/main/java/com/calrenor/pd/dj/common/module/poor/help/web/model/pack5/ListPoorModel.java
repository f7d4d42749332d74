/*
 * Carries the filter values for listing poor households: a year, an organisation id and six
 * optional person or help fields, all stored as ValueMap entries under the keys of the constants.
 * The keys match parameter names that ListPoorQuery binds in its where clause. getLogYear and
 * getOrgId throw when their value is null, so the year and the organisation are required, while
 * the other six getters return null freely.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.model.pack5;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ListPoorModel extends ValueMap {

	public static final String LOG_YEAR = "logYear";

	public static final String ORG_ID = "orgId";

	public static final String USER_NAME = "userName";

	public static final String GENDER = "gender";

	public static final String PHONE = "phone";

	public static final String ID_CARD_NUM = "idCardNum";

	public static final String FAMILY_ADDR = "familyAddr";

	public static final String HELP_STEP = "helpStep";

	public ListPoorModel() {
		super();
	}

	/**
	 * With null the model stays empty, since the implicit no-argument super constructor runs
	 * first.
	 */
	public ListPoorModel(ValueMap valueMap) {
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	public ListPoorModel(Map map) {
		super(map);
	}

	/**
	 * Null for logYear or orgId is accepted here and only fails when the matching getter is
	 * called.
	 */
	public ListPoorModel(Integer logYear, String orgId, String userName, String gender, String phone, String idCardNum, String familyAddr, String helpStep) {
		super.setValue("logYear", logYear);
		super.setValue("orgId", orgId);
		super.setValue("userName", userName);
		super.setValue("gender", gender);
		super.setValue("phone", phone);
		super.setValue("idCardNum", idCardNum);
		super.setValue("familyAddr", familyAddr);
		super.setValue("helpStep", helpStep);
	}

	/**
	 * 年份
	 * @param logYear
	 */
	public void setLogYear(Integer logYear) {
		super.setValue("logYear", logYear);
	}

	/**
	 * 年份
	 * @return
	 */
	public Integer getLogYear() {
		// Read through getValueAsInteger, so the year comes back as an Integer, unlike the string
		// values the other getters return.
		Integer logYear = super.getValueAsInteger("logYear");
		if(logYear == null){
			throw new RuntimeException("logYear不能为null");
		}
		return logYear;
	}

	/**
	 * 组织机构id
	 * @param orgId
	 */
	public void setOrgId(String orgId) {
		super.setValue("orgId", orgId);
	}

	/**
	 * 组织机构id
	 * @return
	 */
	public String getOrgId() {
		String orgId = super.getValueAsString("orgId");
		if(orgId == null){
			throw new RuntimeException("orgId不能为null");
		}
		return orgId;
	}

	/**
	 * 姓名
	 * @param userName
	 */
	public void setUserName(String userName) {
		super.setValue("userName", userName);
	}

	/**
	 * 姓名
	 * @return
	 */
	public String getUserName() {
		// This is an optional filter: null means no name was given, and it is returned as is.
		String userName = super.getValueAsString("userName");
		return userName;
	}

	/**
	 * 性别
	 * @param gender
	 */
	public void setGender(String gender) {
		super.setValue("gender", gender);
	}

	/**
	 * 性别
	 * @return
	 */
	public String getGender() {
		String gender = super.getValueAsString("gender");
		return gender;
	}

	/**
	 * 联系方式
	 * @param phone
	 */
	public void setPhone(String phone) {
		super.setValue("phone", phone);
	}

	/**
	 * 联系方式
	 * @return
	 */
	public String getPhone() {
		String phone = super.getValueAsString("phone");
		return phone;
	}

	/**
	 * 身份证号
	 * @param idCardNum
	 */
	public void setIdCardNum(String idCardNum) {
		super.setValue("idCardNum", idCardNum);
	}

	/**
	 * 身份证号
	 * @return
	 */
	public String getIdCardNum() {
		String idCardNum = super.getValueAsString("idCardNum");
		return idCardNum;
	}

	/**
	 * 家庭住址
	 * @param familyAddr
	 */
	public void setFamilyAddr(String familyAddr) {
		super.setValue("familyAddr", familyAddr);
	}

	/**
	 * 家庭住址
	 * @return
	 */
	public String getFamilyAddr() {
		String familyAddr = super.getValueAsString("familyAddr");
		return familyAddr;
	}

	/**
	 * 帮扶情况
	 * @param helpStep
	 */
	public void setHelpStep(String helpStep) {
		super.setValue("helpStep", helpStep);
	}

	/**
	 * 帮扶情况
	 * @return
	 */
	public String getHelpStep() {
		// helpStep is returned without a null check, like the other optional fields.
		String helpStep = super.getValueAsString("helpStep");
		return helpStep;
	}

}
