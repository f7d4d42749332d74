/*
 * Map-backed record of one evaluation of a GjYearPoor, linked to it through yearPoorId. Its fields
 * are entries in the inherited ValueMap, each written and read by a setter and getter pair. The
 * four EVAL_STATE_ constants give the state strings SAVE, IDENTIFIED, NOTRECOGNIZED and PENDING.
 * setEvalState accepts any string, and nothing here checks it against those constants or orders
 * the states.
 */
package com.calrenor.pd.dj.common.module.poor.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 贫困对象评定记录
 */
public class GjYearPoorEvalLog extends ValueMap {

   /**评定状态*/

   /**保存*/
   public static final String EVAL_STATE_SAVE = "SAVE";

   /**已识别*/
   public static final String EVAL_STATE_IDENTIFIED = "IDENTIFIED";

   /**未识别*/
   public static final String EVAL_STATE_NOTRECOGNIZED = "NOTRECOGNIZED";

   /**待评定*/
   public static final String EVAL_STATE_PENDING = "PENDING";

   /**记录id*/
   public static final String LOG_ID = "logId";

   /**评定组织id*/
   public static final String EVAL_ORG_ID = "evalOrgId";

   /**评定组织类别*/
   public static final String EVAL_ORG_CATEGORY = "evalOrgCategory";

   /**评定时间*/
   public static final String EVAL_TIME = "evalTime";

   /**评定状态*/
   public static final String EVAL_STATE = "evalState";

   /**评定意见*/
   public static final String EVAL_OPINION = "evalOpinion";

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

   /**贫困对象id*/
   public static final String YEAR_POOR_ID = "yearPoorId";

   /**
    * Starts with no entries; fields appear only as they are set.
    */
   public GjYearPoorEvalLog() {
   }

   /**
    * Copies every entry of another ValueMap into this typed wrapper.
    */
   public GjYearPoorEvalLog(ValueMap value) {
      // A null argument gives an empty object instead of failing on putAll.
      if (value != null) {
         super.putAll(value);
      }
   }

   /**
    * Delegates to ValueMap's map constructor, which decides whether the raw map is copied or
    * shared.
    */
   public GjYearPoorEvalLog(Map rawMap) {
      super(rawMap);
   }

   /**
    * 设置 记录id
    */
   public void setLogId(String logId) {
      super.setValue("logId", logId);
   }

   /**
    * 获取 记录id
    */
   public String getLogId() {
      return super.getValueAsString("logId");
   }

   /**
    * 设置 评定组织id
    */
   public void setEvalOrgId(String evalOrgId) {
      // Stored apart from evalOrgCategory; setting one does not fill the other.
      super.setValue("evalOrgId", evalOrgId);
   }

   /**
    * 获取 评定组织id
    */
   public String getEvalOrgId() {
      return super.getValueAsString("evalOrgId");
   }

   /**
    * 设置 评定组织类别
    */
   public void setEvalOrgCategory(String evalOrgCategory) {
      super.setValue("evalOrgCategory", evalOrgCategory);
   }

   /**
    * 获取 评定组织类别
    */
   public String getEvalOrgCategory() {
      return super.getValueAsString("evalOrgCategory");
   }

   /**
    * 设置 评定时间
    */
   public void setEvalTime(Date evalTime) {
      // Separate from createTime. Recording an evaluation does not set either of them
      // automatically.
      super.setValue("evalTime", evalTime);
   }

   /**
    * 获取 评定时间
    */
   public Date getEvalTime() {
      return super.getValueAsDate("evalTime");
   }

   /**
    * 设置 评定状态
    */
   public void setEvalState(String evalState) {
      // Compare the state with a constant on the left, for example
      // EVAL_STATE_PENDING.equals(getEvalState()), so that an unset state does not throw.
      super.setValue("evalState", evalState);
   }

   /**
    * 获取 评定状态
    */
   public String getEvalState() {
      return super.getValueAsString("evalState");
   }

   /**
    * 设置 评定意见
    */
   public void setEvalOpinion(String evalOpinion) {
      // Free text with no length or content check here.
      super.setValue("evalOpinion", evalOpinion);
   }

   /**
    * 获取 评定意见
    */
   public String getEvalOpinion() {
      return super.getValueAsString("evalOpinion");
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
    * 设置 创建人
    */
   public void setCreateUserName(String createUserName) {
      // Kept apart from createUserId; both must be set by the caller.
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
      // The caller must update this on each change to the log entry.
      super.setValue("lastModifyTime", lastModifyTime);
   }

   /**
    * 获取 上一次更新时间
    */
   public Date getLastModifyTime() {
      return super.getValueAsDate("lastModifyTime");
   }

   /**
    * 设置 贫困对象id
    */
   public void setYearPoorId(String yearPoorId) {
      // This is the link back to the GjYearPoor being evaluated. Nothing here checks that the
      // record exists.
      super.setValue("yearPoorId", yearPoorId);
   }

   /**
    * 获取 贫困对象id
    */
   public String getYearPoorId() {
      return super.getValueAsString("yearPoorId");
   }


}
