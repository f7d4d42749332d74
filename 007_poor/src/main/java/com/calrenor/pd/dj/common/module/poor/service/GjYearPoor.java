/*
 * Map-backed record for one row of gj_year_poor, the table that GjYearPoorQuery lists. Each field
 * is an entry of the inherited ValueMap under a camel-case key, and the setters and getters are
 * thin pairs over those keys. These keys are the same request keys the query's conditions use.
 * GjHelpUser and GjYearPoorEvalLog both point to a record through its yearPoorId. Most fields are
 * strings; logYear and familyPopulation are Integers, and createTime and lastModifyTime are Dates.
 */
package com.calrenor.pd.dj.common.module.poor.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 扶贫对象类
 */
public class GjYearPoor extends ValueMap {

   /**扶贫id*/
   public static final String YEAR_POOR_ID = "yearPoorId";

   /**组织id*/
   public static final String ORG_ID = "orgId";

   /**组织*/
   public static final String ORG_NAME = "orgName";

   /**扶贫年份*/
   public static final String LOG_YEAR = "logYear";

   /**人员id*/
   public static final String USER_ID = "userId";

   /**家庭人口总数*/
   public static final String FAMILY_POPULATION = "familyPopulation";

   /**收入来源*/
   public static final String INCOME_ORIGIN = "incomeOrigin";

   /**年收入*/
   public static final String ANNUAL_INCOME = "annualIncome";

   /**年人均收入*/
   public static final String AVG_INCOME = "avgIncome";

   /**月人均收入*/
   public static final String CAPITA_MONTHLY_INCOME = "capitaMonthlyIncome";

   /**困难标准*/
   public static final String DIFFICULTY_STANDARD = "difficultyStandard";

   /**人员身份*/
   public static final String USER_IDENTITY = "userIdentity";

   /**固产管理*/
   public static final String POSSESSION_MANAGE = "possessionManage";

   /**保险*/
   public static final String HEALTH_INSURANCE = "healthInsurance";

   /**致贫原因*/
   public static final String POOR_REASON = "poorReason";

   /**疾病类别*/
   public static final String SICKEN_TYPE = "sickenType";

   /**历史支出*/
   public static final String FAMILY_HIS_EXPEND = "familyHisExpend";

   /**基本支出*/
   public static final String FAMILY_BASE_EXPEND = "familyBaseExpend";

   /**收支层次*/
   public static final String INCOME_LEVEL = "incomeLevel";

   /**其它支出*/
   public static final String FAMILY_OTHER_EXPEND = "familyOtherExpend";

   /**致贫类型*/
   public static final String POOR_TYPE = "poorType";

   /**脱贫帮扶措施*/
   public static final String HELP_STEP = "helpStep";

   /**供给措施*/
   public static final String POOR_SUPPLY = "poorSupply";

   /**贫困对象档案*/
   public static final String YEAR_POOR_FILE = "yearPoorFile";

   /**创建人id*/
   public static final String CREATE_USER_ID = "createUserId";

   /**创建人*/
   public static final String CREATE_USER_NAME = "createUserName";

   /**创建时间*/
   public static final String CREATE_TIME = "createTime";

   /**上一次更新人id*/
   public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";

   /**上一次更新人*/
   public static final String LAST_MODIFY_USER_NAME = "lastModifyUserName";

   /**上一次更新时间*/
   public static final String LAST_MODIFY_TIME = "lastModifyTime";

   /**
    * Starts with no entries; fields appear only as they are set.
    */
   public GjYearPoor() {
   }

   /**
    * Copies every entry of another ValueMap, such as a row returned by a query, into this typed
    * wrapper.
    */
   public GjYearPoor(ValueMap value) {
      // A null argument gives an empty object instead of failing on putAll.
      if (value != null) {
         super.putAll(value);
      }
   }

   /**
    * Delegates to ValueMap's map constructor, which decides whether the raw map is copied or
    * shared.
    */
   public GjYearPoor(Map rawMap) {
      super(rawMap);
   }

   /**
    * 设置 扶贫id
    */
   public void setYearPoorId(String yearPoorId) {
      // GjHelpUser and GjYearPoorEvalLog refer to this record through this value. Nothing here
      // checks that it is unique.
      super.setValue("yearPoorId", yearPoorId);
   }

   /**
    * 获取 扶贫id
    */
   public String getYearPoorId() {
      return super.getValueAsString("yearPoorId");
   }

   /**
    * 设置 组织id
    */
   public void setOrgId(String orgId) {
      // The query filters this key by exact match and by the plural orgIds list.
      super.setValue("orgId", orgId);
   }

   /**
    * 获取 组织id
    */
   public String getOrgId() {
      return super.getValueAsString("orgId");
   }

   /**
    * 设置 组织
    */
   public void setOrgName(String orgName) {
      // orgName is kept apart from orgId. Setting one does not update the other.
      super.setValue("orgName", orgName);
   }

   /**
    * 获取 组织
    */
   public String getOrgName() {
      return super.getValueAsString("orgName");
   }

   /**
    * 设置 扶贫年份
    */
   public void setLogYear(Integer logYear) {
      // Stored as an Integer. The query filters logYear only by exact match, with no range keys.
      super.setValue("logYear", logYear);
   }

   /**
    * 获取 扶贫年份
    */
   public Integer getLogYear() {
      // Read through ValueMap's integer accessor rather than a cast.
      return super.getValueAsInteger("logYear");
   }

   /**
    * 设置 人员id
    */
   public void setUserId(String userId) {
      super.setValue("userId", userId);
   }

   /**
    * 获取 人员id
    */
   public String getUserId() {
      return super.getValueAsString("userId");
   }

   /**
    * 设置 家庭人口总数
    */
   public void setFamilyPopulation(Integer familyPopulation) {
      // Nothing recomputes avgIncome or capitaMonthlyIncome when this changes. They are separate
      // entries that the caller must keep consistent.
      super.setValue("familyPopulation", familyPopulation);
   }

   /**
    * 获取 家庭人口总数
    */
   public Integer getFamilyPopulation() {
      return super.getValueAsInteger("familyPopulation");
   }

   /**
    * 设置 收入来源
    */
   public void setIncomeOrigin(String incomeOrigin) {
      super.setValue("incomeOrigin", incomeOrigin);
   }

   /**
    * 获取 收入来源
    */
   public String getIncomeOrigin() {
      return super.getValueAsString("incomeOrigin");
   }

   /**
    * 设置 年收入
    */
   public void setAnnualIncome(String annualIncome) {
      // Kept as a string, and the query matches it with CONTAINS. A filter of "120" therefore also
      // matches stored values such as "1200" or "3120".
      super.setValue("annualIncome", annualIncome);
   }

   /**
    * 获取 年收入
    */
   public String getAnnualIncome() {
      return super.getValueAsString("annualIncome");
   }

   /**
    * 设置 年人均收入
    */
   public void setAvgIncome(String avgIncome) {
      // Set independently of annualIncome and familyPopulation; no value is derived here.
      super.setValue("avgIncome", avgIncome);
   }

   /**
    * 获取 年人均收入
    */
   public String getAvgIncome() {
      return super.getValueAsString("avgIncome");
   }

   /**
    * 设置 月人均收入
    */
   public void setCapitaMonthlyIncome(String capitaMonthlyIncome) {
      // Also a string matched by CONTAINS, so a value cannot be filtered as a numeric range.
      super.setValue("capitaMonthlyIncome", capitaMonthlyIncome);
   }

   /**
    * 获取 月人均收入
    */
   public String getCapitaMonthlyIncome() {
      return super.getValueAsString("capitaMonthlyIncome");
   }

   /**
    * 设置 困难标准
    */
   public void setDifficultyStandard(String difficultyStandard) {
      super.setValue("difficultyStandard", difficultyStandard);
   }

   /**
    * 获取 困难标准
    */
   public String getDifficultyStandard() {
      return super.getValueAsString("difficultyStandard");
   }

   /**
    * 设置 人员身份
    */
   public void setUserIdentity(String userIdentity) {
      // Unlike the other descriptive fields, the query matches this exactly, or against a list
      // under the key userIdentitys.
      super.setValue("userIdentity", userIdentity);
   }

   /**
    * 获取 人员身份
    */
   public String getUserIdentity() {
      return super.getValueAsString("userIdentity");
   }

   /**
    * 设置 固产管理
    */
   public void setPossessionManage(String possessionManage) {
      super.setValue("possessionManage", possessionManage);
   }

   /**
    * 获取 固产管理
    */
   public String getPossessionManage() {
      return super.getValueAsString("possessionManage");
   }

   /**
    * 设置 保险
    */
   public void setHealthInsurance(String healthInsurance) {
      super.setValue("healthInsurance", healthInsurance);
   }

   /**
    * 获取 保险
    */
   public String getHealthInsurance() {
      return super.getValueAsString("healthInsurance");
   }

   /**
    * 设置 致贫原因
    */
   public void setPoorReason(String poorReason) {
      // Free text; the query matches it by substring.
      super.setValue("poorReason", poorReason);
   }

   /**
    * 获取 致贫原因
    */
   public String getPoorReason() {
      return super.getValueAsString("poorReason");
   }

   /**
    * 设置 疾病类别
    */
   public void setSickenType(String sickenType) {
      super.setValue("sickenType", sickenType);
   }

   /**
    * 获取 疾病类别
    */
   public String getSickenType() {
      return super.getValueAsString("sickenType");
   }

   /**
    * 设置 历史支出
    */
   public void setFamilyHisExpend(String familyHisExpend) {
      super.setValue("familyHisExpend", familyHisExpend);
   }

   /**
    * 获取 历史支出
    */
   public String getFamilyHisExpend() {
      return super.getValueAsString("familyHisExpend");
   }

   /**
    * 设置 基本支出
    */
   public void setFamilyBaseExpend(String familyBaseExpend) {
      // The three expense fields are independent strings; none is totalled into another here.
      super.setValue("familyBaseExpend", familyBaseExpend);
   }

   /**
    * 获取 基本支出
    */
   public String getFamilyBaseExpend() {
      return super.getValueAsString("familyBaseExpend");
   }

   /**
    * 设置 收支层次
    */
   public void setIncomeLevel(String incomeLevel) {
      super.setValue("incomeLevel", incomeLevel);
   }

   /**
    * 获取 收支层次
    */
   public String getIncomeLevel() {
      return super.getValueAsString("incomeLevel");
   }

   /**
    * 设置 其它支出
    */
   public void setFamilyOtherExpend(String familyOtherExpend) {
      super.setValue("familyOtherExpend", familyOtherExpend);
   }

   /**
    * 获取 其它支出
    */
   public String getFamilyOtherExpend() {
      return super.getValueAsString("familyOtherExpend");
   }

   /**
    * 设置 致贫类型
    */
   public void setPoorType(String poorType) {
      super.setValue("poorType", poorType);
   }

   /**
    * 获取 致贫类型
    */
   public String getPoorType() {
      return super.getValueAsString("poorType");
   }

   /**
    * 设置 脱贫帮扶措施
    */
   public void setHelpStep(String helpStep) {
      // Free text, matched by substring in the query.
      super.setValue("helpStep", helpStep);
   }

   /**
    * 获取 脱贫帮扶措施
    */
   public String getHelpStep() {
      return super.getValueAsString("helpStep");
   }

   /**
    * 设置 供给措施
    */
   public void setPoorSupply(String poorSupply) {
      super.setValue("poorSupply", poorSupply);
   }

   /**
    * 获取 供给措施
    */
   public String getPoorSupply() {
      return super.getValueAsString("poorSupply");
   }

   /**
    * 设置 贫困对象档案
    */
   public void setYearPoorFile(String yearPoorFile) {
      // Stored as a plain string; this class does not interpret or validate it.
      super.setValue("yearPoorFile", yearPoorFile);
   }

   /**
    * 获取 贫困对象档案
    */
   public String getYearPoorFile() {
      return super.getValueAsString("yearPoorFile");
   }

   /**
    * 设置 创建人id
    */
   public void setCreateUserId(String createUserId) {
      // Kept apart from createUserName. Setting the id does not fill the name.
      super.setValue("createUserId", createUserId);
   }

   /**
    * 获取 创建人id
    */
   public String getCreateUserId() {
      return super.getValueAsString("createUserId");
   }

   /**
    * 设置 创建人
    */
   public void setCreateUserName(String createUserName) {
      super.setValue("createUserName", createUserName);
   }

   /**
    * 获取 创建人
    */
   public String getCreateUserName() {
      return super.getValueAsString("createUserName");
   }

   /**
    * 设置 创建时间
    */
   public void setCreateTime(Date createTime) {
      // The query bounds this field with createTimeStart and createTimeEnd, both inclusive.
      // Nothing here sets it automatically.
      super.setValue("createTime", createTime);
   }

   /**
    * 获取 创建时间
    */
   public Date getCreateTime() {
      return super.getValueAsDate("createTime");
   }

   /**
    * 设置 上一次更新人id
    */
   public void setLastModifyUserId(String lastModifyUserId) {
      // Kept apart from lastModifyUserName; both must be set together by the caller.
      super.setValue("lastModifyUserId", lastModifyUserId);
   }

   /**
    * 获取 上一次更新人id
    */
   public String getLastModifyUserId() {
      return super.getValueAsString("lastModifyUserId");
   }

   /**
    * 设置 上一次更新人
    */
   public void setLastModifyUserName(String lastModifyUserName) {
      super.setValue("lastModifyUserName", lastModifyUserName);
   }

   /**
    * 获取 上一次更新人
    */
   public String getLastModifyUserName() {
      return super.getValueAsString("lastModifyUserName");
   }

   /**
    * 设置 上一次更新时间
    */
   public void setLastModifyTime(Date lastModifyTime) {
      // The caller must set this on each change. The query bounds it with lastModifyTimeStart and
      // lastModifyTimeEnd, both inclusive.
      super.setValue("lastModifyTime", lastModifyTime);
   }

   /**
    * 获取 上一次更新时间
    */
   public Date getLastModifyTime() {
      return super.getValueAsDate("lastModifyTime");
   }


}
