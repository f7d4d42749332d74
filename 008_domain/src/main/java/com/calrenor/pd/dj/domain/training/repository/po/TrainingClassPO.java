/*
 * Represents a training class record as a key-value map, where each of the thirty-two constants
 * names one key and each setter/getter pair writes and reads that key. Strings, Dates and the
 * single Integer go through the matching ValueMap accessor. The hours value is read with its own
 * conversion, so numbers stored as other types still come back as a BigDecimal. No pair depends on
 * another, so setters and getters can be called in any order.
 */
package com.calrenor.pd.dj.domain.training.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class TrainingClassPO extends ValueMap {

    /**
     * Same key string as the traningClassId constant in TrainingClassApprovalUnitPO,
     * TrainingClassUnitPO and TrainingClassUserPO; changing it here alone would put this record's
     * id under a different key from theirs.
     */
    public static final String TRANING_CLASS_ID="traningClassId";
    public static final String TRANING_START_TIME="traningStartTime";
    public static final String TRANING_END_TIME="traningEndTime";
    public static final String TRANING_CLASS_NAME="traningClassName";
    public static final String TRANING_TYPE="traningType";
    /**
     * The key constants mix the spellings traning and training. Each string must stay exactly as
     * written, since setter and getter share it and a map passed to the Map constructor must use
     * the same text to be read.
     */
    public static final String TRAINING_CATEGORY="trainingCategory";
    public static final String TRAINING_OFF_STATE="trainingOffState";
    public static final String MAIN_ORG_ID="mainOrgId";
    public static final String MAIN_ORG_NAME="mainOrgName";
    public static final String MAIN_ORG_LEVEL="mainOrgLevel";
    public static final String MAIN_ORG_NAME_SU="mainOrgNameSu";
    public static final String TRANING_HOURS="traningHours";
    public static final String TRANING_CLASS_STATE="traningClassState";
    public static final String ENTER_WAY="enterWay";
    public static final String ENTER_START_TIME="enterStartTime";
    public static final String ENTER_END_TIME="enterEndTime";
    public static final String REPORT_TIME="reportTime";
    public static final String TRAINING_LOCATION="trainingLocation";
    public static final String TRANING_CONTENT="traningContent";
    public static final String ATTACHMENT_GROUP="attachmentGroup";
    public static final String ENTER_RANGE="enterRange";
    public static final String PLAN_TOTAL_NUM="planTotalNum";
    public static final String CREATE_USER_ID="createUserId";
    public static final String CREATE_USER_NAME="createUserName";
    public static final String CREATE_ORG_ID="createOrgId";
    public static final String CREATE_ORG_NAME="createOrgName";
    public static final String CREATE_TIME="createTime";
    public static final String LAST_MODIFY_USER_ID="lastModifyUserId";
    public static final String LAST_MODIFY_USER_NAME="lastModifyUserName";
    public static final String LAST_MODIFY_TIME="lastModifyTime";
    /**
     * Same key string as in TrainingClassConfigPO, so the value stored here can be matched against
     * a config record's id under that key.
     */
    public static final String TRAINING_CLASS_CONFIG_ID="trainingClassConfigId";
    public static final String TRAINING_LEVEL="trainingLevel";

	/**
	 * Used when a record is built up value by value with the setters.
	 */
	public TrainingClassPO() {
		super();
	}
	
	/**
	 * Passes the map to ValueMap; entries under keys that match no constant are not reachable
	 * through any getter here.
	 */
	public TrainingClassPO(Map<String,Object> valueMap) {
		super(valueMap);
	}
	

	
	public void setTraningClassId(String traningClassId) {
		super.setValue(TRANING_CLASS_ID, traningClassId);
	}

    public String getTraningClassId() {
		return super.getValueAsString(TRANING_CLASS_ID);
	}

    /**
     * Start and end times are stored as separate Dates, and no ordering between them is enforced
     * in this class.
     */
    public void setTraningStartTime(Date traningStartTime) {
		super.setValue(TRANING_START_TIME, traningStartTime);
	}

    public Date getTraningStartTime() {
		return super.getValueAsDate(TRANING_START_TIME);
	}

    public void setTraningEndTime(Date traningEndTime) {
		super.setValue(TRANING_END_TIME, traningEndTime);
	}

    public Date getTraningEndTime() {
		return super.getValueAsDate(TRANING_END_TIME);
	}

    public void setTraningClassName(String traningClassName) {
		super.setValue(TRANING_CLASS_NAME, traningClassName);
	}

    public String getTraningClassName() {
		return super.getValueAsString(TRANING_CLASS_NAME);
	}

    public void setTraningType(String traningType) {
		super.setValue(TRANING_TYPE, traningType);
	}

    public String getTraningType() {
		return super.getValueAsString(TRANING_TYPE);
	}

    public void setTrainingCategory(String trainingCategory) {
		super.setValue(TRAINING_CATEGORY, trainingCategory);
	}

    public String getTrainingCategory() {
		return super.getValueAsString(TRAINING_CATEGORY);
	}

    public void setTrainingOffState(String trainingOffState) {
		super.setValue(TRAINING_OFF_STATE, trainingOffState);
	}

    public String getTrainingOffState() {
		return super.getValueAsString(TRAINING_OFF_STATE);
	}

    public void setMainOrgId(String mainOrgId) {
		super.setValue(MAIN_ORG_ID, mainOrgId);
	}

    public String getMainOrgId() {
		return super.getValueAsString(MAIN_ORG_ID);
	}

    public void setMainOrgName(String mainOrgName) {
		super.setValue(MAIN_ORG_NAME, mainOrgName);
	}

    public String getMainOrgName() {
		return super.getValueAsString(MAIN_ORG_NAME);
	}

    public void setMainOrgLevel(String mainOrgLevel) {
		super.setValue(MAIN_ORG_LEVEL, mainOrgLevel);
	}

    public String getMainOrgLevel() {
		return super.getValueAsString(MAIN_ORG_LEVEL);
	}

    public void setMainOrgNameSu(String mainOrgNameSu) {
		super.setValue(MAIN_ORG_NAME_SU, mainOrgNameSu);
	}

    public String getMainOrgNameSu() {
		return super.getValueAsString(MAIN_ORG_NAME_SU);
	}

    /**
     * The setter stores the BigDecimal as given; the getter below does not rely on this and
     * accepts other stored types.
     */
    public void setTraningHours(BigDecimal traningHours) {
		super.setValue(TRANING_HOURS, traningHours);
	}

    /**
     * Reads the raw stored object instead of a typed accessor, so a value of any type can be
     * turned into a BigDecimal.
     */
    public BigDecimal getTraningHours() {
        Object traningHoursO = super.get(TRANING_HOURS);
        // A missing key or a stored null yields null rather than zero, so callers must handle an
        // absent hours value.
        if (traningHoursO == null) {
            return null;
        }
        // A BigDecimal, as written by the setter, is returned as the same object without
        // conversion.
        if (traningHoursO instanceof BigDecimal) {
            return (BigDecimal) traningHoursO;
        }
        // Any other type goes through its string form. A Double 1.5 gives "1.5" and then
        // BigDecimal 1.5, avoiding the binary expansion new BigDecimal(double) would produce, and
        // an Integer 8 gives 8. A String that is not a number, such as "abc", makes the BigDecimal
        // constructor throw NumberFormatException.
        return new BigDecimal(traningHoursO.toString());
	}

    public void setTraningClassState(String traningClassState) {
		super.setValue(TRANING_CLASS_STATE, traningClassState);
	}

    public String getTraningClassState() {
		return super.getValueAsString(TRANING_CLASS_STATE);
	}

    public void setEnterWay(String enterWay) {
		super.setValue(ENTER_WAY, enterWay);
	}

    public String getEnterWay() {
		return super.getValueAsString(ENTER_WAY);
	}

    /**
     * enterStartTime and enterEndTime are separate Date entries and, like the training times, are
     * read back through getValueAsDate.
     */
    public void setEnterStartTime(Date enterStartTime) {
		super.setValue(ENTER_START_TIME, enterStartTime);
	}

    public Date getEnterStartTime() {
		return super.getValueAsDate(ENTER_START_TIME);
	}

    public void setEnterEndTime(Date enterEndTime) {
		super.setValue(ENTER_END_TIME, enterEndTime);
	}

    public Date getEnterEndTime() {
		return super.getValueAsDate(ENTER_END_TIME);
	}

    public void setReportTime(Date reportTime) {
		super.setValue(REPORT_TIME, reportTime);
	}

    public Date getReportTime() {
		return super.getValueAsDate(REPORT_TIME);
	}

    public void setTrainingLocation(String trainingLocation) {
		super.setValue(TRAINING_LOCATION, trainingLocation);
	}

    public String getTrainingLocation() {
		return super.getValueAsString(TRAINING_LOCATION);
	}

    public void setTraningContent(String traningContent) {
		super.setValue(TRANING_CONTENT, traningContent);
	}

    public String getTraningContent() {
		return super.getValueAsString(TRANING_CONTENT);
	}

    public void setAttachmentGroup(String attachmentGroup) {
		super.setValue(ATTACHMENT_GROUP, attachmentGroup);
	}

    public String getAttachmentGroup() {
		return super.getValueAsString(ATTACHMENT_GROUP);
	}

    public void setEnterRange(String enterRange) {
		super.setValue(ENTER_RANGE, enterRange);
	}

    public String getEnterRange() {
		return super.getValueAsString(ENTER_RANGE);
	}

    /**
     * planTotalNum is the only Integer value in this record and is read back with
     * getValueAsInteger.
     */
    public void setPlanTotalNum(Integer planTotalNum) {
		super.setValue(PLAN_TOTAL_NUM, planTotalNum);
	}

    public Integer getPlanTotalNum() {
		return super.getValueAsInteger(PLAN_TOTAL_NUM);
	}

    /**
     * The createUser, createOrg, createTime and lastModify values are plain entries that this
     * class never fills in itself; they hold only what a caller sets.
     */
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

    public void setCreateTime(Date createTime) {
		super.setValue(CREATE_TIME, createTime);
	}

    public Date getCreateTime() {
		return super.getValueAsDate(CREATE_TIME);
	}

    public void setLastModifyUserId(String lastModifyUserId) {
		super.setValue(LAST_MODIFY_USER_ID, lastModifyUserId);
	}

    public String getLastModifyUserId() {
		return super.getValueAsString(LAST_MODIFY_USER_ID);
	}

    public void setLastModifyUserName(String lastModifyUserName) {
		super.setValue(LAST_MODIFY_USER_NAME, lastModifyUserName);
	}

    public String getLastModifyUserName() {
		return super.getValueAsString(LAST_MODIFY_USER_NAME);
	}

    public void setLastModifyTime(Date lastModifyTime) {
		super.setValue(LAST_MODIFY_TIME, lastModifyTime);
	}

    public Date getLastModifyTime() {
		return super.getValueAsDate(LAST_MODIFY_TIME);
	}

    public void setTrainingClassConfigId(String trainingClassConfigId) {
		super.setValue(TRAINING_CLASS_CONFIG_ID, trainingClassConfigId);
	}

    public String getTrainingClassConfigId() {
		return super.getValueAsString(TRAINING_CLASS_CONFIG_ID);
	}

    public void setTrainingLevel(String trainingLevel) {
		super.setValue(TRAINING_LEVEL, trainingLevel);
	}

    public String getTrainingLevel() {
		return super.getValueAsString(TRAINING_LEVEL);
	}
    
}
