/*
 * Records one step taken on a voice advice record, stored in a ValueMap: who acted and for which
 * org, when, with what result and comment, whether the step is public, and its display text.
 * voiceAdviceId ties the step to its VoiceAdvice. stepCode and stepName are independent strings,
 * so code that uses VoiceAdviceStepCode must set both, for example from a constant's name() and
 * getStepName(), because nothing here derives one from the other.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 描述 心声建议审核
 *
 */
public class VoiceAdviceAudit extends ValueMap {

    public static final String AUDIT_ID = "auditId";
    /**
     * The step code and its display name are separate keys, and changing one leaves the other as
     * it was.
     */
    public static final String STEP_CODE = "stepCode";
    public static final String STEP_NAME = "stepName";
    public static final String USER_NAME = "userName";
    public static final String USER_ID = "userId";
    public static final String ORG_ID = "orgId";
    public static final String ORG_NAME = "orgName";
    public static final String AUDIT_TIME = "auditTime";
    /**
     * auditResult is a plain string, so AuditResult's agree and refuse match a stored value only
     * if they were stored by their names.
     */
    public static final String AUDIT_RESULT = "auditResult";
    public static final String AUDIT_CONTENT = "auditContent";
    public static final String IS_PUBLIC = "isPublic";
    /**
     * showText is its own entry and is not built from the other fields in this class.
     */
    public static final String SHOW_TEXT = "showText";
    /**
     * Uses the same key spelling as VoiceAdvice.VOICE_ADVICE_ID, which links this step to its
     * advice record.
     */
    public static final String VOICE_ADVICE_ID = "voiceAdviceId";

    public VoiceAdviceAudit() {
        super();
    }

    /**
     * Wraps an existing map, whose keys must match the constants above.
     */
    public VoiceAdviceAudit(Map<String, Object> valueMap) {
        super(valueMap);
    }

    public String getAuditId() {
        return super.getValueAsString(AUDIT_ID);
    }

    public void setAuditId(String auditId) {
        super.setValue(AUDIT_ID, auditId);
    }

    public String getUserName() {
        return super.getValueAsString(USER_NAME);
    }

    public void setUserName(String userName) {
        super.setValue(USER_NAME, userName);
    }

    public String getUserId() {
        return super.getValueAsString(USER_ID);
    }

    public void setUserId(String userId) {
        super.setValue(USER_ID, userId);
    }

    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }

    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }

    public String getAuditResult() {
        return super.getValueAsString(AUDIT_RESULT);
    }

    public void setAuditResult(String auditResult) {
        super.setValue(AUDIT_RESULT, auditResult);
    }

    public String getAuditContent() {
        return super.getValueAsString(AUDIT_CONTENT);
    }

    public void setAuditContent(String auditContent) {
        super.setValue(AUDIT_CONTENT, auditContent);
    }

    public Date getAuditTime() {
        return super.getValueAsDate(AUDIT_TIME);
    }

    public void setAuditTime(Date auditTime) {
        super.setValue(AUDIT_TIME, auditTime);
    }

    public String getIsPublic() {
        return super.getValueAsString(IS_PUBLIC);
    }

    public void setIsPublic(String isPublic) {
        super.setValue(IS_PUBLIC, isPublic);
    }

    public String getStepCode() {
        return super.getValueAsString(STEP_CODE);
    }

    public void setStepCode(String stepCode) {
        super.setValue(STEP_CODE, stepCode);
    }

    public String getStepName() {
        return super.getValueAsString(STEP_NAME);
    }

    public void setStepName(String stepName) {
        super.setValue(STEP_NAME, stepName);
    }

    public String getShowText() {
        return super.getValueAsString(SHOW_TEXT);
    }

    public void setShowText(String showText) {
        super.setValue(SHOW_TEXT, showText);
    }

    public String getVoiceAdviceId() {
        return super.getValueAsString(VOICE_ADVICE_ID);
    }

    public void setVoiceAdviceId(String voiceAdviceId) {
        super.setValue(VOICE_ADVICE_ID, voiceAdviceId);
    }
}
