/*
 * Holds one sync log record: its id, start and end times, a state flag, and two text fields for
 * results and errors. It has plain getters and setters and no logic.
 */
package com.calrenor.pd.elearning.basic.sync.log.service;

import java.util.Date;

/**
 * 同步日志 (table BASIC_SYNC_INFO_LOG): one run of the sync, its state (IsSuccess) and what it brought in or why it failed.
 */
public class SyncInfoLog {

	private String logId;
	private Date startTime;
	/**
	 * Null until set; there is no check that it comes after startTime.
	 */
	private Date endTime;
	/**
	 * Held as a String, not a Boolean; this class fixes none of its values.
	 */
	private String isSuccess;
	/**
	 * Plain text whose format this class does not define.
	 */
	private String successData;
	/**
	 * Plain text as well; nothing here requires it to be empty when the run succeeded.
	 */
	private String errorData;

	public String getLogId() {
		return logId;
	}

	public void setLogId(String logId) {
		this.logId = logId;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getSuccessData() {
		return successData;
	}

	public void setSuccessData(String successData) {
		this.successData = successData;
	}

	public String getErrorData() {
		return errorData;
	}

	public void setErrorData(String errorData) {
		this.errorData = errorData;
	}

}
