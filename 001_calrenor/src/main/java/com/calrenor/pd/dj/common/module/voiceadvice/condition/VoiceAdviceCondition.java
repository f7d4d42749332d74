/*
 * Holds the filters for searching voice advice records as entries in a ValueMap, and each getter
 * and setter reads or writes one fixed key. Text filters such as title, user, org and description
 * are strings, and handleStates is a string array that lets several states be matched at once.
 * adviceTime and finishTime each have a start and an end date that form a range. The key constants
 * are the only link between the map and the accessors, so a map given to the constructor must use
 * the same spellings.
 */
package com.calrenor.pd.dj.common.module.voiceadvice.condition;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

/**
 * 描述 心声建议查询条件
 *
 */
public class VoiceAdviceCondition extends ValueMap {

    /**
     * Each constant is the map key for its getter and setter, and renaming one changes where
     * values are stored and read.
     */
    public static final String TITLE = "title";
    public static final String USER_ID = "userId";
    public static final String ORG_ID = "orgId";
    public static final String HANDLE_ORG_ID = "handleOrgId";
    public static final String IS_SUBMIT = "isSubmit";
    public static final String HANDLE_STATE = "handleState";
    /**
     * This plural key is distinct from HANDLE_STATE, so a single state and a list of states can be
     * set side by side.
     */
    public static final String HANDLE_STATES = "handleStates";
    public static final String IS_PUBLIC = "isPublic";
    public static final String VOICE_ADVICE_TYPE = "voiceAdviceType";
    /**
     * The start and end of a range are separate entries, so either side can be set alone.
     */
    public static final String ADVICE_TIME_START = "adviceTimeStart";
    public static final String ADVICE_TIME_END = "adviceTimeEnd";
    public static final String USER_NAME = "userName";
    public static final String ORG_NAME = "orgName";
    public static final String ADVICE_DESC = "adviceDesc";
    public static final String FINISH_TIME_START = "finishTimeStart";
    public static final String FINISH_TIME_END = "finishTimeEnd";

    public VoiceAdviceCondition() {
        super();
    }

    /**
     * Builds the condition on an existing map of values, whose keys must match the constants
     * above.
     */
    public VoiceAdviceCondition(Map<String, Object> valueMap) {
        super(valueMap);
    }


    public String getTitle() {
        return super.getValueAsString(TITLE);
    }

    public void setTitle(String title) {
        super.setValue(TITLE, title);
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

    public String getHandleOrgId() {
        return super.getValueAsString(HANDLE_ORG_ID);
    }

    public void setHandleOrgId(String handleOrgId) {
        super.setValue(HANDLE_ORG_ID, handleOrgId);
    }

    /**
     * isSubmit is kept as a string, not a boolean, and the setter stores whatever string it is
     * given.
     */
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

    /**
     * Reads the entry through getValueAsArray with String as the element type, so callers receive
     * a String[] instead of the raw stored object.
     */
    public String[] getHandleStates() {
        return super.getValueAsArray(HANDLE_STATES , String.class);
    }

    public void setHandleStates(String[] handleStates) {
        super.setValue(HANDLE_STATES, handleStates);
    }

    public String getIsPublic() {
        return super.getValueAsString(IS_PUBLIC);
    }

    public void setIsPublic(String isPublic) {
        super.setValue(IS_PUBLIC, isPublic);
    }

    /**
     * The date accessors use getValueAsDate and Date setters, which keeps the range bounds typed
     * as dates rather than text.
     */
    public Date getAdviceTimeStart() {
        return super.getValueAsDate(ADVICE_TIME_START);
    }

    public void setAdviceTimeStart(Date adviceTimeStart) {
        super.setValue(ADVICE_TIME_START, adviceTimeStart);
    }

    public Date getAdviceTimeEnd() {
        return super.getValueAsDate(ADVICE_TIME_END);
    }

    public void setAdviceTimeEnd(Date adviceTimeEnd) {
        super.setValue(ADVICE_TIME_END, adviceTimeEnd);
    }

    public String getUserName() {
        return super.getValueAsString(USER_NAME);
    }

    public void setUserName(String userName) {
        super.setValue(USER_NAME, userName);
    }

    public String getOrgName() {
        return super.getValueAsString(ORG_NAME);
    }

    public void setOrgName(String orgName) {
        super.setValue(ORG_NAME, orgName);
    }

    public String getAdviceDesc() {
        return super.getValueAsString(ADVICE_DESC);
    }

    public void setAdviceDesc(String adviceDesc) {
        super.setValue(ADVICE_DESC, adviceDesc);
    }

    public Date getFinishTimeStart() {
        return super.getValueAsDate(FINISH_TIME_START);
    }

    public void setFinishTimeStart(Date finishTimeStart) {
        super.setValue(FINISH_TIME_START, finishTimeStart);
    }

    public Date getFinishTimeEnd() {
        return super.getValueAsDate(FINISH_TIME_END);
    }

    public void setFinishTimeEnd(Date finishTimeEnd) {
        super.setValue(FINISH_TIME_END, finishTimeEnd);
    }

    public String getVoiceAdviceType() {
        return super.getValueAsString(VOICE_ADVICE_TYPE);
    }

    public void setVoiceAdviceType(String voiceAdviceType) {
        super.setValue(VOICE_ADVICE_TYPE, voiceAdviceType);
    }
}
