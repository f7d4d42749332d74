/*
 * Plain bean for one freeze-log row, with one getter and setter per field and no logic.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.freezelog;

import java.util.Date;

/**
 * 冻结日志 (table K_FREEZE_LOG): who froze (optType 0) or thawed (1) a user and when.
 */
public class FreezeLog {

	private String freezeLogId;
	private String userId;
	/**
	 * Held alongside userId rather than looked up, so it keeps whatever name was set.
	 */
	private String userName;
	private Integer optType;
	private String optUserId;
	private Date optTime;

	public String getFreezeLogId() {
		return freezeLogId;
	}

	public void setFreezeLogId(String freezeLogId) {
		this.freezeLogId = freezeLogId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getOptType() {
		return optType;
	}

	/**
	 * Any Integer is accepted; nothing here limits it to 0 or 1.
	 */
	public void setOptType(Integer optType) {
		this.optType = optType;
	}

	public String getOptUserId() {
		return optUserId;
	}

	public void setOptUserId(String optUserId) {
		this.optUserId = optUserId;
	}

	public Date getOptTime() {
		return optTime;
	}

	/**
	 * Stores the caller's Date object itself, not a copy.
	 */
	public void setOptTime(Date optTime) {
		this.optTime = optTime;
	}

}
