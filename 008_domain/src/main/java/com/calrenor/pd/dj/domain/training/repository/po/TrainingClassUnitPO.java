/*
 * Holds one unit row of a training class as a key-value map. Each setter writes one value under
 * its constant key, and each getter reads it back through the ValueMap accessor for its type. The
 * traningClassId and traningClassUnitId key strings match those in TrainingClassPO and
 * TrainingClassUserPO, so values under them can be matched across these records.
 */
package com.calrenor.pd.dj.domain.training.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class TrainingClassUnitPO extends ValueMap {

    public static final String TRANING_CLASS_UNIT_ID="traningClassUnitId";
    public static final String ORG_ID="orgId";
    public static final String ORG_NAME="orgName";
    public static final String ORG_TYPE="orgType";
    /**
     * parentOrgId is held as a plain String alongside orgId; this class does not check it against
     * any other record.
     */
    public static final String PARENT_ORG_ID="parentOrgId";
    public static final String PLAN_USER_NUM="planUserNum";
    public static final String TRANING_CLASS_ID="traningClassId";

	public TrainingClassUnitPO() {
		super();
	}
	
	public TrainingClassUnitPO(Map<String,Object> valueMap) {
		super(valueMap);
	}
	

	
	public void setTraningClassUnitId(String traningClassUnitId) {
		super.setValue(TRANING_CLASS_UNIT_ID, traningClassUnitId);
	}

    public String getTraningClassUnitId() {
		return super.getValueAsString(TRANING_CLASS_UNIT_ID);
	}

    public void setOrgId(String orgId) {
		super.setValue(ORG_ID, orgId);
	}

    public String getOrgId() {
		return super.getValueAsString(ORG_ID);
	}

    public void setOrgName(String orgName) {
		super.setValue(ORG_NAME, orgName);
	}

    public String getOrgName() {
		return super.getValueAsString(ORG_NAME);
	}

    public void setOrgType(String orgType) {
		super.setValue(ORG_TYPE, orgType);
	}

    public String getOrgType() {
		return super.getValueAsString(ORG_TYPE);
	}

    public void setParentOrgId(String parentOrgId) {
		super.setValue(PARENT_ORG_ID, parentOrgId);
	}

    public String getParentOrgId() {
		return super.getValueAsString(PARENT_ORG_ID);
	}

    /**
     * planUserNum is stored and read as an Integer, the only non-String value in this class.
     */
    public void setPlanUserNum(Integer planUserNum) {
		super.setValue(PLAN_USER_NUM, planUserNum);
	}

    public Integer getPlanUserNum() {
		return super.getValueAsInteger(PLAN_USER_NUM);
	}

    public void setTraningClassId(String traningClassId) {
		super.setValue(TRANING_CLASS_ID, traningClassId);
	}

    public String getTraningClassId() {
		return super.getValueAsString(TRANING_CLASS_ID);
	}
    
}
