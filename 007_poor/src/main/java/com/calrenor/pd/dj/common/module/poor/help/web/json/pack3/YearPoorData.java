/*
 * Holds a per-year record, keyed by yearPoorId and logYear, as a ValueMap with thirty-four keys,
 * each with a setter and getter that go straight to the inherited map. Only yearPoorId, logYear
 * and userId are required: their getters throw a RuntimeException when the entry is null, while
 * the other thirty-one return null. Most values are Strings, including incomes, expenses and
 * family size, so any number parsing happens outside this class. logYear is read as an Integer and
 * birthday as a java.util.Date, through the ValueMap typed readers.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.json.pack3;

import com.calrenor.kduck.service.ValueMap;

public class YearPoorData extends ValueMap {
    /**
     * Key of the record id, which is required on read. GetHelpResponse keeps its own yearPoorId
     * entry next to the nested one.
     */
    public static final String YEAR_POOR_ID = "yearPoorId";

    /**
     * Key of the year, the only Integer value. It is read through getValueAsInteger, so how a
     * stored non-Integer is converted depends on ValueMap.
     */
    public static final String LOG_YEAR = "logYear";

    public static final String USER_ID = "userId";

    public static final String ORG_ID = "orgId";

    /**
     * Family size is kept as a String, so a value such as "4" is never range-checked or used in
     * any calculation in this class.
     */
    public static final String FAMILY_POPULATION = "familyPopulation";

    public static final String INCOME_ORIGIN = "incomeOrigin";

    /**
     * Annual and average income are separate entries, and this class never computes one from the
     * other, so a caller that sets one must keep the other consistent.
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

    /**
     * The file entry is kept as an opaque String.
     */
    public static final String YEAR_POOR_FILE = "yearPoorFile";

    /**
     * The keys from userName to familyAddr are all optional: their getters return null when a
     * value is unset.
     */
    public static final String USER_NAME = "userName";

    public static final String GENDER = "gender";

    public static final String ORG_NAME = "orgName";

    /**
     * Key of the only Date value, which is read back in getBirthday.
     */
    public static final String BIRTHDAY = "birthday";

    public static final String NATION = "nation";

    public static final String POLITICAL = "political";

    public static final String EDUCATION = "education";

    public static final String NOW_LOCATION = "nowLocation";

    public static final String PHONE = "phone";

    public static final String ID_CARD_NUM = "idCardNum";

    public static final String WORK_UNIT = "workUnit";

    public static final String FAMILY_ADDR = "familyAddr";


    /**
     * Leaves the map empty, so getYearPoorId, getLogYear and getUserId throw until their setters
     * are called.
     */
    public YearPoorData() {
    }

    /**
     * A null argument is skipped, which leaves an empty map. Otherwise every entry is added,
     * including keys this class does not declare.
     */
    public YearPoorData(ValueMap value) {
        if(value != null)
            super.putAll(value);
    }

    /**
     * Hands the map to the ValueMap constructor unchanged, with no null check of its own.
     */
    public YearPoorData(java.util.Map map) {
        super(map);
    }

    /**
     * Writes all thirty-four values in parameter order with no checks. logYear is the only Integer
     * and birthday the only Date, while the other thirty-two are Strings, so two adjacent String
     * arguments can be swapped without a compile error. A null yearPoorId, logYear or userId is
     * accepted here and only fails in the matching getter.
     */
    public YearPoorData(String yearPoorId,Integer logYear,String userId,String orgId,String familyPopulation,String incomeOrigin,String annualIncome,String avgIncome,String difficultyStandard,String userIdentity,String possessionManage,String healthInsurance,String poorReason,String sickenType,String familyHisExpend,String familyBaseExpend,String incomeLevel,String familyOtherExpend,String poorType,String helpStep,String poorSupply,String yearPoorFile,String userName,String gender,String orgName,java.util.Date birthday,String nation,String political,String education,String nowLocation,String phone,String idCardNum,String workUnit,String familyAddr) {
            super.setValue("yearPoorId",yearPoorId);
            super.setValue("logYear",logYear);
            super.setValue("userId",userId);
            super.setValue("orgId",orgId);
            super.setValue("familyPopulation",familyPopulation);
            super.setValue("incomeOrigin",incomeOrigin);
            super.setValue("annualIncome",annualIncome);
            super.setValue("avgIncome",avgIncome);
            super.setValue("difficultyStandard",difficultyStandard);
            super.setValue("userIdentity",userIdentity);
            super.setValue("possessionManage",possessionManage);
            super.setValue("healthInsurance",healthInsurance);
            super.setValue("poorReason",poorReason);
            super.setValue("sickenType",sickenType);
            super.setValue("familyHisExpend",familyHisExpend);
            super.setValue("familyBaseExpend",familyBaseExpend);
            super.setValue("incomeLevel",incomeLevel);
            super.setValue("familyOtherExpend",familyOtherExpend);
            super.setValue("poorType",poorType);
            super.setValue("helpStep",helpStep);
            super.setValue("poorSupply",poorSupply);
            super.setValue("yearPoorFile",yearPoorFile);
            super.setValue("userName",userName);
            super.setValue("gender",gender);
            super.setValue("orgName",orgName);
            super.setValue("birthday",birthday);
            super.setValue("nation",nation);
            super.setValue("political",political);
            super.setValue("education",education);
            super.setValue("nowLocation",nowLocation);
            super.setValue("phone",phone);
            super.setValue("idCardNum",idCardNum);
            super.setValue("workUnit",workUnit);
            super.setValue("familyAddr",familyAddr);
    }

    public void setYearPoorId(String yearPoorId) {
        super.setValue("yearPoorId", yearPoorId);
    }

    /**
     * Throws a RuntimeException naming the key when the entry is missing, so a returned id is
     * never null.
     */
    public String getYearPoorId() {
        String yearPoorId = super.getValueAsString("yearPoorId");
        if(yearPoorId == null){
            throw new RuntimeException("yearPoorId不能为null");
        }
        return yearPoorId;
    }

    /**
     * Takes an Integer, so null can be stored here, and getLogYear then throws.
     */
    public void setLogYear(Integer logYear) {
        super.setValue("logYear", logYear);
    }

    /**
     * A missing year throws instead of returning null. A caller that assigns the result to an int
     * therefore never gets a NullPointerException from unboxing it.
     */
    public Integer getLogYear() {
        Integer logYear = super.getValueAsInteger("logYear");
        if(logYear == null){
            throw new RuntimeException("logYear不能为null");
        }
        return logYear;
    }

    public void setUserId(String userId) {
        super.setValue("userId", userId);
    }

    /**
     * Required: throws when the entry is missing, unlike getOrgId just below, which returns null.
     */
    public String getUserId() {
        String userId = super.getValueAsString("userId");
        if(userId == null){
            throw new RuntimeException("userId不能为null");
        }
        return userId;
    }

    public void setOrgId(String orgId) {
        super.setValue("orgId", orgId);
    }

    /**
     * Optional; returns null when unset.
     */
    public String getOrgId() {
        String orgId = super.getValueAsString("orgId");
        return orgId;
    }

    public void setFamilyPopulation(String familyPopulation) {
        super.setValue("familyPopulation", familyPopulation);
    }

    /**
     * Returns the String as stored, so "4" stays "4", and turning it into a number is up to the
     * caller.
     */
    public String getFamilyPopulation() {
        String familyPopulation = super.getValueAsString("familyPopulation");
        return familyPopulation;
    }

    public void setIncomeOrigin(String incomeOrigin) {
        super.setValue("incomeOrigin", incomeOrigin);
    }

    public String getIncomeOrigin() {
        String incomeOrigin = super.getValueAsString("incomeOrigin");
        return incomeOrigin;
    }

    public void setAnnualIncome(String annualIncome) {
        super.setValue("annualIncome", annualIncome);
    }

    public String getAnnualIncome() {
        String annualIncome = super.getValueAsString("annualIncome");
        return annualIncome;
    }

    public void setAvgIncome(String avgIncome) {
        super.setValue("avgIncome", avgIncome);
    }

    /**
     * Returned as stored and not derived from the other values. For example, storing annualIncome
     * "12000" and familyPopulation "4" does not make this "3000" unless a caller sets it.
     */
    public String getAvgIncome() {
        String avgIncome = super.getValueAsString("avgIncome");
        return avgIncome;
    }

    public void setDifficultyStandard(String difficultyStandard) {
        super.setValue("difficultyStandard", difficultyStandard);
    }

    /**
     * Returned as a String; this class never compares the standard with avgIncome.
     */
    public String getDifficultyStandard() {
        String difficultyStandard = super.getValueAsString("difficultyStandard");
        return difficultyStandard;
    }

    public void setUserIdentity(String userIdentity) {
        super.setValue("userIdentity", userIdentity);
    }

    public String getUserIdentity() {
        String userIdentity = super.getValueAsString("userIdentity");
        return userIdentity;
    }

    public void setPossessionManage(String possessionManage) {
        super.setValue("possessionManage", possessionManage);
    }

    public String getPossessionManage() {
        String possessionManage = super.getValueAsString("possessionManage");
        return possessionManage;
    }

    public void setHealthInsurance(String healthInsurance) {
        super.setValue("healthInsurance", healthInsurance);
    }

    public String getHealthInsurance() {
        String healthInsurance = super.getValueAsString("healthInsurance");
        return healthInsurance;
    }

    public void setPoorReason(String poorReason) {
        super.setValue("poorReason", poorReason);
    }

    /**
     * poorReason and sickenType are free Strings, and nothing here ties a sickenType to a
     * particular poorReason.
     */
    public String getPoorReason() {
        String poorReason = super.getValueAsString("poorReason");
        return poorReason;
    }

    public void setSickenType(String sickenType) {
        super.setValue("sickenType", sickenType);
    }

    public String getSickenType() {
        String sickenType = super.getValueAsString("sickenType");
        return sickenType;
    }

    public void setFamilyHisExpend(String familyHisExpend) {
        super.setValue("familyHisExpend", familyHisExpend);
    }

    /**
     * The three family expense entries are separate Strings, and no total of them is computed in
     * this class.
     */
    public String getFamilyHisExpend() {
        String familyHisExpend = super.getValueAsString("familyHisExpend");
        return familyHisExpend;
    }

    public void setFamilyBaseExpend(String familyBaseExpend) {
        super.setValue("familyBaseExpend", familyBaseExpend);
    }

    public String getFamilyBaseExpend() {
        String familyBaseExpend = super.getValueAsString("familyBaseExpend");
        return familyBaseExpend;
    }

    public void setIncomeLevel(String incomeLevel) {
        super.setValue("incomeLevel", incomeLevel);
    }

    public String getIncomeLevel() {
        String incomeLevel = super.getValueAsString("incomeLevel");
        return incomeLevel;
    }

    public void setFamilyOtherExpend(String familyOtherExpend) {
        super.setValue("familyOtherExpend", familyOtherExpend);
    }

    public String getFamilyOtherExpend() {
        String familyOtherExpend = super.getValueAsString("familyOtherExpend");
        return familyOtherExpend;
    }

    public void setPoorType(String poorType) {
        super.setValue("poorType", poorType);
    }

    /**
     * Optional; returns null when unset. It is a separate entry from the helpType that
     * GetHelpResponse holds.
     */
    public String getPoorType() {
        String poorType = super.getValueAsString("poorType");
        return poorType;
    }

    public void setHelpStep(String helpStep) {
        super.setValue("helpStep", helpStep);
    }

    /**
     * helpStep and poorSupply are also keys of ListPoorHelpResponse, but nothing in these classes
     * copies values from one map to the other.
     */
    public String getHelpStep() {
        String helpStep = super.getValueAsString("helpStep");
        return helpStep;
    }

    public void setPoorSupply(String poorSupply) {
        super.setValue("poorSupply", poorSupply);
    }

    public String getPoorSupply() {
        String poorSupply = super.getValueAsString("poorSupply");
        return poorSupply;
    }

    public void setYearPoorFile(String yearPoorFile) {
        super.setValue("yearPoorFile", yearPoorFile);
    }

    /**
     * Returned as the stored String, with no path or existence check.
     */
    public String getYearPoorFile() {
        String yearPoorFile = super.getValueAsString("yearPoorFile");
        return yearPoorFile;
    }

    public void setUserName(String userName) {
        super.setValue("userName", userName);
    }

    public String getUserName() {
        String userName = super.getValueAsString("userName");
        return userName;
    }

    public void setGender(String gender) {
        super.setValue("gender", gender);
    }

    public String getGender() {
        String gender = super.getValueAsString("gender");
        return gender;
    }

    public void setOrgName(String orgName) {
        super.setValue("orgName", orgName);
    }

    public String getOrgName() {
        String orgName = super.getValueAsString("orgName");
        return orgName;
    }

    public void setBirthday(java.util.Date birthday) {
        super.setValue("birthday", birthday);
    }

    /**
     * Read through getValueAsDate, so how a stored non-Date value such as a string is treated
     * depends on ValueMap. An unset birthday returns null.
     */
    public java.util.Date getBirthday() {
        java.util.Date birthday = super.getValueAsDate("birthday");
        return birthday;
    }

    public void setNation(String nation) {
        super.setValue("nation", nation);
    }

    public String getNation() {
        String nation = super.getValueAsString("nation");
        return nation;
    }

    public void setPolitical(String political) {
        super.setValue("political", political);
    }

    public String getPolitical() {
        String political = super.getValueAsString("political");
        return political;
    }

    public void setEducation(String education) {
        super.setValue("education", education);
    }

    public String getEducation() {
        String education = super.getValueAsString("education");
        return education;
    }

    public void setNowLocation(String nowLocation) {
        super.setValue("nowLocation", nowLocation);
    }

    public String getNowLocation() {
        String nowLocation = super.getValueAsString("nowLocation");
        return nowLocation;
    }

    public void setPhone(String phone) {
        super.setValue("phone", phone);
    }

    /**
     * Returned as stored, with no format check.
     */
    public String getPhone() {
        String phone = super.getValueAsString("phone");
        return phone;
    }

    public void setIdCardNum(String idCardNum) {
        super.setValue("idCardNum", idCardNum);
    }

    /**
     * Returned as stored, with no format validation. The same key also appears in
     * ListPoorHelpResponse.
     */
    public String getIdCardNum() {
        String idCardNum = super.getValueAsString("idCardNum");
        return idCardNum;
    }

    public void setWorkUnit(String workUnit) {
        super.setValue("workUnit", workUnit);
    }

    public String getWorkUnit() {
        String workUnit = super.getValueAsString("workUnit");
        return workUnit;
    }

    public void setFamilyAddr(String familyAddr) {
        super.setValue("familyAddr", familyAddr);
    }

    /**
     * Like every getter from getOrgId onward, returns null when unset rather than throwing.
     */
    public String getFamilyAddr() {
        String familyAddr = super.getValueAsString("familyAddr");
        return familyAddr;
    }

}
