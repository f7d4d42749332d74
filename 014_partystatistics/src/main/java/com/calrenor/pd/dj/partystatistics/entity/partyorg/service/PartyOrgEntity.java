/*
 * Holds a party org entity as a map of values, with typed getters and setters that read and write
 * fixed keys. The map constructor lets query rows be turned into entities directly.
 */
package com.calrenor.pd.dj.partystatistics.entity.partyorg.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class PartyOrgEntity extends ValueMap {
    /**
     * These constants are the map keys; each getter and setter uses the same one, so a renamed key
     * has to stay in step with the query's field names.
     */
    public static final String ORG_ENTITY_ID = "orgEntityId";
    public static final String ORG_ID = "orgId";
    public static final String ORG_NAME = "orgName";
    public static final String UNIT_NAME = "unitName";
    public static final String ORG_CODE = "orgCode";
    public static final String DATA_PATH = "dataPath";

    /**
     * Starts empty; values come through the setters.
     */
    public PartyOrgEntity(){}

	/**
	 * Used as PartyOrgEntity::new when listing, wrapping each result row map.
	 */
	public PartyOrgEntity(Map<String, Object> valueMap){
		super(valueMap);
	}
    public void setOrgEntityId(String orgEntityId) {
		super.setValue(ORG_ENTITY_ID, orgEntityId);
	}
    public String getOrgEntityId() {
		// Reads through getValueAsString, which the other getters use too, so each value comes
		// back as a String whatever type was stored.
		return super.getValueAsString(ORG_ENTITY_ID);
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
    public void setUnitName(String unitName) {
		super.setValue(UNIT_NAME, unitName);
	}
    public String getUnitName() {
		return super.getValueAsString(UNIT_NAME);
	}
    public void setOrgCode(String orgCode) {
		super.setValue(ORG_CODE, orgCode);
	}
    public String getOrgCode() {
		return super.getValueAsString(ORG_CODE);
	}
    public void setDataPath(String dataPath) {
		super.setValue(DATA_PATH, dataPath);
	}
    public String getDataPath() {
		return super.getValueAsString(DATA_PATH);
	}
}
