/*
 * Describes one family member as a key-value map with name, sex code, age, relation to the
 * household head, yearly income and workplace. All six fields are optional: each getter returns
 * whatever the map holds, possibly null, and no setter or getter validates values. AddPoorModel
 * reads lists of these back from its familyList entry.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack2;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class FamilyListData extends ValueMap {
	
	/**
	 * Each constant is the map key for one field and matches the literal used by the corresponding
	 * setter and getter, so renaming one without the other splits the value across two keys.
	 */
	public static final String MEMBER_NAME = "memberName";
	
	public static final String MEMBER_SEX = "memberSex";
	
	public static final String MEMBER_AGE = "memberAge";
	
	public static final String FAMILY_TIES = "familyTies";
	
	public static final String YEAR_INCOME = "yearIncome";
	
	public static final String WORK_UNIT = "workUnit";
	
	public FamilyListData(){
	}
	
	public FamilyListData(ValueMap values){
		if(values!=null){
			super.putAll(values);
		}
	}
	
	public FamilyListData(Map map){
		super(map);
	}
	
	/**
	 * 成员名称 
	 * 字典MEMBER_SEX 
	 * 年龄 
	 * 与户主关系 
	 * 年收入 
	 * 工作单位 
	 */
	public FamilyListData(String memberName, String memberSex, Integer memberAge, String familyTies, String yearIncome, String workUnit){
		super.setValue(MEMBER_NAME, memberName);
		super.setValue(MEMBER_SEX, memberSex);
		super.setValue(MEMBER_AGE, memberAge);
		super.setValue(FAMILY_TIES, familyTies);
		super.setValue(YEAR_INCOME, yearIncome);
		super.setValue(WORK_UNIT, workUnit);
	}

	/**
	 * 成员名称 
	 */
	public void setMemberName(String memberName){
		super.setValue("memberName", memberName);
	}

	/**
	 * 成员名称 
	 */
	public String getMemberName(){
		String memberName = super.getValueAsString("memberName");
		return memberName;
	}

	/**
	 * 性别 
	字典MEMBER_SEX 
	 */
	public void setMemberSex(String memberSex){
		super.setValue("memberSex", memberSex);
	}

	/**
	 * 性别 
	字典MEMBER_SEX 
	 */
	public String getMemberSex(){
		String memberSex = super.getValueAsString("memberSex");
		return memberSex;
	}

	/**
	 * 年龄 
	 */
	public void setMemberAge(Integer memberAge){
		super.setValue("memberAge", memberAge);
	}

	/**
	 * 年龄 
	 */
	public Integer getMemberAge(){
		// Age is the only non-String field and is read through the integer accessor.
		Integer memberAge = super.getValueAsInteger("memberAge");
		return memberAge;
	}

	/**
	 * 与户主关系 
	 */
	public void setFamilyTies(String familyTies){
		super.setValue("familyTies", familyTies);
	}

	/**
	 * 与户主关系 
	 */
	public String getFamilyTies(){
		String familyTies = super.getValueAsString("familyTies");
		return familyTies;
	}

	/**
	 * 年收入 
	 */
	public void setYearIncome(String yearIncome){
		super.setValue("yearIncome", yearIncome);
	}

	/**
	 * 年收入 
	 */
	public String getYearIncome(){
		// Income is held as text, not a number, so any arithmetic on it must parse it first.
		String yearIncome = super.getValueAsString("yearIncome");
		return yearIncome;
	}

	/**
	 * 工作单位 
	 */
	public void setWorkUnit(String workUnit){
		super.setValue("workUnit", workUnit);
	}

	/**
	 * 工作单位 
	 */
	public String getWorkUnit(){
		String workUnit = super.getValueAsString("workUnit");
		return workUnit;
	}

}
