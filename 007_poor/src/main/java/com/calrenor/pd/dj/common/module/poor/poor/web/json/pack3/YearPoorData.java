package com.calrenor.pd.dj.common.module.poor.poor.web.json.pack3;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * Map-backed record for one yearly assessment of a poor household, joined with the household's
 * user details. Each field lives in the ValueMap under the key named by the matching constant
 * below, so reads see entries added through putAll or the Map constructor as well as those set
 * through the setters. Only yearPoorId, logYear and userId are required on read; every other
 * getter returns null when its entry is absent.
 */
public class YearPoorData extends ValueMap {
    /**
     * 贫困户年度测评表-年度贫困户测评id
     */
    public static final String YEAR_POOR_ID = "yearPoorId";
    /**
     * 贫困户年度测评表-记录年份
     */
    public static final String LOG_YEAR = "logYear";
    /**
     * 贫困户登记表-用户id
     */
    public static final String USER_ID = "userId";
    /**
     * 用户信息表-组织id
     */
    public static final String ORG_ID = "orgId";
    /**
     * 贫困户登记表-家庭人口
     */
    public static final String FAMILY_POPULATION = "familyPopulation";
    /**
     * 贫困户年度测评表-收入来源
     */
    public static final String INCOME_ORIGIN = "incomeOrigin";
    /**
     * 贫困户年度测评表-人均年收入（元）
     */
    public static final String ANNUAL_INCOME = "annualIncome";
    /**
     * 贫困户年度测评表-户年人均收入
     */
    public static final String AVG_INCOME = "avgIncome";
    /**
     * 贫困户年度测评表-本地农村最低生活保障标准
     */
    public static final String DIFFICULTY_STANDARD = "difficultyStandard";
    /**
     * 贫困户年度测评表-贫困户身份
     */
    public static final String USER_IDENTITY = "userIdentity";
    /**
     * 贫困户登记表-土地管理
     */
    public static final String POSSESSION_MANAGE = "possessionManage";
    /**
     * 贫困户年度测评表-医疗保险
     */
    public static final String HEALTH_INSURANCE = "healthInsurance";
    /**
     * 贫困户年度测评表-脱贫原因
     */
    public static final String POOR_REASON = "poorReason";
    /**
     * 贫困户年度测评表-患病类型
     */
    public static final String SICKEN_TYPE = "sickenType";
    /**
     * 贫困户年度测评表-家庭人数及家庭劳动力情况
     */
    public static final String FAMILY_HIS_EXPEND = "familyHisExpend";
    /**
     * 贫困户年度测评表-家庭年人均纯收入
     */
    public static final String FAMILY_BASE_EXPEND = "familyBaseExpend";
    /**
     * 贫困户年度测评表-收入水平
     */
    public static final String INCOME_LEVEL = "incomeLevel";
    /**
     * 贫困户年度测评表-家庭支出情况及负债情况
     */
    public static final String FAMILY_OTHER_EXPEND = "familyOtherExpend";
    /**
     * 贫困户年度测评表-贫困类型
     */
    public static final String POOR_TYPE = "poorType";
    /**
     * 贫困户年度测评表-帮扶责任人联系情况
     */
    public static final String HELP_STEP = "helpStep";
    /**
     * 贫困户年度测评表-是否获得项目或资金支持
     */
    public static final String POOR_SUPPLY = "poorSupply";
    /**
     * 贫困户年度测评表-附件ID
     */
    public static final String YEAR_POOR_FILE = "yearPoorFile";
    /**
     * 用户信息表-姓名
     */
    public static final String USER_NAME = "userName";
    /**
     * 用户信息表-性别
     */
    public static final String GENDER = "gender";
    /**
     * 用户信息表-组织名称
     */
    public static final String ORG_NAME = "orgName";
    /**
     * 用户信息表-出生日期
     */
    public static final String BIRTHDAY = "birthday";
    /**
     * 用户信息表-民族
     */
    public static final String NATION = "nation";
    /**
     * 用户信息表-政治面貌
     */
    public static final String POLITICAL = "political";
    /**
     * 用户信息表-学历
     */
    public static final String EDUCATION = "education";
    /**
     * 用户信息表-现住地址
     */
    public static final String NOW_LOCATION = "nowLocation";
    /**
     * 用户信息表-手机
     */
    public static final String PHONE = "phone";
    /**
     * 用户信息表-身份证号码
     */
    public static final String ID_CARD_NUM = "idCardNum";
    /**
     * 用户信息表-工作单位
     */
    public static final String WORK_UNIT = "workUnit";
    /**
     * 用户信息表-家庭住址
     */
    public static final String FAMILY_ADDR = "familyAddr";

    public YearPoorData() {
    }

    /**
     * Copies every entry, including keys not listed above. A null argument is tolerated and yields
     * an empty record, the same as the no-argument constructor.
     */
    public YearPoorData(ValueMap valueMap) {
        if (valueMap != null) {
            super.putAll(valueMap);
        }
    }

    /**
     * Unlike the ValueMap overload, there is no null check here. The argument goes straight to the
     * ValueMap constructor.
     */
    public YearPoorData(Map map) {
        super(map);
    }

    /**
     * 返回一个YearPoorData对象
     *
     * @param yearPoorId          贫困户年度测评表-年度贫困户测评id
     * @param logYear             贫困户年度测评表-记录年份
     * @param userId              贫困户登记表-用户id
     * @param orgId               用户信息表-组织id
     * @param familyPopulation    贫困户登记表-家庭人口
     * @param incomeOrigin        贫困户年度测评表-收入来源
     * @param annualIncome        贫困户年度测评表-人均年收入（元）
     * @param avgIncome           贫困户年度测评表-户年人均收入
     * @param difficultyStandard  贫困户年度测评表-本地农村最低生活保障标准
     * @param userIdentity        贫困户年度测评表-贫困户身份
     * @param possessionManage    贫困户登记表-土地管理
     * @param healthInsurance     贫困户年度测评表-医疗保险
     * @param poorReason          贫困户年度测评表-脱贫原因
     * @param sickenType          贫困户年度测评表-患病类型
     * @param familyHisExpend     贫困户年度测评表-家庭人数及家庭劳动力情况
     * @param familyBaseExpend    贫困户年度测评表-家庭年人均纯收入
     * @param incomeLevel         贫困户年度测评表-收入水平
     * @param familyOtherExpend   贫困户年度测评表-家庭支出情况及负债情况
     * @param poorType            贫困户年度测评表-贫困类型
     * @param helpStep            贫困户年度测评表-帮扶责任人联系情况
     * @param poorSupply          贫困户年度测评表-是否获得项目或资金支持
     * @param yearPoorFile        贫困户年度测评表-附件ID
     * @param userName            用户信息表-姓名
     * @param gender              用户信息表-性别
     * @param orgName             用户信息表-组织名称
     * @param birthday            用户信息表-出生日期
     * @param nation              用户信息表-民族
     * @param political           用户信息表-政治面貌
     * @param education           用户信息表-学历
     * @param nowLocation         用户信息表-现住地址
     * @param phone               用户信息表-手机
     * @param idCardNum           用户信息表-身份证号码
     * @param workUnit            用户信息表-工作单位
     * @param familyAddr          用户信息表-家庭住址
     */
    public YearPoorData(String yearPoorId, Integer logYear, String userId, String orgId, String familyPopulation, String incomeOrigin, String annualIncome, String avgIncome, String difficultyStandard, String userIdentity, String possessionManage, String healthInsurance, String poorReason, String sickenType, String familyHisExpend, String familyBaseExpend, String incomeLevel, String familyOtherExpend, String poorType, String helpStep, String poorSupply, String yearPoorFile, String userName, String gender, String orgName, Date birthday, String nation, String political, String education, String nowLocation, String phone, String idCardNum, String workUnit, String familyAddr) {
        // The keys are written as literals rather than through the constants above. Renaming a
        // constant without changing these strings would leave this constructor, the getters and
        // external readers using different keys.
        super.setValue("yearPoorId", yearPoorId);
        // logYear is the only Integer field and birthday the only Date field. All other values,
        // including the income and population figures, are kept as strings and are not parsed
        // here.
        super.setValue("logYear", logYear);
        super.setValue("userId", userId);
        super.setValue("orgId", orgId);
        super.setValue("familyPopulation", familyPopulation);
        super.setValue("incomeOrigin", incomeOrigin);
        super.setValue("annualIncome", annualIncome);
        super.setValue("avgIncome", avgIncome);
        super.setValue("difficultyStandard", difficultyStandard);
        super.setValue("userIdentity", userIdentity);
        super.setValue("possessionManage", possessionManage);
        super.setValue("healthInsurance", healthInsurance);
        super.setValue("poorReason", poorReason);
        super.setValue("sickenType", sickenType);
        super.setValue("familyHisExpend", familyHisExpend);
        super.setValue("familyBaseExpend", familyBaseExpend);
        super.setValue("incomeLevel", incomeLevel);
        super.setValue("familyOtherExpend", familyOtherExpend);
        super.setValue("poorType", poorType);
        super.setValue("helpStep", helpStep);
        super.setValue("poorSupply", poorSupply);
        super.setValue("yearPoorFile", yearPoorFile);
        super.setValue("userName", userName);
        super.setValue("gender", gender);
        super.setValue("orgName", orgName);
        super.setValue("birthday", birthday);
        super.setValue("nation", nation);
        super.setValue("political", political);
        super.setValue("education", education);
        super.setValue("nowLocation", nowLocation);
        super.setValue("phone", phone);
        super.setValue("idCardNum", idCardNum);
        super.setValue("workUnit", workUnit);
        super.setValue("familyAddr", familyAddr);
    }

    /**
     * 设置 贫困户年度测评表-年度贫困户测评id
     *
     * @param yearPoorId 贫困户年度测评表-年度贫困户测评id
     */
    public void setYearPoorId(String yearPoorId) {
        // Overwrites any earlier value under the same key. Passing null does not throw here, but
        // getYearPoorId will then throw.
        super.setValue("yearPoorId", yearPoorId);
    }

    /**
     * 获取 贫困户年度测评表-年度贫困户测评id
     *
     * @return String 贫困户年度测评表-年度贫困户测评id
     */
    public String getYearPoorId() {
        // Missing is rejected here, not on write. The setter accepts null and the no-argument
        // constructor sets nothing, so the failure only surfaces when the id is first read.
        String yearPoorId = super.getValueAsString("yearPoorId");
        if (yearPoorId == null) {
            // Unchecked exception, so callers that only want to test for the id should look up the
            // key directly instead of calling this getter.
            throw new RuntimeException("yearPoorId不能为null");
        }
        return yearPoorId;
    }

    /**
     * 设置 贫困户年度测评表-记录年份
     *
     * @param logYear 贫困户年度测评表-记录年份
     */
    public void setLogYear(Integer logYear) {
        // Accepts null without complaint. The check only happens in getLogYear.
        super.setValue("logYear", logYear);
    }

    /**
     * 获取 贫困户年度测评表-记录年份
     *
     * @return Integer 贫困户年度测评表-记录年份
     */
    public Integer getLogYear() {
        // Read through the integer accessor, so the stored value need not be an Integer instance
        // to reach this check. Only a null result throws.
        Integer logYear = super.getValueAsInteger("logYear");
        if (logYear == null) {
            // Same rule as yearPoorId: a record without a year cannot be read back, even though
            // the setter and the field constructor both accept null.
            throw new RuntimeException("logYear不能为null");
        }
        return logYear;
    }

    /**
     * 设置 贫困户登记表-用户id
     *
     * @param userId 贫困户登记表-用户id
     */
    public void setUserId(String userId) {
        // Accepts null. getUserId throws afterwards if the entry is left null.
        super.setValue("userId", userId);
    }

    /**
     * 获取 贫困户登记表-用户id
     *
     * @return String 贫困户登记表-用户id
     */
    public String getUserId() {
        // Third and last required field. A record is only fully readable once yearPoorId, logYear
        // and userId are all set.
        String userId = super.getValueAsString("userId");
        if (userId == null) {
            throw new RuntimeException("userId不能为null");
        }
        return userId;
    }

    /**
     * 设置 用户信息表-组织id
     *
     * @param orgId 用户信息表-组织id
     */
    public void setOrgId(String orgId) {
        super.setValue("orgId", orgId);
    }

    /**
     * 获取 用户信息表-组织id
     *
     * @return String 用户信息表-组织id
     */
    public String getOrgId() {
        // Optional field with no null check, unlike userId. A record without an organisation is
        // valid to read.
        String orgId = super.getValueAsString("orgId");
        return orgId;
    }

    /**
     * 设置 贫困户登记表-家庭人口
     *
     * @param familyPopulation 贫困户登记表-家庭人口
     */
    public void setFamilyPopulation(String familyPopulation) {
        super.setValue("familyPopulation", familyPopulation);
    }

    /**
     * 获取 贫困户登记表-家庭人口
     *
     * @return String 贫困户登记表-家庭人口
     */
    public String getFamilyPopulation() {
        // Kept as free text. Any numeric meaning is left to the caller.
        String familyPopulation = super.getValueAsString("familyPopulation");
        return familyPopulation;
    }

    /**
     * 设置 贫困户年度测评表-收入来源
     *
     * @param incomeOrigin 贫困户年度测评表-收入来源
     */
    public void setIncomeOrigin(String incomeOrigin) {
        super.setValue("incomeOrigin", incomeOrigin);
    }

    /**
     * 获取 贫困户年度测评表-收入来源
     *
     * @return String 贫困户年度测评表-收入来源
     */
    public String getIncomeOrigin() {
        String incomeOrigin = super.getValueAsString("incomeOrigin");
        return incomeOrigin;
    }

    /**
     * 设置 贫困户年度测评表-人均年收入（元）
     *
     * @param annualIncome 贫困户年度测评表-人均年收入（元）
     */
    public void setAnnualIncome(String annualIncome) {
        super.setValue("annualIncome", annualIncome);
    }

    /**
     * 获取 贫困户年度测评表-人均年收入（元）
     *
     * @return String 贫困户年度测评表-人均年收入（元）
     */
    public String getAnnualIncome() {
        // Income amounts are strings, so comparing them with difficultyStandard needs parsing by
        // the caller. A blank or non-numeric entry is returned unchanged.
        String annualIncome = super.getValueAsString("annualIncome");
        return annualIncome;
    }

    /**
     * 设置 贫困户年度测评表-户年人均收入
     *
     * @param avgIncome 贫困户年度测评表-户年人均收入
     */
    public void setAvgIncome(String avgIncome) {
        super.setValue("avgIncome", avgIncome);
    }

    /**
     * 获取 贫困户年度测评表-户年人均收入
     *
     * @return String 贫困户年度测评表-户年人均收入
     */
    public String getAvgIncome() {
        String avgIncome = super.getValueAsString("avgIncome");
        return avgIncome;
    }

    /**
     * 设置 贫困户年度测评表-本地农村最低生活保障标准
     *
     * @param difficultyStandard 贫困户年度测评表-本地农村最低生活保障标准
     */
    public void setDifficultyStandard(String difficultyStandard) {
        super.setValue("difficultyStandard", difficultyStandard);
    }

    /**
     * 获取 贫困户年度测评表-本地农村最低生活保障标准
     *
     * @return String 贫困户年度测评表-本地农村最低生活保障标准
     */
    public String getDifficultyStandard() {
        // Returned as stored. Nothing here relates this value to the household income fields.
        String difficultyStandard = super.getValueAsString("difficultyStandard");
        return difficultyStandard;
    }

    /**
     * 设置 贫困户年度测评表-贫困户身份
     *
     * @param userIdentity 贫困户年度测评表-贫困户身份
     */
    public void setUserIdentity(String userIdentity) {
        super.setValue("userIdentity", userIdentity);
    }

    /**
     * 获取 贫困户年度测评表-贫困户身份
     *
     * @return String 贫困户年度测评表-贫困户身份
     */
    public String getUserIdentity() {
        String userIdentity = super.getValueAsString("userIdentity");
        return userIdentity;
    }

    /**
     * 设置 贫困户登记表-土地管理
     *
     * @param possessionManage 贫困户登记表-土地管理
     */
    public void setPossessionManage(String possessionManage) {
        super.setValue("possessionManage", possessionManage);
    }

    /**
     * 获取 贫困户登记表-土地管理
     *
     * @return String 贫困户登记表-土地管理
     */
    public String getPossessionManage() {
        String possessionManage = super.getValueAsString("possessionManage");
        return possessionManage;
    }

    /**
     * 设置 贫困户年度测评表-医疗保险
     *
     * @param healthInsurance 贫困户年度测评表-医疗保险
     */
    public void setHealthInsurance(String healthInsurance) {
        super.setValue("healthInsurance", healthInsurance);
    }

    /**
     * 获取 贫困户年度测评表-医疗保险
     *
     * @return String 贫困户年度测评表-医疗保险
     */
    public String getHealthInsurance() {
        String healthInsurance = super.getValueAsString("healthInsurance");
        return healthInsurance;
    }

    /**
     * 设置 贫困户年度测评表-脱贫原因
     *
     * @param poorReason 贫困户年度测评表-脱贫原因
     */
    public void setPoorReason(String poorReason) {
        super.setValue("poorReason", poorReason);
    }

    /**
     * 获取 贫困户年度测评表-脱贫原因
     *
     * @return String 贫困户年度测评表-脱贫原因
     */
    public String getPoorReason() {
        String poorReason = super.getValueAsString("poorReason");
        return poorReason;
    }

    /**
     * 设置 贫困户年度测评表-患病类型
     *
     * @param sickenType 贫困户年度测评表-患病类型
     */
    public void setSickenType(String sickenType) {
        super.setValue("sickenType", sickenType);
    }

    /**
     * 获取 贫困户年度测评表-患病类型
     *
     * @return String 贫困户年度测评表-患病类型
     */
    public String getSickenType() {
        String sickenType = super.getValueAsString("sickenType");
        return sickenType;
    }

    /**
     * 设置 贫困户年度测评表-家庭人数及家庭劳动力情况
     *
     * @param familyHisExpend 贫困户年度测评表-家庭人数及家庭劳动力情况
     */
    public void setFamilyHisExpend(String familyHisExpend) {
        super.setValue("familyHisExpend", familyHisExpend);
    }

    /**
     * 获取 贫困户年度测评表-家庭人数及家庭劳动力情况
     *
     * @return String 贫困户年度测评表-家庭人数及家庭劳动力情况
     */
    public String getFamilyHisExpend() {
        String familyHisExpend = super.getValueAsString("familyHisExpend");
        return familyHisExpend;
    }

    /**
     * 设置 贫困户年度测评表-家庭年人均纯收入
     *
     * @param familyBaseExpend 贫困户年度测评表-家庭年人均纯收入
     */
    public void setFamilyBaseExpend(String familyBaseExpend) {
        super.setValue("familyBaseExpend", familyBaseExpend);
    }

    /**
     * 获取 贫困户年度测评表-家庭年人均纯收入
     *
     * @return String 贫困户年度测评表-家庭年人均纯收入
     */
    public String getFamilyBaseExpend() {
        String familyBaseExpend = super.getValueAsString("familyBaseExpend");
        return familyBaseExpend;
    }

    /**
     * 设置 贫困户年度测评表-收入水平
     *
     * @param incomeLevel 贫困户年度测评表-收入水平
     */
    public void setIncomeLevel(String incomeLevel) {
        super.setValue("incomeLevel", incomeLevel);
    }

    /**
     * 获取 贫困户年度测评表-收入水平
     *
     * @return String 贫困户年度测评表-收入水平
     */
    public String getIncomeLevel() {
        String incomeLevel = super.getValueAsString("incomeLevel");
        return incomeLevel;
    }

    /**
     * 设置 贫困户年度测评表-家庭支出情况及负债情况
     *
     * @param familyOtherExpend 贫困户年度测评表-家庭支出情况及负债情况
     */
    public void setFamilyOtherExpend(String familyOtherExpend) {
        super.setValue("familyOtherExpend", familyOtherExpend);
    }

    /**
     * 获取 贫困户年度测评表-家庭支出情况及负债情况
     *
     * @return String 贫困户年度测评表-家庭支出情况及负债情况
     */
    public String getFamilyOtherExpend() {
        String familyOtherExpend = super.getValueAsString("familyOtherExpend");
        return familyOtherExpend;
    }

    /**
     * 设置 贫困户年度测评表-贫困类型
     *
     * @param poorType 贫困户年度测评表-贫困类型
     */
    public void setPoorType(String poorType) {
        super.setValue("poorType", poorType);
    }

    /**
     * 获取 贫困户年度测评表-贫困类型
     *
     * @return String 贫困户年度测评表-贫困类型
     */
    public String getPoorType() {
        String poorType = super.getValueAsString("poorType");
        return poorType;
    }

    /**
     * 设置 贫困户年度测评表-帮扶责任人联系情况
     *
     * @param helpStep 贫困户年度测评表-帮扶责任人联系情况
     */
    public void setHelpStep(String helpStep) {
        super.setValue("helpStep", helpStep);
    }

    /**
     * 获取 贫困户年度测评表-帮扶责任人联系情况
     *
     * @return String 贫困户年度测评表-帮扶责任人联系情况
     */
    public String getHelpStep() {
        String helpStep = super.getValueAsString("helpStep");
        return helpStep;
    }

    /**
     * 设置 贫困户年度测评表-是否获得项目或资金支持
     *
     * @param poorSupply 贫困户年度测评表-是否获得项目或资金支持
     */
    public void setPoorSupply(String poorSupply) {
        super.setValue("poorSupply", poorSupply);
    }

    /**
     * 获取 贫困户年度测评表-是否获得项目或资金支持
     *
     * @return String 贫困户年度测评表-是否获得项目或资金支持
     */
    public String getPoorSupply() {
        String poorSupply = super.getValueAsString("poorSupply");
        return poorSupply;
    }

    /**
     * 设置 贫困户年度测评表-附件ID
     *
     * @param yearPoorFile 贫困户年度测评表-附件ID
     */
    public void setYearPoorFile(String yearPoorFile) {
        // Holds an attachment id only, not file content. An empty or null value means no
        // attachment is linked from this record.
        super.setValue("yearPoorFile", yearPoorFile);
    }

    /**
     * 获取 贫困户年度测评表-附件ID
     *
     * @return String 贫困户年度测评表-附件ID
     */
    public String getYearPoorFile() {
        String yearPoorFile = super.getValueAsString("yearPoorFile");
        return yearPoorFile;
    }

    /**
     * 设置 用户信息表-姓名
     *
     * @param userName 用户信息表-姓名
     */
    public void setUserName(String userName) {
        super.setValue("userName", userName);
    }

    /**
     * 获取 用户信息表-姓名
     *
     * @return String 用户信息表-姓名
     */
    public String getUserName() {
        String userName = super.getValueAsString("userName");
        return userName;
    }

    /**
     * 设置 用户信息表-性别
     *
     * @param gender 用户信息表-性别
     */
    public void setGender(String gender) {
        super.setValue("gender", gender);
    }

    /**
     * 获取 用户信息表-性别
     *
     * @return String 用户信息表-性别
     */
    public String getGender() {
        String gender = super.getValueAsString("gender");
        return gender;
    }

    /**
     * 设置 用户信息表-组织名称
     *
     * @param orgName 用户信息表-组织名称
     */
    public void setOrgName(String orgName) {
        super.setValue("orgName", orgName);
    }

    /**
     * 获取 用户信息表-组织名称
     *
     * @return String 用户信息表-组织名称
     */
    public String getOrgName() {
        String orgName = super.getValueAsString("orgName");
        return orgName;
    }

    /**
     * 设置 用户信息表-出生日期
     *
     * @param birthday 用户信息表-出生日期
     */
    public void setBirthday(Date birthday) {
        super.setValue("birthday", birthday);
    }

    /**
     * 获取 用户信息表-出生日期
     *
     * @return Date 用户信息表-出生日期
     */
    public Date getBirthday() {
        // Read through the date accessor, so a value placed by putAll or the Map constructor in
        // another form is converted there, not here. Returns null when absent.
        Date birthday = super.getValueAsDate("birthday");
        return birthday;
    }

    /**
     * 设置 用户信息表-民族
     *
     * @param nation 用户信息表-民族
     */
    public void setNation(String nation) {
        super.setValue("nation", nation);
    }

    /**
     * 获取 用户信息表-民族
     *
     * @return String 用户信息表-民族
     */
    public String getNation() {
        String nation = super.getValueAsString("nation");
        return nation;
    }

    /**
     * 设置 用户信息表-政治面貌
     *
     * @param political 用户信息表-政治面貌
     */
    public void setPolitical(String political) {
        super.setValue("political", political);
    }

    /**
     * 获取 用户信息表-政治面貌
     *
     * @return String 用户信息表-政治面貌
     */
    public String getPolitical() {
        String political = super.getValueAsString("political");
        return political;
    }

    /**
     * 设置 用户信息表-学历
     *
     * @param education 用户信息表-学历
     */
    public void setEducation(String education) {
        super.setValue("education", education);
    }

    /**
     * 获取 用户信息表-学历
     *
     * @return String 用户信息表-学历
     */
    public String getEducation() {
        String education = super.getValueAsString("education");
        return education;
    }

    /**
     * 设置 用户信息表-现住地址
     *
     * @param nowLocation 用户信息表-现住地址
     */
    public void setNowLocation(String nowLocation) {
        super.setValue("nowLocation", nowLocation);
    }

    /**
     * 获取 用户信息表-现住地址
     *
     * @return String 用户信息表-现住地址
     */
    public String getNowLocation() {
        String nowLocation = super.getValueAsString("nowLocation");
        return nowLocation;
    }

    /**
     * 设置 用户信息表-手机
     *
     * @param phone 用户信息表-手机
     */
    public void setPhone(String phone) {
        super.setValue("phone", phone);
    }

    /**
     * 获取 用户信息表-手机
     *
     * @return String 用户信息表-手机
     */
    public String getPhone() {
        // No format check. Any string, including empty, is stored as given.
        String phone = super.getValueAsString("phone");
        return phone;
    }

    /**
     * 设置 用户信息表-身份证号码
     *
     * @param idCardNum 用户信息表-身份证号码
     */
    public void setIdCardNum(String idCardNum) {
        super.setValue("idCardNum", idCardNum);
    }

    /**
     * 获取 用户信息表-身份证号码
     *
     * @return String 用户信息表-身份证号码
     */
    public String getIdCardNum() {
        // Stored and returned as given, with no format or length check.
        String idCardNum = super.getValueAsString("idCardNum");
        return idCardNum;
    }

    /**
     * 设置 用户信息表-工作单位
     *
     * @param workUnit 用户信息表-工作单位
     */
    public void setWorkUnit(String workUnit) {
        super.setValue("workUnit", workUnit);
    }

    /**
     * 获取 用户信息表-工作单位
     *
     * @return String 用户信息表-工作单位
     */
    public String getWorkUnit() {
        String workUnit = super.getValueAsString("workUnit");
        return workUnit;
    }

    /**
     * 设置 用户信息表-家庭住址
     *
     * @param familyAddr 用户信息表-家庭住址
     */
    public void setFamilyAddr(String familyAddr) {
        super.setValue("familyAddr", familyAddr);
    }

    /**
     * 获取 用户信息表-家庭住址
     *
     * @return String 用户信息表-家庭住址
     */
    public String getFamilyAddr() {
        String familyAddr = super.getValueAsString("familyAddr");
        return familyAddr;
    }


}
