/*
 * Holds one record as a key-value map, with typed setters and getters that each write or read a
 * single key named by a constant. The class keeps no fields of its own, so every value lives in
 * the inherited ValueMap.
 */
package com.calrenor.pd.dj.domain.training.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class TrainingClassApprovalUnitPO extends ValueMap {

    public static final String APPROVAL_UNIT_ID="approvalUnitId";
    public static final String ORG_ID="orgId";
    /**
     * Same key string as the traningClassId constant in the other training classes, so values
     * under it can be matched across those maps.
     */
    public static final String TRANING_CLASS_ID="traningClassId";
    public static final String PART_IN_TYPE="partInType";

	public TrainingClassApprovalUnitPO() {
		super();
	}
	
	public TrainingClassApprovalUnitPO(Map<String,Object> valueMap) {
		super(valueMap);
	}
	

	
	public void setApprovalUnitId(String approvalUnitId) {
		super.setValue(APPROVAL_UNIT_ID, approvalUnitId);
	}

    public String getApprovalUnitId() {
		return super.getValueAsString(APPROVAL_UNIT_ID);
	}

    public void setOrgId(String orgId) {
		super.setValue(ORG_ID, orgId);
	}

    public String getOrgId() {
		return super.getValueAsString(ORG_ID);
	}

    public void setTraningClassId(String traningClassId) {
		super.setValue(TRANING_CLASS_ID, traningClassId);
	}

    public String getTraningClassId() {
		return super.getValueAsString(TRANING_CLASS_ID);
	}

    public void setPartInType(Integer partInType) {
		super.setValue(PART_IN_TYPE, partInType);
	}

    public Integer getPartInType() {
		return super.getValueAsInteger(PART_IN_TYPE);
	}
    
}
