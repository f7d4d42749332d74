/*
 * Represents one user's entry in a training class as a key-value map. Each of the thirty-three
 * constants names a key, and each setter/getter pair writes and reads that key through ValueMap.
 * Most values are Strings, createTime is a Date, and the hours value is read back with its own
 * conversion to BigDecimal. The traningClassId and traningClassUnitId keys use the same strings as
 * in TrainingClassPO and TrainingClassUnitPO, which lets a user entry be matched to its class and
 * unit by those values.
 */
package com.calrenor.pd.dj.domain.training.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class TrainingClassUserPO extends ValueMap {

    /**
     * The constants are declared in a different order from the accessor pairs below. The order has
     * no effect, since each pair looks its value up by key.
     */
    public static final String TRAINING_CLASS_USER_ID="trainingClassUserId";
    public static final String USER_ID="userId";
    public static final String USER_CODE="userCode";
    public static final String USER_NAME="userName";
    public static final String PHONE_NUMBER="phoneNumber";
    public static final String NATION="nation";
    public static final String GENDER="gender";
    public static final String USER_TYPE="userType";
    /**
     * idCardNum and phoneNumber are stored as plain Strings, so no format or length is checked
     * when they are set.
     */
    public static final String ID_CARD_NUM="idCardNum";
    public static final String ORG_USER_ID="orgUserId";
    /**
     * Each state and desc key is a separate entry, and setting one never changes another. Keeping
     * a state and its matching description consistent is up to the caller.
     */
    public static final String APPROVAL_HOLD_STATE="approvalHoldState";
    public static final String RESULT_TEMPORARILY_STATE="resultTemporarilyState";
    public static final String TEMPORARILY_STATE_DESC="temporarilyStateDesc";
    public static final String RESULT_FEEDBACK_STATE="resultFeedbackState";
    public static final String LAST_RESULT_STATE="lastResultState";
    public static final String FEEDBACK_PAUSE_DESC="feedbackPauseDesc";
    public static final String USER_STATE="userState";
    /**
     * The key string here is trainingHours, unlike the traningHours key of TrainingClassPO, so a
     * map from one class does not supply hours to the other's getter.
     */
    public static final String TRAINING_HOURS="trainingHours";
    public static final String TRAINING_RESULT="trainingResult";
    public static final String TRAINING_RESULT_DESC="trainingResultDesc";
    public static final String RESULT_FEEDBACK="resultFeedback";
    public static final String RESULT_FEEDBACK_DESC="resultFeedbackDesc";
    public static final String FINAL_TRAINING_RESULT="finalTrainingResult";
    public static final String TRANING_CLASS_UNIT_ID="traningClassUnitId";
    public static final String TRANING_CLASS_ID="traningClassId";
    public static final String CREATE_USER_ID="createUserId";
    public static final String CREATE_USER_NAME="createUserName";
    public static final String CREATE_ORG_ID="createOrgId";
    public static final String CREATE_ORG_NAME="createOrgName";
    public static final String CREATE_TIME="createTime";
    /**
     * userScore is held as a String, not a number, and is read with the String accessor; no
     * numeric conversion is done in this class.
     */
    public static final String USER_SCORE="userScore";
    public static final String CERTIFICATE_FILE_ID="certificateFileId";
    public static final String CERTIFICATE_FILE_NAME="certificateFileName";

	public TrainingClassUserPO() {
		super();
	}
	
	/**
	 * Hands the given map to ValueMap. Its entries are then reached by the constant keys, and
	 * entries under other keys are not exposed by any getter here.
	 */
	public TrainingClassUserPO(Map<String,Object> valueMap) {
		super(valueMap);
	}
	

	
	public void setTrainingClassUserId(String trainingClassUserId) {
		super.setValue(TRAINING_CLASS_USER_ID, trainingClassUserId);
	}

    public String getTrainingClassUserId() {
		return super.getValueAsString(TRAINING_CLASS_USER_ID);
	}

    public void setUserId(String userId) {
		super.setValue(USER_ID, userId);
	}

    public String getUserId() {
		return super.getValueAsString(USER_ID);
	}

    public void setUserName(String userName) {
		super.setValue(USER_NAME, userName);
	}

    public String getUserName() {
		return super.getValueAsString(USER_NAME);
	}

    public void setUserType(String userType) {
		super.setValue(USER_TYPE, userType);
	}

    public String getUserType() {
		return super.getValueAsString(USER_TYPE);
	}

    /**
     * orgUserId and userId are kept under separate keys, so either can be set without the other.
     */
    public void setOrgUserId(String orgUserId) {
		super.setValue(ORG_USER_ID, orgUserId);
	}

    public String getOrgUserId() {
		return super.getValueAsString(ORG_USER_ID);
	}

    public void setUserState(String userState) {
		super.setValue(USER_STATE, userState);
	}

    public String getUserState() {
		return super.getValueAsString(USER_STATE);
	}

    /**
     * The setter stores a BigDecimal, but the getter below also copes with other stored types.
     */
    public void setTrainingHours(BigDecimal trainingHours) {
		super.setValue(TRAINING_HOURS, trainingHours);
	}

    /**
     * Uses the same conversion as the hours getter of TrainingClassPO, but on the trainingHours
     * key. A null stays null, a BigDecimal is returned as is, and anything else is parsed from its
     * toString.
     */
    public BigDecimal getTrainingHours() {
        Object traningHoursO = super.get(TRAINING_HOURS);
        if (traningHoursO == null) {
            return null;
        }
        // Returning the stored object keeps its scale, so a value set as 2.50 reads back as 2.50.
        if (traningHoursO instanceof BigDecimal) {
            return (BigDecimal) traningHoursO;
        }
        // A stored Long 4 becomes "4" and then BigDecimal 4, and a Double 0.5 becomes "0.5" and
        // then 0.5. Text such as "abc" makes the BigDecimal constructor throw
        // NumberFormatException.
        return new BigDecimal(traningHoursO.toString());
	}

    public void setTrainingResult(String trainingResult) {
		super.setValue(TRAINING_RESULT, trainingResult);
	}

    public String getTrainingResult() {
		return super.getValueAsString(TRAINING_RESULT);
	}

    public void setTrainingResultDesc(String trainingResultDesc) {
		super.setValue(TRAINING_RESULT_DESC, trainingResultDesc);
	}

    public String getTrainingResultDesc() {
		return super.getValueAsString(TRAINING_RESULT_DESC);
	}

    public void setResultFeedback(String resultFeedback) {
		super.setValue(RESULT_FEEDBACK, resultFeedback);
	}

    public String getResultFeedback() {
		return super.getValueAsString(RESULT_FEEDBACK);
	}

    public void setResultFeedbackDesc(String resultFeedbackDesc) {
		super.setValue(RESULT_FEEDBACK_DESC, resultFeedbackDesc);
	}

    public String getResultFeedbackDesc() {
		return super.getValueAsString(RESULT_FEEDBACK_DESC);
	}

    /**
     * finalTrainingResult is a separate key from trainingResult, so setting one leaves the other
     * unchanged.
     */
    public void setFinalTrainingResult(String finalTrainingResult) {
		super.setValue(FINAL_TRAINING_RESULT, finalTrainingResult);
	}

    public String getFinalTrainingResult() {
		return super.getValueAsString(FINAL_TRAINING_RESULT);
	}

    public void setTraningClassUnitId(String traningClassUnitId) {
		super.setValue(TRANING_CLASS_UNIT_ID, traningClassUnitId);
	}

    public String getTraningClassUnitId() {
		return super.getValueAsString(TRANING_CLASS_UNIT_ID);
	}

    public void setTraningClassId(String traningClassId) {
		super.setValue(TRANING_CLASS_ID, traningClassId);
	}

    public String getTraningClassId() {
		return super.getValueAsString(TRANING_CLASS_ID);
	}

    public void setCreateUserId(String createUserId) {
		super.setValue(CREATE_USER_ID, createUserId);
	}

    public String getCreateUserId() {
		return super.getValueAsString(CREATE_USER_ID);
	}

    public void setCreateUserName(String createUserName) {
		super.setValue(CREATE_USER_NAME, createUserName);
	}

    public String getCreateUserName() {
		return super.getValueAsString(CREATE_USER_NAME);
	}

    public void setCreateOrgId(String createOrgId) {
		super.setValue(CREATE_ORG_ID, createOrgId);
	}

    public String getCreateOrgId() {
		return super.getValueAsString(CREATE_ORG_ID);
	}

    public void setCreateOrgName(String createOrgName) {
		super.setValue(CREATE_ORG_NAME, createOrgName);
	}

    public String getCreateOrgName() {
		return super.getValueAsString(CREATE_ORG_NAME);
	}

    /**
     * createTime is the only Date in this class and is read back with getValueAsDate.
     */
    public void setCreateTime(Date createTime) {
		super.setValue(CREATE_TIME, createTime);
	}

    public Date getCreateTime() {
		return super.getValueAsDate(CREATE_TIME);
	}

    public void setPhoneNumber(String phoneNumber) {
		super.setValue(PHONE_NUMBER, phoneNumber);
	}

    public String getPhoneNumber() {
		return super.getValueAsString(PHONE_NUMBER);
	}

    public void setUserCode(String userCode) {
		super.setValue(USER_CODE, userCode);
	}

    public String getUserCode() {
		return super.getValueAsString(USER_CODE);
	}

    public void setNation(String nation) {
		super.setValue(NATION, nation);
	}

    public String getNation() {
		return super.getValueAsString(NATION);
	}

    public void setGender(String gender) {
		super.setValue(GENDER, gender);
	}

    public String getGender() {
		return super.getValueAsString(GENDER);
	}

    public void setApprovalHoldState(String approvalHoldState) {
		super.setValue(APPROVAL_HOLD_STATE, approvalHoldState);
	}

    public String getApprovalHoldState() {
		return super.getValueAsString(APPROVAL_HOLD_STATE);
	}

    public void setResultTemporarilyState(String resultTemporarilyState) {
		super.setValue(RESULT_TEMPORARILY_STATE, resultTemporarilyState);
	}

    public String getResultTemporarilyState() {
		return super.getValueAsString(RESULT_TEMPORARILY_STATE);
	}

    public void setIdCardNum(String idCardNum) {
		super.setValue(ID_CARD_NUM, idCardNum);
	}

    public String getIdCardNum() {
		return super.getValueAsString(ID_CARD_NUM);
	}

    /**
     * resultFeedbackState, lastResultState and feedbackPauseDesc are plain Strings; this class
     * enforces no transition between state values.
     */
    public void setResultFeedbackState(String resultFeedbackState) {
		super.setValue(RESULT_FEEDBACK_STATE, resultFeedbackState);
	}

    public String getResultFeedbackState() {
		return super.getValueAsString(RESULT_FEEDBACK_STATE);
	}

    public void setLastResultState(String lastResultState) {
		super.setValue(LAST_RESULT_STATE, lastResultState);
	}

    public String getLastResultState() {
		return super.getValueAsString(LAST_RESULT_STATE);
	}

    public void setFeedbackPauseDesc(String feedbackPauseDesc) {
		super.setValue(FEEDBACK_PAUSE_DESC, feedbackPauseDesc);
	}

    public String getFeedbackPauseDesc() {
		return super.getValueAsString(FEEDBACK_PAUSE_DESC);
	}

    public void setTemporarilyStateDesc(String temporarilyStateDesc) {
		super.setValue(TEMPORARILY_STATE_DESC, temporarilyStateDesc);
	}

    public String getTemporarilyStateDesc() {
		return super.getValueAsString(TEMPORARILY_STATE_DESC);
	}

    public void setUserScore(String userScore) {
		super.setValue(USER_SCORE, userScore);
	}

    public String getUserScore() {
		return super.getValueAsString(USER_SCORE);
	}

    /**
     * The certificate file id and name are two independent keys, and this class does not keep them
     * in step.
     */
    public void setCertificateFileId(String certificateFileId) {
		super.setValue(CERTIFICATE_FILE_ID, certificateFileId);
	}

    public String getCertificateFileId() {
		return super.getValueAsString(CERTIFICATE_FILE_ID);
	}

    public void setCertificateFileName(String certificateFileName) {
		super.setValue(CERTIFICATE_FILE_NAME, certificateFileName);
	}

    public String getCertificateFileName() {
		return super.getValueAsString(CERTIFICATE_FILE_NAME);
	}
    
}
