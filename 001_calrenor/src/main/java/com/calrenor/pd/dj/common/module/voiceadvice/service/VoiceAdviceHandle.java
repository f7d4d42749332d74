/*
 * Stores one handling record for a voice advice in a ValueMap. It holds the handling user and org,
 * the handling time, the processing content, an attached file id, whether the record has been
 * submitted, and audit progress through auditState and currentAuditUserId. voiceAdviceId links the
 * record to the advice it handles. Every value except handleTime is a string.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 描述 心声建议处理记录
 *
 */
public class VoiceAdviceHandle extends ValueMap {

    public static final String HANDLE_ID = "handleId";
    public static final String USER_NAME = "userName";
    public static final String USER_ID = "userId";
    public static final String HANDLE_TIME = "handleTime";
    public static final String ORG_NAME = "orgName";
    public static final String ORG_ID = "orgId";
    public static final String IS_SUBMIT = "isSubmit";
    public static final String PROCESS_CONTENT = "processContent";
    /**
     * fileId holds one id string, so through this key a handling record refers to at most one
     * file.
     */
    public static final String FILE_ID = "fileId";
    /**
     * auditState is a free string, so AuditState's wait, one, two, finish and refuse match a
     * stored value only when they were written as their names.
     */
    public static final String AUDIT_STATE = "auditState";
    /**
     * Kept as a single user id, so only one pending auditor can be recorded at a time.
     */
    public static final String CURRENT_AUDIT_USER_ID = "currentAuditUserId";
    /**
     * Uses the same key spelling as VoiceAdvice.VOICE_ADVICE_ID, which ties this record to its
     * advice.
     */
    public static final String VOICE_ADVICE_ID = "voiceAdviceId";

    public VoiceAdviceHandle() {
        super();
    }

    /**
     * Wraps an existing map, and the getters expose only the entries under the keys declared
     * above.
     */
    public VoiceAdviceHandle(Map<String, Object> valueMap) {
        super(valueMap);
    }


    public String getHandleId() {
        return super.getValueAsString(HANDLE_ID);
    }

    public void setHandleId(String handleId) {
        super.setValue(HANDLE_ID, handleId);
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

    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }

    public String getOrgId() {
        return super.getValueAsString(ORG_ID);
    }

    public void setOrgId(String orgId) {
        super.setValue(ORG_ID, orgId);
    }

    public String getIsSubmit() {
        return super.getValueAsString(IS_SUBMIT);
    }

    public void setIsSubmit(String isSubmit) {
        super.setValue(IS_SUBMIT, isSubmit);
    }

    public String getProcessContent() {
        return super.getValueAsString(PROCESS_CONTENT);
    }

    public void setProcessContent(String processContent) {
        super.setValue(PROCESS_CONTENT, processContent);
    }

    public String getFileId() {
        return super.getValueAsString(FILE_ID);
    }

    public void setFileId(String fileId) {
        super.setValue(FILE_ID, fileId);
    }

    public String getAuditState() {
        return super.getValueAsString(AUDIT_STATE);
    }

    public void setAuditState(String auditState) {
        super.setValue(AUDIT_STATE, auditState);
    }

    public String getVoiceAdviceId() {
        return super.getValueAsString(VOICE_ADVICE_ID);
    }

    public void setVoiceAdviceId(String voiceAdviceId) {
        super.setValue(VOICE_ADVICE_ID, voiceAdviceId);
    }

    public Date getHandleTime() {
        return super.getValueAsDate(HANDLE_TIME);
    }

    public void setHandleTime(Date handleTime) {
        super.setValue(HANDLE_TIME, handleTime);
    }

    public String getCurrentAuditUserId() {
        return super.getValueAsString(CURRENT_AUDIT_USER_ID);
    }

    public void setCurrentAuditUserId(String currentAuditUserId) {
        super.setValue(CURRENT_AUDIT_USER_ID, currentAuditUserId);
    }
}
