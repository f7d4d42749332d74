/*
 * Holds one household's record for a given year as a key-value map: year, user and organization
 * ids, family size, income figures, expense amounts, insurance, poverty classification, help
 * measures and a file reference. Only logYear, userId and orgId are required, and that rule is
 * enforced when they are read. Their getters throw a RuntimeException if the entry is missing,
 * while every other getter returns null in that case. Setters never validate, so a record can be
 * built incomplete and fail only when a required value is later read. AddPoorModel stores one of
 * these under its yearPoor key.
 */
package com.calrenor.pd.dj.common.module.poor.poor.web.model.pack2;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class YearPoorData extends ValueMap {
	
	/**
	 * logYear, userId and orgId are the required keys; the rest below are optional.
	 */
	public static final String LOG_YEAR = "logYear";
	
	public static final String USER_ID = "userId";
	
	public static final String ORG_ID = "orgId";
	
	public static final String FAMILY_POPULATION = "familyPopulation";
	
	public static final String INCOME_ORIGIN = "incomeOrigin";
	
	/**
	 * The income and expense fields are stored as Strings, so an amount such as "1200.50" is kept
	 * as text and any sums must parse it first.
	 */
	public static final String ANNUAL_INCOME = "annualIncome";
	
	public static final String AVG_INCOME = "avgIncome";
	
	public static final String DIFFICULTY_STANDARD = "difficultyStandard";
	
	public static final String USER_IDENTITY = "userIdentity";
	
	public static final String POSSESSION_MANAGE = "possessionManage";
	
	public static final String HEALTH_INSURANCE = "healthInsurance";
	
	public static final String POOR_REASON = "poorReason";
	
	public static final String SICKEN_TYPE = "sickenType";
	
	public static final String FAMILY_HIS_EXPEND = "familyHisExpend";
	
	public static final String FAMILY_BASE_EXPEND = "familyBaseExpend";
	
	public static final String INCOME_LEVEL = "incomeLevel";
	
	public static final String FAMILY_OTHER_EXPEND = "familyOtherExpend";
	
	public static final String POOR_TYPE = "poorType";
	
	public static final String HELP_STEP = "helpStep";
	
	public static final String POOR_SUPPLY = "poorSupply";
	
	public static final String YEAR_POOR_FILE = "yearPoorFile";
	
	public YearPoorData(){
	}
	
	/**
	 * A null source is ignored and leaves an empty record, on which getLogYear, getUserId and
	 * getOrgId all throw until those values are set.
	 */
	public YearPoorData(ValueMap values){
		if(values!=null){
			super.putAll(values);
		}
	}
	
	/**
	 * Unlike the ValueMap constructor, this one has no null check and hands the map straight to
	 * the superclass.
	 */
	public YearPoorData(Map map){
		super(map);
	}
	
	/**
	 * 登记年份 必传
	 * 用户id 必传
	 * 机构Id 必传
	 * 家庭人口 
	 * 收入来源 
	 * 上一年年收入 
	 * 上一年人均收入 
	 * 困难户标准 
	字典DIFFICULTY_STANDARD 
	 * 家庭定档属性 
	 * 家庭财产管理情况 
	 * 是否购买城乡医疗保险 
	 * 致贫原因 
	 * 患病类型 
	 * 家庭医疗负担金额 
	 * 家庭生活负担金额 
	 * 家庭收入水平 
	 * 其他负担金额 
	 * 贫困类型 
	 * 帮扶责任人实施住房改造或提升的项目 
字典HELP_STEP 
	 * 帮扶情况 
	 * 年贫困户文件 
	 */
	public YearPoorData(Integer logYear, String userId, String orgId, Integer familyPopulation, String incomeOrigin, String annualIncome, String avgIncome, String difficultyStandard, String userIdentity, String possessionManage, String healthInsurance, String poorReason, String sickenType, String familyHisExpend, String familyBaseExpend, String incomeLevel, String familyOtherExpend, String poorType, String helpStep, String poorSupply, String yearPoorFile){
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
	 * 登记年份 必传
	 */
	public void setLogYear(Integer logYear){
		super.setValue("logYear", logYear);
	}

	/**
	 * 登记年份 必传
	 */
	public Integer getLogYear(){
		Integer logYear = super.getValueAsInteger("logYear");
		// Only presence is checked, so any year value, including 0 or a negative number, passes.
		if(logYear==null){
			throw new RuntimeException("logYear不能为null");
		}
		return logYear;
	}

	/**
	 * 用户id 必传
	 */
	public void setUserId(String userId){
		super.setValue("userId", userId);
	}

	/**
	 * 用户id 必传
	 */
	public String getUserId(){
		String userId = super.getValueAsString("userId");
		// Only a null result throws; the content of the id is not checked.
		if(userId==null){
			throw new RuntimeException("userId不能为null");
		}
		return userId;
	}

	/**
	 * 机构Id 必传
	 */
	public void setOrgId(String orgId){
		super.setValue("orgId", orgId);
	}

	/**
	 * 机构Id 必传
	 */
	public String getOrgId(){
		String orgId = super.getValueAsString("orgId");
		// Same rule as userId: a null result throws, and the id's format is not checked.
		if(orgId==null){
			throw new RuntimeException("orgId不能为null");
		}
		return orgId;
	}

	/**
	 * 家庭人口 
	 */
	public void setFamilyPopulation(Integer familyPopulation){
		super.setValue("familyPopulation", familyPopulation);
	}

	/**
	 * 家庭人口 
	 */
	public Integer getFamilyPopulation(){
		// Family size is optional and unchecked, so null, 0 or any count may come back. Nothing
		// ties it to the length of the family member list in AddPoorModel.
		Integer familyPopulation = super.getValueAsInteger("familyPopulation");
		return familyPopulation;
	}

	/**
	 * 收入来源 
	 */
	public void setIncomeOrigin(String incomeOrigin){
		super.setValue("incomeOrigin", incomeOrigin);
	}

	/**
	 * 收入来源 
	 */
	public String getIncomeOrigin(){
		String incomeOrigin = super.getValueAsString("incomeOrigin");
		return incomeOrigin;
	}

	/**
	 * 上一年年收入 
	 */
	public void setAnnualIncome(String annualIncome){
		super.setValue("annualIncome", annualIncome);
	}

	/**
	 * 上一年年收入 
	 */
	public String getAnnualIncome(){
		String annualIncome = super.getValueAsString("annualIncome");
		return annualIncome;
	}

	/**
	 * 上一年人均收入 
	 */
	public void setAvgIncome(String avgIncome){
		super.setValue("avgIncome", avgIncome);
	}

	/**
	 * 上一年人均收入 
	 */
	public String getAvgIncome(){
		// avgIncome is stored independently of annualIncome and familyPopulation, and nothing here
		// derives one from the others. A per-person "3000" is therefore accepted alongside an
		// annual "12000" and 5 members, even though 12000 / 5 = 2400.
		String avgIncome = super.getValueAsString("avgIncome");
		return avgIncome;
	}

	/**
	 * 困难户标准 
	字典DIFFICULTY_STANDARD 
	 */
	public void setDifficultyStandard(String difficultyStandard){
		// The value is a code from the dictionary named in the comment, but no check against that
		// dictionary happens here.
		super.setValue("difficultyStandard", difficultyStandard);
	}

	/**
	 * 困难户标准 
	字典DIFFICULTY_STANDARD 
	 */
	public String getDifficultyStandard(){
		String difficultyStandard = super.getValueAsString("difficultyStandard");
		return difficultyStandard;
	}

	/**
	 * 家庭定档属性 
	 */
	public void setUserIdentity(String userIdentity){
		super.setValue("userIdentity", userIdentity);
	}

	/**
	 * 家庭定档属性 
	 */
	public String getUserIdentity(){
		String userIdentity = super.getValueAsString("userIdentity");
		return userIdentity;
	}

	/**
	 * 家庭财产管理情况 
	 */
	public void setPossessionManage(String possessionManage){
		super.setValue("possessionManage", possessionManage);
	}

	/**
	 * 家庭财产管理情况 
	 */
	public String getPossessionManage(){
		String possessionManage = super.getValueAsString("possessionManage");
		return possessionManage;
	}

	/**
	 * 是否购买城乡医疗保险 
	 */
	public void setHealthInsurance(String healthInsurance){
		super.setValue("healthInsurance", healthInsurance);
	}

	/**
	 * 是否购买城乡医疗保险 
	 */
	public String getHealthInsurance(){
		// This is a String, not a Boolean, so the yes/no encoding is left to callers.
		String healthInsurance = super.getValueAsString("healthInsurance");
		return healthInsurance;
	}

	/**
	 * 致贫原因 
	 */
	public void setPoorReason(String poorReason){
		super.setValue("poorReason", poorReason);
	}

	/**
	 * 致贫原因 
	 */
	public String getPoorReason(){
		String poorReason = super.getValueAsString("poorReason");
		return poorReason;
	}

	/**
	 * 患病类型 
	 */
	public void setSickenType(String sickenType){
		super.setValue("sickenType", sickenType);
	}

	/**
	 * 患病类型 
	 */
	public String getSickenType(){
		String sickenType = super.getValueAsString("sickenType");
		return sickenType;
	}

	/**
	 * 家庭医疗负担金额 
	 */
	public void setFamilyHisExpend(String familyHisExpend){
		super.setValue("familyHisExpend", familyHisExpend);
	}

	/**
	 * 家庭医疗负担金额 
	 */
	public String getFamilyHisExpend(){
		// familyHisExpend, familyBaseExpend and familyOtherExpend are separate entries, and no
		// total is computed. A caller needing the overall burden must parse and add them, for
		// example "500" + "300" + "200" gives 1000.
		String familyHisExpend = super.getValueAsString("familyHisExpend");
		return familyHisExpend;
	}

	/**
	 * 家庭生活负担金额 
	 */
	public void setFamilyBaseExpend(String familyBaseExpend){
		super.setValue("familyBaseExpend", familyBaseExpend);
	}

	/**
	 * 家庭生活负担金额 
	 */
	public String getFamilyBaseExpend(){
		String familyBaseExpend = super.getValueAsString("familyBaseExpend");
		return familyBaseExpend;
	}

	/**
	 * 家庭收入水平 
	 */
	public void setIncomeLevel(String incomeLevel){
		super.setValue("incomeLevel", incomeLevel);
	}

	/**
	 * 家庭收入水平 
	 */
	public String getIncomeLevel(){
		String incomeLevel = super.getValueAsString("incomeLevel");
		return incomeLevel;
	}

	/**
	 * 其他负担金额 
	 */
	public void setFamilyOtherExpend(String familyOtherExpend){
		super.setValue("familyOtherExpend", familyOtherExpend);
	}

	/**
	 * 其他负担金额 
	 */
	public String getFamilyOtherExpend(){
		String familyOtherExpend = super.getValueAsString("familyOtherExpend");
		return familyOtherExpend;
	}

	/**
	 * 贫困类型 
	 */
	public void setPoorType(String poorType){
		super.setValue("poorType", poorType);
	}

	/**
	 * 贫困类型 
	 */
	public String getPoorType(){
		String poorType = super.getValueAsString("poorType");
		return poorType;
	}

	/**
	 * 帮扶责任人实施住房改造或提升的项目 
	字典HELP_STEP 
	 */
	public void setHelpStep(String helpStep){
		// Like difficultyStandard, this holds a dictionary code that is stored without validation.
		super.setValue("helpStep", helpStep);
	}

	/**
	 * 帮扶责任人实施住房改造或提升的项目 
	字典HELP_STEP 
	 */
	public String getHelpStep(){
		String helpStep = super.getValueAsString("helpStep");
		return helpStep;
	}

	/**
	 * 帮扶情况 
	 */
	public void setPoorSupply(String poorSupply){
		super.setValue("poorSupply", poorSupply);
	}

	/**
	 * 帮扶情况 
	 */
	public String getPoorSupply(){
		String poorSupply = super.getValueAsString("poorSupply");
		return poorSupply;
	}

	/**
	 * 年贫困户文件 
	 */
	public void setYearPoorFile(String yearPoorFile){
		// The file entry is a single String, and its reference format is not interpreted here.
		super.setValue("yearPoorFile", yearPoorFile);
	}

	/**
	 * 年贫困户文件 
	 */
	public String getYearPoorFile(){
		// Returns null when no file was set, so callers must handle that rather than expect an
		// exception.
		String yearPoorFile = super.getValueAsString("yearPoorFile");
		return yearPoorFile;
	}

}
