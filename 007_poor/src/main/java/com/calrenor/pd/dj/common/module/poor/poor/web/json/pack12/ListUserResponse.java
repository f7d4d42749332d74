package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack12;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 党员信息
 */
public class ListUserResponse extends ValueMap {
	/** userId: String */
	public static final String USER_ID = "userId";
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

	/**
	 * One party-member row. Only userId is required on read; name, gender, phone, ID number and
	 * address may come back null.
	 */
	public ListUserResponse() {
		super();
	}

	public ListUserResponse(ValueMap params) {
		// A null params map gives an empty response rather than an exception.
		if (params != null) super.putAll(params);
	}

	public ListUserResponse(Map map) {
		super(map);
	}

	/**
	 * Full constructor of ListUserResponse.
	 */
	public ListUserResponse(String userId, String userName, String gender, String phone, String idCardNum, String familyAddr) {
		// Arguments are stored unchecked. A null userId surfaces only when getUserId is called.
		super.setValue(USER_ID, userId);
		super.setValue(USER_NAME, userName);
		super.setValue(GENDER, gender);
		super.setValue(PHONE, phone);
		super.setValue(ID_CARD_NUM, idCardNum);
		super.setValue(FAMILY_ADDR, familyAddr);
	}

	/**
	 * set userId: 
	 * <p>原始字段：userId</p>
	 * @param userId 
	 */
	public void setUserId(String userId) {
		super.setValue(USER_ID, userId);
	}

	/**
	 * get userId: 
	 * <p>原始字段：userId</p>
	 */
	public String getUserId() {
		String userId = super.getValueAsString(USER_ID);
		// Required field: reading an unset userId throws rather than returning null.
		if (userId == null) throw new RuntimeException("userId不能为null");

		return userId;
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
		// Optional field: returns null when unset, so callers must handle a missing name.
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

}
