/*
 * Holds the two inputs of an import, a file id string and an Integer year, stored as ValueMap
 * entries. Both getters throw on a null value, so a model built with the no-argument constructor
 * needs both setters called before it is read.
 */
package com.calrenor.pd.dj.common.module.poor.help.web.model.pack7;

import com.calrenor.kduck.service.ValueMap;

import java.util.Map;

public class ImportHelpModel extends ValueMap {

	public static final String FILE_ID = "fileId";

	public static final String LOG_YEAR = "logYear";

	public ImportHelpModel() {
		super();
	}

	public ImportHelpModel(ValueMap valueMap) {
		if (valueMap != null) {
			super.putAll(valueMap);
		}
	}

	public ImportHelpModel(Map map) {
		super(map);
	}

	public ImportHelpModel(String fileId, Integer logYear) {
		super.setValue("fileId", fileId);
		super.setValue("logYear", logYear);
	}

	/**
	 * 文件ID
	 * @param fileId
	 */
	public void setFileId(String fileId) {
		super.setValue("fileId", fileId);
	}

	/**
	 * 文件ID
	 * @return
	 */
	public String getFileId() {
		String fileId = super.getValueAsString("fileId");
		if(fileId == null){
			throw new RuntimeException("fileId不能为null");
		}
		return fileId;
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
		// The year is read through getValueAsInteger, matching the Integer type used by the
		// constructor and the setter.
		Integer logYear = super.getValueAsInteger("logYear");
		if(logYear == null){
			throw new RuntimeException("logYear不能为null");
		}
		return logYear;
	}

}
