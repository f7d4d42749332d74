/*
 * Holds one family member's details as entries in the map it extends, each under one of the seven
 * key constants. An instance starts empty, copies another map, or gets all seven values at once.
 * The setters and getters read and write those same keys, so entries put in by key elsewhere are
 * seen by the getters. No getter here checks for a missing value; each returns what the map
 * conversion yields.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack4;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 家庭成员信息
 *
 * 
 */
public class FamilyListData extends ValueMap {
	/** 成员id */
	public final static String FAMILY_MEMBER_ID = "familyMemberId";
	/** 成员姓名 */
	public final static String MEMBER_NAME = "memberName";
	/** 成员性别 */
	public final static String MEMBER_SEX = "memberSex";
	/** 成员年龄 */
	public final static String MEMBER_AGE = "memberAge";
	/** 家庭关系 */
	public final static String FAMILY_TIES = "familyTies";
	/** 成员收入 */
	public final static String YEAR_INCOME = "yearIncome";
	/** 工作单位 */
	public final static String WORK_UNIT = "workUnit";

	public FamilyListData() {
	}

	/**
	 * Only a non-null map is copied; a null argument yields an empty member record.
	 */
	public FamilyListData(ValueMap valueMap) {
		if (valueMap != null)
			super.putAll(valueMap);
	}

	/**
	 * Hands the map to the parent constructor with no null guard, unlike the ValueMap constructor
	 * above.
	 */
	public FamilyListData(Map map) {
		super(map);
	}

	/**
	 * setValue is called for every argument, null ones included; the age is taken as an Integer
	 * while the income stays a String.
	 */
	public FamilyListData(String familyMemberId, String memberName, String memberSex, Integer memberAge,
			String familyTies, String yearIncome, String workUnit){
		super.setValue(FAMILY_MEMBER_ID, familyMemberId);
		super.setValue(MEMBER_NAME, memberName);
		super.setValue(MEMBER_SEX, memberSex);
		super.setValue(MEMBER_AGE, memberAge);
		super.setValue(FAMILY_TIES, familyTies);
		super.setValue(YEAR_INCOME, yearIncome);
		super.setValue(WORK_UNIT, workUnit);

	}

	/**
	 * 成员id
	 * @param  familyMemberId
	 */
	public void setFamilyMemberId(String familyMemberId) {
		super.setValue(FAMILY_MEMBER_ID, familyMemberId);
	}

	/**
	 * 成员id
	 * @return	String
	 */
	public String getFamilyMemberId() {
		String familyMemberId = super.getValueAsString(FAMILY_MEMBER_ID);
		return familyMemberId;
	}

	/**
	 * 成员姓名
	 * @param  memberName
	 */
	public void setMemberName(String memberName) {
		super.setValue(MEMBER_NAME, memberName);
	}

	/**
	 * 成员姓名
	 * @return	String
	 */
	public String getMemberName() {
		String memberName = super.getValueAsString(MEMBER_NAME);
		return memberName;
	}

	/**
	 * 成员性别
	 * @param  memberSex
	 */
	public void setMemberSex(String memberSex) {
		super.setValue(MEMBER_SEX, memberSex);
	}

	/**
	 * 成员性别
	 * @return	String
	 */
	public String getMemberSex() {
		String memberSex = super.getValueAsString(MEMBER_SEX);
		return memberSex;
	}

	/**
	 * 成员年龄
	 * @param  memberAge
	 */
	public void setMemberAge(Integer memberAge) {
		super.setValue(MEMBER_AGE, memberAge);
	}

	/**
	 * 成员年龄
	 * @return	Integer
	 */
	public Integer getMemberAge() {
		// Age is the only member field read through getValueAsInteger; all others come back
		// through getValueAsString.
		Integer memberAge = super.getValueAsInteger(MEMBER_AGE);
		return memberAge;
	}

	/**
	 * 家庭关系
	 * @param  familyTies
	 */
	public void setFamilyTies(String familyTies) {
		super.setValue(FAMILY_TIES, familyTies);
	}

	/**
	 * 家庭关系
	 * @return	String
	 */
	public String getFamilyTies() {
		String familyTies = super.getValueAsString(FAMILY_TIES);
		return familyTies;
	}

	/**
	 * 年收入
	 * @param  yearIncome
	 */
	public void setYearIncome(String yearIncome) {
		super.setValue(YEAR_INCOME, yearIncome);
	}

	/**
	 * 年收入
	 * @return	String
	 */
	public String getYearIncome() {
		// Income is kept as a String, so any sum or comparison must parse it first.
		String yearIncome = super.getValueAsString(YEAR_INCOME);
		return yearIncome;
	}

	/**
	 * 工作单位
	 * @param  workUnit
	 */
	public void setWorkUnit(String workUnit) {
		super.setValue(WORK_UNIT, workUnit);
	}

	/**
	 * 工作单位
	 * @return	String
	 */
	public String getWorkUnit() {
		String workUnit = super.getValueAsString(WORK_UNIT);
		return workUnit;
	}

}
