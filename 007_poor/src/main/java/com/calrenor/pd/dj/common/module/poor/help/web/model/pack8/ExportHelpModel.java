/*
 * Holds the organisation id and the Integer year for an export, stored as ValueMap entries under
 * the constant keys. Each getter throws when its value is null, so both must be set before the
 * model is read.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.model.pack8;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ExportHelpModel extends ValueMap {

	public static final String ORG_ID = "orgId";

	public static final String LOG_YEAR = "logYear";

	public ExportHelpModel() {
		super();
	}

	/**
	 * Null input gives an empty model.
	 */
	public ExportHelpModel(ValueMap valueMap) {
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	public ExportHelpModel(Map map) {
		super(map);
	}

	/**
	 * Null arguments are stored without complaint, and the failure comes only on the later getter
	 * call.
	 */
	public ExportHelpModel(String orgId, Integer logYear) {
		super.setValue("orgId", orgId);
		super.setValue("logYear", logYear);
	}

	/**
	 * 组织ID
	 * @param orgId
	 */
	public void setOrgId(String orgId) {
		super.setValue("orgId", orgId);
	}

	/**
	 * 组织ID
	 * @return
	 */
	public String getOrgId() {
		String orgId = super.getValueAsString("orgId");
		if(orgId == null){
			throw new RuntimeException("orgId不能为null");
		}
		return orgId;
	}

	/**
	 * 年份
	 * @param logYear
	 */
	public void setLogYear(Integer logYear) {
		super.setValue("logYear", logYear);
	}

	/**
	 * 年份
	 * @return
	 */
	public Integer getLogYear() {
		Integer logYear = super.getValueAsInteger("logYear");
		if(logYear == null){
			throw new RuntimeException("logYear不能为null");
		}
		return logYear;
	}

}
