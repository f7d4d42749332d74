/*
 * Carries a configuration record as a key-value map. Each setter writes one value under its
 * constant key, and the paired getter reads it back through the ValueMap accessor for that type,
 * String or Date. No state exists outside the inherited map, and the second constructor hands its
 * map straight to ValueMap.
 */
package com.calrenor.pd.dj.domain.training.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class TrainingClassConfigPO extends ValueMap {

    /**
     * The trainingClassConfigId key string is also declared in TrainingClassPO, so a class
     * record's value under it can be compared with this config's id.
     */
    public static final String TRAINING_CLASS_CONFIG_ID="trainingClassConfigId";
    public static final String MAIN_ORG_RANGE="mainOrgRange";
    public static final String SUPPORT_TRAINING_TYPE="supportTrainingType";
    public static final String ENTER_APPROVAL_RULE="enterApprovalRule";
    public static final String TRAINING_RESULT_RULE="trainingResultRule";
    public static final String CREATE_TIME="createTime";

	public TrainingClassConfigPO() {
		super();
	}
	
	public TrainingClassConfigPO(Map<String,Object> valueMap) {
		super(valueMap);
	}
	

	
	public void setTrainingClassConfigId(String trainingClassConfigId) {
		super.setValue(TRAINING_CLASS_CONFIG_ID, trainingClassConfigId);
	}

    public String getTrainingClassConfigId() {
		return super.getValueAsString(TRAINING_CLASS_CONFIG_ID);
	}

    public void setMainOrgRange(String mainOrgRange) {
		super.setValue(MAIN_ORG_RANGE, mainOrgRange);
	}

    public String getMainOrgRange() {
		return super.getValueAsString(MAIN_ORG_RANGE);
	}

    public void setSupportTrainingType(String supportTrainingType) {
		super.setValue(SUPPORT_TRAINING_TYPE, supportTrainingType);
	}

    public String getSupportTrainingType() {
		return super.getValueAsString(SUPPORT_TRAINING_TYPE);
	}

    public void setEnterApprovalRule(String enterApprovalRule) {
		super.setValue(ENTER_APPROVAL_RULE, enterApprovalRule);
	}

    public String getEnterApprovalRule() {
		return super.getValueAsString(ENTER_APPROVAL_RULE);
	}

    public void setTrainingResultRule(String trainingResultRule) {
		super.setValue(TRAINING_RESULT_RULE, trainingResultRule);
	}

    public String getTrainingResultRule() {
		return super.getValueAsString(TRAINING_RESULT_RULE);
	}

    /**
     * createTime is the only Date value here; it is stored under its key and read back with
     * getValueAsDate rather than the String accessor.
     */
    public void setCreateTime(Date createTime) {
		super.setValue(CREATE_TIME, createTime);
	}

    public Date getCreateTime() {
		return super.getValueAsDate(CREATE_TIME);
	}
    
}
