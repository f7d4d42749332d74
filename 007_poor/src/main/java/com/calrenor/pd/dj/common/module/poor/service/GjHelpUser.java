/*
 * Map-backed record for one gj_help_user row, the type that GjHelpUserService takes and returns.
 * Every field is an entry in the inherited ValueMap under a camel-case key, and each setter and
 * getter pair writes and reads one of those keys. The yearPoorId entry ties a row to a GjYearPoor
 * through the same key name. The four funding amounts are kept as strings, so they must be parsed
 * before any arithmetic. Unlike GjYearPoor, this record has no creator-name or modifier-name
 * fields.
 */
package com.calrenor.pd.dj.common.module.poor.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 扶贫帮扶族员
 */
public class GjHelpUser extends ValueMap {

   /**帮扶族员id*/
   public static final String HELP_USER_ID = "helpUserId";

   /**对应年扶贫id*/
   public static final String YEAR_POOR_ID = "yearPoorId";

   /**渠道*/
   public static final String HELP_DITCH = "helpDitch";

   /**集团拨款*/
   public static final String JT_ALLOCATED = "jtAllocated";

   /**企业分拨*/
   public static final String COMPANY_ASSORT = "companyAssort";

   /**企业自筹资金*/
   public static final String COMPANY_SELF_FINANCE = "companySelfFinance";

   /**获取补助金额*/
   public static final String AMOUNT_OF_SUBSIDY = "amountOfSubsidy";

   /**帮扶类型*/
   public static final String HELP_TYPE = "helpType";

   /**创建人id*/
   public static final String CREATE_USER_ID = "createUserId";

   /**创建时间*/
   public static final String CREATE_TIME = "createTime";

   /**上次更新人id*/
   public static final String LAST_MODIFY_USER_ID = "lastModifyUserId";

   /**上次更新时间*/
   public static final String LAST_MODIFY_TIME = "lastModifyTime";

   /**
    * Starts with no entries; fields appear only as they are set.
    */
   public GjHelpUser() {
   }

   /**
    * Copies every entry of another ValueMap, so a generic result row can be used as a GjHelpUser.
    */
   public GjHelpUser(ValueMap value) {
      // A null argument gives an empty object instead of failing on putAll.
      if (value != null) {
         super.putAll(value);
      }
   }

   /**
    * Delegates to ValueMap's own map constructor. Whether the raw map is copied or shared is
    * decided there, not here.
    */
   public GjHelpUser(Map rawMap) {
      super(rawMap);
   }

   /**
    * 设置 帮扶族员id
    */
   public void setHelpUserId(String helpUserId) {
      // This literal must stay equal to HELP_USER_ID and to the key the getter reads, or a value
      // set here will not be the one read back.
      super.setValue("helpUserId", helpUserId);
   }

   /**
    * 获取 帮扶族员id
    */
   public String getHelpUserId() {
      return super.getValueAsString("helpUserId");
   }

   /**
    * 设置 对应年扶贫id
    */
   public void setYearPoorId(String yearPoorId) {
      // Links this helper to a GjYearPoor by its id. Nothing here checks that such a record
      // exists.
      super.setValue("yearPoorId", yearPoorId);
   }

   /**
    * 获取 对应年扶贫id
    */
   public String getYearPoorId() {
      return super.getValueAsString("yearPoorId");
   }

   /**
    * 设置 渠道
    */
   public void setHelpDitch(String helpDitch) {
      super.setValue("helpDitch", helpDitch);
   }

   /**
    * 获取 渠道
    */
   public String getHelpDitch() {
      return super.getValueAsString("helpDitch");
   }

   /**
    * 设置 集团拨款
    */
   public void setJtAllocated(String jtAllocated) {
      // Stored as a plain string with no format check, so "abc" is accepted just as readily as
      // "1000.00".
      super.setValue("jtAllocated", jtAllocated);
   }

   /**
    * 获取 集团拨款
    */
   public String getJtAllocated() {
      return super.getValueAsString("jtAllocated");
   }

   /**
    * 设置 企业分拨
    */
   public void setCompanyAssort(String companyAssort) {
      super.setValue("companyAssort", companyAssort);
   }

   /**
    * 获取 企业分拨
    */
   public String getCompanyAssort() {
      return super.getValueAsString("companyAssort");
   }

   /**
    * 设置 企业自筹资金
    */
   public void setCompanySelfFinance(String companySelfFinance) {
      super.setValue("companySelfFinance", companySelfFinance);
   }

   /**
    * 获取 企业自筹资金
    */
   public String getCompanySelfFinance() {
      return super.getValueAsString("companySelfFinance");
   }

   /**
    * 设置 获取补助金额
    */
   public void setAmountOfSubsidy(String amountOfSubsidy) {
      // Like the other amounts, this is not derived from jtAllocated, companyAssort or
      // companySelfFinance. It is whatever the caller sets.
      super.setValue("amountOfSubsidy", amountOfSubsidy);
   }

   /**
    * 获取 获取补助金额
    */
   public String getAmountOfSubsidy() {
      return super.getValueAsString("amountOfSubsidy");
   }

   /**
    * 设置 帮扶类型
    */
   public void setHelpType(String helpType) {
      // Free string; no list of allowed help types is checked here.
      super.setValue("helpType", helpType);
   }

   /**
    * 获取 帮扶类型
    */
   public String getHelpType() {
      return super.getValueAsString("helpType");
   }

   /**
    * 设置 创建人id
    */
   public void setCreateUserId(String createUserId) {
      super.setValue("createUserId", createUserId);
   }

   /**
    * 获取 创建人id
    */
   public String getCreateUserId() {
      return super.getValueAsString("createUserId");
   }

   /**
    * 设置 创建时间
    */
   public void setCreateTime(Date createTime) {
      // The Date object is stored as given. Nothing in this class fills creation or modification
      // times automatically.
      super.setValue("createTime", createTime);
   }

   /**
    * 获取 创建时间
    */
   public Date getCreateTime() {
      // Read back through ValueMap's date accessor, the counterpart of setCreateTime.
      return super.getValueAsDate("createTime");
   }

   /**
    * 设置 上次更新人id
    */
   public void setLastModifyUserId(String lastModifyUserId) {
      super.setValue("lastModifyUserId", lastModifyUserId);
   }

   /**
    * 获取 上次更新人id
    */
   public String getLastModifyUserId() {
      return super.getValueAsString("lastModifyUserId");
   }

   /**
    * 设置 上次更新时间
    */
   public void setLastModifyTime(Date lastModifyTime) {
      // The caller must set this on each change; updating other fields does not touch it.
      super.setValue("lastModifyTime", lastModifyTime);
   }

   /**
    * 获取 上次更新时间
    */
   public Date getLastModifyTime() {
      return super.getValueAsDate("lastModifyTime");
   }


}
