package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack1;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * One row of the poor-household list, stored as map entries under the key constants below. Only
 * yearPoorId, helpStep and evalState are required on read; their getters throw when unset, while
 * every other getter may return null.
 */
public class ListPoorResponse extends ValueMap {
	/** yearPoorId: String */
	public static final String YEAR_POOR_ID = "yearPoorId";
	/** userName: String */
	public static final String USER_NAME = "userName";
	/** gender: String */
	public static final String GENDER = "gender";
	/** phone: String */
	public static final String PHONE = "phone";
	/** idCardNum: String */
	public static final String ID_CARD_NUM = "idCardNum";
	/** familyAddr: String */
	public static final String FAMILY_ADDR = "familyAddr";
	/** annualIncome: String */
	public static final String ANNUAL_INCOME = "annualIncome";
	/** helpStep: String */
	public static final String HELP_STEP = "helpStep";
	/** evalState: String */
	public static final String EVAL_STATE = "evalState";

	public ListPoorResponse() {
		super();
	}

	public ListPoorResponse(ValueMap params) {
		// A null params map leaves the response empty instead of failing, so callers can pass an
		// optional source.
		if (params != null) super.putAll(params);
	}

	public ListPoorResponse(Map map) {
		super(map);
	}

	/**
	 * Full constructor of ListPoorResponse.
	 */
	public ListPoorResponse(String yearPoorId, String userName, String gender, String phone, String idCardNum, String familyAddr, String annualIncome, String helpStep, String evalState) {
		// Nothing is checked here. A null for yearPoorId, helpStep or evalState is accepted now
		// and only fails later, when the matching getter is called.
		super.setValue(YEAR_POOR_ID, yearPoorId);
		super.setValue(USER_NAME, userName);
		super.setValue(GENDER, gender);
		super.setValue(PHONE, phone);
		super.setValue(ID_CARD_NUM, idCardNum);
		super.setValue(FAMILY_ADDR, familyAddr);
		super.setValue(ANNUAL_INCOME, annualIncome);
		super.setValue(HELP_STEP, helpStep);
		super.setValue(EVAL_STATE, evalState);
	}

	/**
	 * set yearPoorId: 
	 * <p>原始字段：yearPoorId</p>
	 * @param yearPoorId 
	 */
	public void setYearPoorId(String yearPoorId) {
		// The setter accepts null; the non-null rule is enforced only by getYearPoorId.
		super.setValue(YEAR_POOR_ID, yearPoorId);
	}

	/**
	 * get yearPoorId: 
	 * <p>原始字段：yearPoorId</p>
	 */
	public String getYearPoorId() {
		String yearPoorId = super.getValueAsString(YEAR_POOR_ID);
		// Required field: reading it before it is set throws instead of returning null.
		if (yearPoorId == null) throw new RuntimeException("yearPoorId不能为null");

		return yearPoorId;
	}

	/**
	 * set userName: 
	 * <p>原始字段：userName</p>
	 * @param userName 
	 */
	public void setUserName(String userName) {
		super.setValue(USER_NAME, userName);
	}

	/**
	 * get userName: 
	 * <p>原始字段：userName</p>
	 */
	public String getUserName() {
		// Optional field: unset reads back as null, so callers must null-check it.
		String userName = super.getValueAsString(USER_NAME);

		return userName;
	}

	/**
	 * set gender: 
	 * <p>原始字段：gender</p>
	 * @param gender 
	 */
	public void setGender(String gender) {
		super.setValue(GENDER, gender);
	}

	/**
	 * get gender: 
	 * <p>原始字段：gender</p>
	 */
	public String getGender() {
		String gender = super.getValueAsString(GENDER);

		return gender;
	}

	/**
	 * set phone: 
	 * <p>原始字段：phone</p>
	 * @param phone 
	 */
	public void setPhone(String phone) {
		super.setValue(PHONE, phone);
	}

	/**
	 * get phone: 
	 * <p>原始字段：phone</p>
	 */
	public String getPhone() {
		String phone = super.getValueAsString(PHONE);

		return phone;
	}

	/**
	 * set idCardNum: 
	 * <p>原始字段：idCardNum</p>
	 * @param idCardNum 
	 */
	public void setIdCardNum(String idCardNum) {
		super.setValue(ID_CARD_NUM, idCardNum);
	}

	/**
	 * get idCardNum: 
	 * <p>原始字段：idCardNum</p>
	 */
	public String getIdCardNum() {
		String idCardNum = super.getValueAsString(ID_CARD_NUM);

		return idCardNum;
	}

	/**
	 * set familyAddr: 
	 * <p>原始字段：familyAddr</p>
	 * @param familyAddr 
	 */
	public void setFamilyAddr(String familyAddr) {
		super.setValue(FAMILY_ADDR, familyAddr);
	}

	/**
	 * get familyAddr: 
	 * <p>原始字段：familyAddr</p>
	 */
	public String getFamilyAddr() {
		String familyAddr = super.getValueAsString(FAMILY_ADDR);

		return familyAddr;
	}

	/**
	 * set annualIncome: 
	 * <p>原始字段：annualIncome</p>
	 * @param annualIncome 
	 */
	public void setAnnualIncome(String annualIncome) {
		// Income is kept as a String, so no numeric parsing, range or format check happens here.
		super.setValue(ANNUAL_INCOME, annualIncome);
	}

	/**
	 * get annualIncome: 
	 * <p>原始字段：annualIncome</p>
	 */
	public String getAnnualIncome() {
		String annualIncome = super.getValueAsString(ANNUAL_INCOME);

		return annualIncome;
	}

	/**
	 * set helpStep: 
	 * <p>原始字段：helpStep</p>
	 * @param helpStep 
	 */
	public void setHelpStep(String helpStep) {
		super.setValue(HELP_STEP, helpStep);
	}

	/**
	 * get helpStep: 
	 * <p>原始字段：helpStep</p>
	 */
	public String getHelpStep() {
		String helpStep = super.getValueAsString(HELP_STEP);
		// Required like yearPoorId; a missing help step fails on read rather than defaulting to
		// empty.
		if (helpStep == null) throw new RuntimeException("helpStep不能为null");

		return helpStep;
	}

	/**
	 * set evalState: 
	 * <p>原始字段：evalState</p>
	 * @param evalState 
	 */
	public void setEvalState(String evalState) {
		super.setValue(EVAL_STATE, evalState);
	}

	/**
	 * get evalState: 
	 * <p>原始字段：evalState</p>
	 */
	public String getEvalState() {
		String evalState = super.getValueAsString(EVAL_STATE);
		// Required field: an unset evaluation state throws here.
		if (evalState == null) throw new RuntimeException("evalState不能为null");

		return evalState;
	}

}
