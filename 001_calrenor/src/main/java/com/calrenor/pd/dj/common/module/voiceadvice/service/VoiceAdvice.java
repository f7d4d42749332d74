/*
 * Represents one voice advice record as a ValueMap, with a typed getter and setter for each key
 * declared below. The states, type and flags are plain strings, and nothing here checks them
 * against the HandleState or HandleType enums or any other fixed set. adviceTime, createTime and
 * finishTime are the only Date values and are read through getValueAsDate. The voiceAdviceId key
 * is the record's identifier, and the audit and handle records refer back to it by the same
 * spelling.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 描述 心声建议
 *
 */
public class VoiceAdvice extends ValueMap {

    /**
     * Identifier key. VoiceAdviceAudit and VoiceAdviceHandle use the same voiceAdviceId spelling
     * for their link back to this record.
     */
    public static final String VOICE_ADVICE_ID = "voiceAdviceId";
    public static final String TITLE = "title";
    public static final String USER_NAME = "userName";
    public static final String USER_ID = "userId";
    public static final String ADVICE_TIME = "adviceTime";
    public static final String ORG_NAME = "orgName";
    public static final String ORG_ID = "orgId";
    /**
     * handleOrgId is a second org id stored separately from orgId, and either one can be set
     * without affecting the other.
     */
    public static final String HANDLE_ORG_ID = "handleOrgId";
    public static final String CREATE_TIME = "createTime";
    public static final String ADVICE_DESC = "adviceDesc";
    /**
     * File information is held as one string value rather than as a list.
     */
    public static final String FILE_INFO = "fileInfo";
    public static final String IS_SUBMIT = "isSubmit";
    /**
     * handleState and handleType are stored as free strings, so a HandleState or HandleType
     * constant matches a stored value only if it was written as its name() text.
     */
    public static final String HANDLE_STATE = "handleState";
    public static final String HANDLE_TYPE = "handleType";
    public static final String IS_PUBLIC = "isPublic";
    public static final String OTHER_TYPE_DESC = "otherTypeDesc";
    public static final String FINISH_TIME = "finishTime";
    public static final String VOICE_ADVICE_TYPE = "voiceAdviceType";

    public VoiceAdvice() {
        super();
    }

    /**
     * Wraps an existing map, whose entries are read through the keys declared above.
     */
    public VoiceAdvice(Map<String, Object> valueMap) {
        super(valueMap);
    }


    public String getVoiceAdviceId() {
        return super.getValueAsString(VOICE_ADVICE_ID);
    }

    public void setVoiceAdviceId(String voiceAdviceId) {
        super.setValue(VOICE_ADVICE_ID, voiceAdviceId);
    }

    public String getTitle() {
        return super.getValueAsString(TITLE);
    }

    public void setTitle(String title) {
        super.setValue(TITLE, title);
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

    public String getHandleOrgId() {
        return super.getValueAsString(HANDLE_ORG_ID);
    }

    public void setHandleOrgId(String handleOrgId) {
        super.setValue(HANDLE_ORG_ID, handleOrgId);
    }

    public String getAdviceDesc() {
        return super.getValueAsString(ADVICE_DESC);
    }

    public void setAdviceDesc(String adviceDesc) {
        super.setValue(ADVICE_DESC, adviceDesc);
    }

    public String getFileInfo() {
        return super.getValueAsString(FILE_INFO);
    }

    public void setFileInfo(String fileInfo) {
        super.setValue(FILE_INFO, fileInfo);
    }

    public String getIsSubmit() {
        return super.getValueAsString(IS_SUBMIT);
    }

    public void setIsSubmit(String isSubmit) {
        super.setValue(IS_SUBMIT, isSubmit);
    }

    public String getHandleState() {
        return super.getValueAsString(HANDLE_STATE);
    }

    public void setHandleState(String handleState) {
        super.setValue(HANDLE_STATE, handleState);
    }

    public String getHandleType() {
        return super.getValueAsString(HANDLE_TYPE);
    }

    public void setHandleType(String handleType) {
        super.setValue(HANDLE_TYPE, handleType);
    }

    public String getIsPublic() {
        return super.getValueAsString(IS_PUBLIC);
    }

    public void setIsPublic(String isPublic) {
        super.setValue(IS_PUBLIC, isPublic);
    }

    public Date getAdviceTime() {
        return super.getValueAsDate(ADVICE_TIME);
    }

    public void setAdviceTime(Date adviceTime) {
        super.setValue(ADVICE_TIME, adviceTime);
    }

    public Date getCreateTime() {
        return super.getValueAsDate(CREATE_TIME);
    }

    public void setCreateTime(Date createTime) {
        super.setValue(CREATE_TIME, createTime);
    }

    public String getOtherTypeDesc() {
        return super.getValueAsString(OTHER_TYPE_DESC);
    }

    public void setOtherTypeDesc(String otherTypeDesc) {
        super.setValue(OTHER_TYPE_DESC, otherTypeDesc);
    }

    public Date getFinishTime() {
        return super.getValueAsDate(FINISH_TIME);
    }

    public void setFinishTime(Date finishTime) {
        super.setValue(FINISH_TIME, finishTime);
    }

    public String getVoiceAdviceType() {
        return super.getValueAsString(VOICE_ADVICE_TYPE);
    }

    public void setVoiceAdviceType(String voiceAdviceType) {
        super.setValue(VOICE_ADVICE_TYPE, voiceAdviceType);
    }
}
