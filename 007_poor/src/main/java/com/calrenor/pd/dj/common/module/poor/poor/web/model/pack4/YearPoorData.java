/*
 * Holds one yearly record of a person's household, income, expense and assistance details as
 * entries in the map it extends, keyed by the constants below; UpdatePoorModel rebuilds it from
 * its yearPoor entry. Four fields act as required: the getters for yearPoorId, logYear, userId and
 * orgId throw a RuntimeException naming the field when the value is null, while every other getter
 * returns its converted value unchecked. logYear and familyPopulation are read as Integer and all
 * other entries as String. A record is built empty, copied from a map, or filled by the
 * 22-argument constructor, and single fields are changed through the setters.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack4;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

/**
 * 本年度人员信息
 *
 * 
 */
public class YearPoorData extends ValueMap {
	/** id */
	public final static String YEAR_POOR_ID = "yearPoorId";
	/** 年度 */
	public final static String LOG_YEAR = "logYear";
	/** 对应用户id */
	public final static String USER_ID = "userId";
	/** 扶贫部门id */
	public final static String ORG_ID = "orgId";
	/** 家庭人口 */
	public final static String FAMILY_POPULATION = "familyPopulation";
	/** 收入来源 */
	public final static String INCOME_ORIGIN = "incomeOrigin";
	/** 家庭年收入 */
	public final static String ANNUAL_INCOME = "annualIncome";
	/** 家庭人均收入 */
	public final static String AVG_INCOME = "avgIncome";
	/** 困难认定标准 */
	public final static String DIFFICULTY_STANDARD = "difficultyStandard";
	/** 特殊身份 */
	public final static String USER_IDENTITY = "userIdentity";
	/** 资产管理 */
	public final static String POSSESSION_MANAGE = "possessionManage";
	/** 参与的医疗保险 */
	public final static String HEALTH_INSURANCE = "healthInsurance";
	/** 返贫（致贫）原因 */
	public final static String POOR_REASON = "poorReason";
	/** 患病类型 */
	public final static String SICKEN_TYPE = "sickenType";
	/** 上年家庭支出-卫生保健支出 */
	public final static String FAMILY_HIS_EXPEND = "familyHisExpend";
	/** 上年家庭支出-义务教育基本支出 */
	public final static String FAMILY_BASE_EXPEND = "familyBaseExpend";
	/** 收入水平 */
	public final static String INCOME_LEVEL = "incomeLevel";
	/** 上年家庭支出-其它支出 */
	public final static String FAMILY_OTHER_EXPEND = "familyOtherExpend";
	/** 精准扶贫类型 */
	public final static String POOR_TYPE = "poorType";
	/** 帮扶措施 */
	public final static String HELP_STEP = "helpStep";
	/** 贫困人口保障 */
	public final static String POOR_SUPPLY = "poorSupply";
	/** 贫困文件 */
	public final static String YEAR_POOR_FILE = "yearPoorFile";

	public YearPoorData() {
	}

	/**
	 * Copies only a non-null map; with null the record starts empty and the four required getters
	 * will throw until their keys are set.
	 */
	public YearPoorData(ValueMap valueMap) {
		if (valueMap != null)
			super.putAll(valueMap);
	}

	/**
	 * Passes the map to the parent constructor with no null guard.
	 */
	public YearPoorData(Map map) {
		super(map);
	}

	/**
	 * Stores all 22 arguments in key order; null is rejected for none of them, not even the four
	 * fields whose getters require a value, so a missing id, year, user or org only surfaces when
	 * that getter is read.
	 */
	public YearPoorData(String yearPoorId, Integer logYear, String userId, String orgId, Integer familyPopulation,
			String incomeOrigin, String annualIncome, String avgIncome, String difficultyStandard,
			String userIdentity, String possessionManage, String healthInsurance, String poorReason, String sickenType,
			String familyHisExpend, String familyBaseExpend, String incomeLevel, String familyOtherExpend,
			String poorType, String helpStep, String poorSupply, String yearPoorFile){
		super.setValue(YEAR_POOR_ID, yearPoorId);
		super.setValue(LOG_YEAR, logYear);
		super.setValue(USER_ID, userId);
		super.setValue(ORG_ID, orgId);
		super.setValue(FAMILY_POPULATION, familyPopulation);
		super.setValue(INCOME_ORIGIN, incomeOrigin);
		super.setValue(ANNUAL_INCOME, annualIncome);
		super.setValue(AVG_INCOME, avgIncome);
		super.setValue(DIFFICULTY_STANDARD, difficultyStandard);
		super.setValue(USER_IDENTITY, userIdentity);
		super.setValue(POSSESSION_MANAGE, possessionManage);
		super.setValue(HEALTH_INSURANCE, healthInsurance);
		super.setValue(POOR_REASON, poorReason);
		super.setValue(SICKEN_TYPE, sickenType);
		super.setValue(FAMILY_HIS_EXPEND, familyHisExpend);
		super.setValue(FAMILY_BASE_EXPEND, familyBaseExpend);
		super.setValue(INCOME_LEVEL, incomeLevel);
		super.setValue(FAMILY_OTHER_EXPEND, familyOtherExpend);
		super.setValue(POOR_TYPE, poorType);
		super.setValue(HELP_STEP, helpStep);
		super.setValue(POOR_SUPPLY, poorSupply);
		super.setValue(YEAR_POOR_FILE, yearPoorFile);

	}

	/**
	 * id
	 * @param  yearPoorId
	 */
	public void setYearPoorId(String yearPoorId) {
		// Accepts null; the required check lives only in getYearPoorId.
		super.setValue(YEAR_POOR_ID, yearPoorId);
	}

	/**
	 * id
	 * @return	String
	 */
	public String getYearPoorId() {
		// Throws rather than returning null, so a record without an id stops the caller here with
		// a message naming the field; code that may hold a record without an id should test the
		// YEAR_POOR_ID entry directly instead.
		String yearPoorId = super.getValueAsString(YEAR_POOR_ID);
		if (yearPoorId == null)
			throw new RuntimeException("yearPoorId不能为null");
		return yearPoorId;
	}

	/**
	 * 年度
	 * @param  logYear
	 */
	public void setLogYear(Integer logYear) {
		// Setting null here is allowed, but getLogYear will then throw.
		super.setValue(LOG_YEAR, logYear);
	}

	/**
	 * 年度
	 * @return	Integer
	 */
	public Integer getLogYear() {
		// The year is required and read through the Integer conversion; a null result throws with
		// logYear in the message.
		Integer logYear = super.getValueAsInteger(LOG_YEAR);
		if (logYear == null)
			throw new RuntimeException("logYear不能为null");
		return logYear;
	}

	/**
	 * 对应用户id
	 * @param  userId
	 */
	public void setUserId(String userId) {
		super.setValue(USER_ID, userId);
	}

	/**
	 * 对应用户id
	 * @return	String
	 */
	public String getUserId() {
		// The user id is required: a null result throws a RuntimeException naming userId.
		String userId = super.getValueAsString(USER_ID);
		if (userId == null)
			throw new RuntimeException("userId不能为null");
		return userId;
	}

	/**
	 * 扶贫部门id
	 * @param  orgId
	 */
	public void setOrgId(String orgId) {
		super.setValue(ORG_ID, orgId);
	}

	/**
	 * 扶贫部门id
	 * @return	String
	 */
	public String getOrgId() {
		// The org id is the last of the four required fields; a null result throws.
		String orgId = super.getValueAsString(ORG_ID);
		if (orgId == null)
			throw new RuntimeException("orgId不能为null");
		return orgId;
	}

	/**
	 * 家庭人口
	 * @param  familyPopulation
	 */
	public void setFamilyPopulation(Integer familyPopulation) {
		super.setValue(FAMILY_POPULATION, familyPopulation);
	}

	/**
	 * 家庭人口
	 * @return	Integer
	 */
	public Integer getFamilyPopulation() {
		// Family size is optional and is returned without a null check, so guard it before
		// dividing by it or comparing it.
		Integer familyPopulation = super.getValueAsInteger(FAMILY_POPULATION);
		return familyPopulation;
	}

	/**
	 * 收入来源
	 * @param  incomeOrigin
	 */
	public void setIncomeOrigin(String incomeOrigin) {
		super.setValue(INCOME_ORIGIN, incomeOrigin);
	}

	/**
	 * 收入来源
	 * @return	String
	 */
	public String getIncomeOrigin() {
		String incomeOrigin = super.getValueAsString(INCOME_ORIGIN);
		return incomeOrigin;
	}

	/**
	 * 家庭年收入
	 * @param  annualIncome
	 */
	public void setAnnualIncome(String annualIncome) {
		super.setValue(ANNUAL_INCOME, annualIncome);
	}

	/**
	 * 家庭年收入
	 * @return	String
	 */
	public String getAnnualIncome() {
		// Annual income is stored and returned as a String; callers must parse it before any
		// arithmetic.
		String annualIncome = super.getValueAsString(ANNUAL_INCOME);
		return annualIncome;
	}

	/**
	 * 家庭人均收入
	 * @param  avgIncome
	 */
	public void setAvgIncome(String avgIncome) {
		super.setValue(AVG_INCOME, avgIncome);
	}

	/**
	 * 家庭人均收入
	 * @return	String
	 */
	public String getAvgIncome() {
		// The per-person income is its own entry, not derived from annualIncome and
		// familyPopulation, so nothing here keeps the three consistent when one of them changes.
		String avgIncome = super.getValueAsString(AVG_INCOME);
		return avgIncome;
	}

	/**
	 * 困难认定标准
	 * @param  difficultyStandard
	 */
	public void setDifficultyStandard(String difficultyStandard) {
		super.setValue(DIFFICULTY_STANDARD, difficultyStandard);
	}

	/**
	 * 困难认定标准
	 * @return	String
	 */
	public String getDifficultyStandard() {
		// Returned as stored, with no check against any income figure.
		String difficultyStandard = super.getValueAsString(DIFFICULTY_STANDARD);
		return difficultyStandard;
	}

	/**
	 * 特殊身份
	 * @param  userIdentity
	 */
	public void setUserIdentity(String userIdentity) {
		super.setValue(USER_IDENTITY, userIdentity);
	}

	/**
	 * 特殊身份
	 * @return	String
	 */
	public String getUserIdentity() {
		String userIdentity = super.getValueAsString(USER_IDENTITY);
		return userIdentity;
	}

	/**
	 * 资产管理
	 * @param  possessionManage
	 */
	public void setPossessionManage(String possessionManage) {
		super.setValue(POSSESSION_MANAGE, possessionManage);
	}

	/**
	 * 资产管理
	 * @return	String
	 */
	public String getPossessionManage() {
		String possessionManage = super.getValueAsString(POSSESSION_MANAGE);
		return possessionManage;
	}

	/**
	 * 参与的医疗保险
	 * @param  healthInsurance
	 */
	public void setHealthInsurance(String healthInsurance) {
		super.setValue(HEALTH_INSURANCE, healthInsurance);
	}

	/**
	 * 参与的医疗保险
	 * @return	String
	 */
	public String getHealthInsurance() {
		String healthInsurance = super.getValueAsString(HEALTH_INSURANCE);
		return healthInsurance;
	}

	/**
	 * 返贫（致贫）原因
	 * @param  poorReason
	 */
	public void setPoorReason(String poorReason) {
		super.setValue(POOR_REASON, poorReason);
	}

	/**
	 * 返贫（致贫）原因
	 * @return	String
	 */
	public String getPoorReason() {
		// The reason is a plain String entry; this class places no limit on its values.
		String poorReason = super.getValueAsString(POOR_REASON);
		return poorReason;
	}

	/**
	 * 患病类型
	 * @param  sickenType
	 */
	public void setSickenType(String sickenType) {
		super.setValue(SICKEN_TYPE, sickenType);
	}

	/**
	 * 患病类型
	 * @return	String
	 */
	public String getSickenType() {
		String sickenType = super.getValueAsString(SICKEN_TYPE);
		return sickenType;
	}

	/**
	 * 上年家庭支出-卫生保健支出
	 * @param  familyHisExpend
	 */
	public void setFamilyHisExpend(String familyHisExpend) {
		super.setValue(FAMILY_HIS_EXPEND, familyHisExpend);
	}

	/**
	 * 上年家庭支出-卫生保健支出
	 * @return	String
	 */
	public String getFamilyHisExpend() {
		// The three last-year expense entries are separate Strings; no total of them is computed
		// or stored in this class.
		String familyHisExpend = super.getValueAsString(FAMILY_HIS_EXPEND);
		return familyHisExpend;
	}

	/**
	 * 上年家庭支出-义务教育基本支出
	 * @param  familyBaseExpend
	 */
	public void setFamilyBaseExpend(String familyBaseExpend) {
		super.setValue(FAMILY_BASE_EXPEND, familyBaseExpend);
	}

	/**
	 * 上年家庭支出-义务教育基本支出
	 * @return	String
	 */
	public String getFamilyBaseExpend() {
		String familyBaseExpend = super.getValueAsString(FAMILY_BASE_EXPEND);
		return familyBaseExpend;
	}

	/**
	 * 收入水平
	 * @param  incomeLevel
	 */
	public void setIncomeLevel(String incomeLevel) {
		super.setValue(INCOME_LEVEL, incomeLevel);
	}

	/**
	 * 收入水平
	 * @return	String
	 */
	public String getIncomeLevel() {
		// incomeLevel is stored independently of annualIncome and avgIncome; nothing here derives
		// it from them.
		String incomeLevel = super.getValueAsString(INCOME_LEVEL);
		return incomeLevel;
	}

	/**
	 * 上年家庭支出-其它支出
	 * @param  familyOtherExpend
	 */
	public void setFamilyOtherExpend(String familyOtherExpend) {
		super.setValue(FAMILY_OTHER_EXPEND, familyOtherExpend);
	}

	/**
	 * 上年家庭支出-其它支出
	 * @return	String
	 */
	public String getFamilyOtherExpend() {
		String familyOtherExpend = super.getValueAsString(FAMILY_OTHER_EXPEND);
		return familyOtherExpend;
	}

	/**
	 * 精准扶贫类型
	 * @param  poorType
	 */
	public void setPoorType(String poorType) {
		super.setValue(POOR_TYPE, poorType);
	}

	/**
	 * 精准扶贫类型
	 * @return	String
	 */
	public String getPoorType() {
		// poorType is a String entry; no set of allowed values is checked in this class.
		String poorType = super.getValueAsString(POOR_TYPE);
		return poorType;
	}

	/**
	 * 帮扶措施
	 * @param  helpStep
	 */
	public void setHelpStep(String helpStep) {
		super.setValue(HELP_STEP, helpStep);
	}

	/**
	 * 帮扶措施
	 * @return	String
	 */
	public String getHelpStep() {
		// helpStep and poorSupply are plain String entries returned with no null check.
		String helpStep = super.getValueAsString(HELP_STEP);
		return helpStep;
	}

	/**
	 * 贫困人口保障
	 * @param  poorSupply
	 */
	public void setPoorSupply(String poorSupply) {
		super.setValue(POOR_SUPPLY, poorSupply);
	}

	/**
	 * 贫困人口保障
	 * @return	String
	 */
	public String getPoorSupply() {
		String poorSupply = super.getValueAsString(POOR_SUPPLY);
		return poorSupply;
	}

	/**
	 * 贫困文件
	 * @param  yearPoorFile
	 */
	public void setYearPoorFile(String yearPoorFile) {
		super.setValue(YEAR_POOR_FILE, yearPoorFile);
	}

	/**
	 * 贫困文件
	 * @return	String
	 */
	public String getYearPoorFile() {
		// The file entry is a single String, the last of the 22 keys; like the other optional
		// fields it is returned without a null check.
		String yearPoorFile = super.getValueAsString(YEAR_POOR_FILE);
		return yearPoorFile;
	}

}
