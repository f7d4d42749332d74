/*
 * Map-backed persistence record for an HR data sync config, holding its code, origin, template
 * name, task code and description under fixed string keys. Each setter writes a value under its
 * key in the inherited ValueMap, and each getter reads it back as a String. The record and the map
 * it extends are therefore one and the same data.
 */
package com.calrenor.pd.dj.domain.hr.repository.po;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class HrDataSyncConfigPO extends ValueMap {
	public static final String DATA_SYNC_CONFIG_CODE = "dataSyncConfigCode";
	public static final String SYNC_ORIGIN = "syncOrigin";
	public static final String TEMPLATE_NAME = "templateName";
	public static final String SYNC_TASK_CODE = "syncTaskCode";
	public static final String SYNC_DESC = "syncDesc";

	public HrDataSyncConfigPO() {
	}

	/**
	 * A null source leaves the record empty; otherwise every entry is copied in, including keys
	 * this class has no accessor for.
	 */
	public HrDataSyncConfigPO(ValueMap valueMap) {
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	public HrDataSyncConfigPO(Map map) {
		super(map);
	}


	/** DATA_SYNC_CONFIG_CODE */
	public void setDataSyncConfigCode(String dataSyncConfigCode) {
		super.setValue(DATA_SYNC_CONFIG_CODE, dataSyncConfigCode);
	}
	/** DATA_SYNC_CONFIG_CODE*/
	public String getDataSyncConfigCode() {
		return super.getValueAsString(DATA_SYNC_CONFIG_CODE);
	}
	/** SYNC_ORIGIN */
	public void setSyncOrigin(String syncOrigin) {
		// Origin is kept as a plain String, not as a SyncOrigin value.
		super.setValue(SYNC_ORIGIN, syncOrigin);
	}
	/** SYNC_ORIGIN*/
	public String getSyncOrigin() {
		return super.getValueAsString(SYNC_ORIGIN);
	}
	/** TEMPLATE_NAME */
	public void setTemplateName(String templateName) {
		super.setValue(TEMPLATE_NAME, templateName);
	}
	/** TEMPLATE_NAME*/
	public String getTemplateName() {
		return super.getValueAsString(TEMPLATE_NAME);
	}
	/** SYNC_TASK_CODE */
	public void setSyncTaskCode(String syncTaskCode) {
		super.setValue(SYNC_TASK_CODE, syncTaskCode);
	}
	/** SYNC_TASK_CODE*/
	public String getSyncTaskCode() {
		return super.getValueAsString(SYNC_TASK_CODE);
	}
	/** SYNC_DESC */
	public void setSyncDesc(String syncDesc) {
		super.setValue(SYNC_DESC, syncDesc);
	}
	/** SYNC_DESC*/
	public String getSyncDesc() {
		return super.getValueAsString(SYNC_DESC);
	}

}
