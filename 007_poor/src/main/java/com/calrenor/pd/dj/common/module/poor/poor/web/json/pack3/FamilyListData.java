package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * One family member in GetPoorResponse's list. Only familyMemberId is required on read; every
 * other getter returns null when unset.
 */
public class FamilyListData extends ValueMap {
	/** familyMemberId: String */
	public static final String FAMILY_MEMBER_ID = "familyMemberId";
	/** familyTies: String */
	public static final String FAMILY_TIES = "familyTies";
	/** memberName: String */
	public static final String MEMBER_NAME = "memberName";
	/** memberSex: String */
	public static final String MEMBER_SEX = "memberSex";
	/** memberAge: String */
	public static final String MEMBER_AGE = "memberAge";
	/** workUnit: String */
	public static final String WORK_UNIT = "workUnit";
	/** yearIncome: String */
	public static final String YEAR_INCOME = "yearIncome";

	public FamilyListData() {
		super();
	}

	public FamilyListData(ValueMap params) {
		// A null params map yields an empty row instead of an exception.
		if (params != null) super.putAll(params);
	}

	public FamilyListData(Map map) {
		super(map);
	}

	/**
	 * Full constructor of FamilyListData.
	 */
	public FamilyListData(String familyMemberId, String familyTies, String memberName, String memberSex, String memberAge, String workUnit, String yearIncome) {
		// Values are stored unchecked. A null familyMemberId fails only later, in
		// getFamilyMemberId.
		super.setValue(FAMILY_MEMBER_ID, familyMemberId);
		super.setValue(FAMILY_TIES, familyTies);
		super.setValue(MEMBER_NAME, memberName);
		super.setValue(MEMBER_SEX, memberSex);
		super.setValue(MEMBER_AGE, memberAge);
		super.setValue(WORK_UNIT, workUnit);
		super.setValue(YEAR_INCOME, yearIncome);
	}

	/**
	 * set familyMemberId: 
	 * <p>原始字段：familyMemberId</p>
	 * @param familyMemberId 
	 */
	public void setFamilyMemberId(String familyMemberId) {
		super.setValue(FAMILY_MEMBER_ID, familyMemberId);
	}

	/**
	 * get familyMemberId: 
	 * <p>原始字段：familyMemberId</p>
	 */
	public String getFamilyMemberId() {
		String familyMemberId = super.getValueAsString(FAMILY_MEMBER_ID);
		// Required field: an unset member id throws on read.
		if (familyMemberId == null) throw new RuntimeException("familyMemberId不能为null");

		return familyMemberId;
	}

	/**
	 * set familyTies: 
	 * <p>原始字段：familyTies</p>
	 * @param familyTies 
	 */
	public void setFamilyTies(String familyTies) {
		super.setValue(FAMILY_TIES, familyTies);
	}

	/**
	 * get familyTies: 
	 * <p>原始字段：familyTies</p>
	 */
	public String getFamilyTies() {
		// Optional field: returns null when absent, so callers must null-check it.
		String familyTies = super.getValueAsString(FAMILY_TIES);

		return familyTies;
	}

	/**
	 * set memberName: 
	 * <p>原始字段：memberName</p>
	 * @param memberName 
	 */
	public void setMemberName(String memberName) {
		super.setValue(MEMBER_NAME, memberName);
	}

	/**
	 * get memberName: 
	 * <p>原始字段：memberName</p>
	 */
	public String getMemberName() {
		String memberName = super.getValueAsString(MEMBER_NAME);

		return memberName;
	}

	/**
	 * set memberSex: 
	 * <p>原始字段：memberSex</p>
	 * @param memberSex 
	 */
	public void setMemberSex(String memberSex) {
		super.setValue(MEMBER_SEX, memberSex);
	}

	/**
	 * get memberSex: 
	 * <p>原始字段：memberSex</p>
	 */
	public String getMemberSex() {
		String memberSex = super.getValueAsString(MEMBER_SEX);

		return memberSex;
	}

	/**
	 * set memberAge: 
	 * <p>原始字段：memberAge</p>
	 * @param memberAge 
	 */
	public void setMemberAge(String memberAge) {
		// Age is kept as a String, so no numeric parsing or range check is done here.
		super.setValue(MEMBER_AGE, memberAge);
	}

	/**
	 * get memberAge: 
	 * <p>原始字段：memberAge</p>
	 */
	public String getMemberAge() {
		String memberAge = super.getValueAsString(MEMBER_AGE);

		return memberAge;
	}

	/**
	 * set workUnit: 
	 * <p>原始字段：workUnit</p>
	 * @param workUnit 
	 */
	public void setWorkUnit(String workUnit) {
		super.setValue(WORK_UNIT, workUnit);
	}

	/**
	 * get workUnit: 
	 * <p>原始字段：workUnit</p>
	 */
	public String getWorkUnit() {
		String workUnit = super.getValueAsString(WORK_UNIT);

		return workUnit;
	}

	/**
	 * set yearIncome: 
	 * <p>原始字段：yearIncome</p>
	 * @param yearIncome 
	 */
	public void setYearIncome(String yearIncome) {
		// Income is a String with no numeric validation, the same as annualIncome in the list
		// response.
		super.setValue(YEAR_INCOME, yearIncome);
	}

	/**
	 * get yearIncome: 
	 * <p>原始字段：yearIncome</p>
	 */
	public String getYearIncome() {
		String yearIncome = super.getValueAsString(YEAR_INCOME);

		return yearIncome;
	}

}
