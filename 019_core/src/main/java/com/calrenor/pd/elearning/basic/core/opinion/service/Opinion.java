/*
 * Data holder for one feedback entry: the content, the app type it came from, the user's id and
 * name, and comeupDate; it has only getters and setters.
 */
package com.calrenor.pd.elearning.basic.core.opinion.service;

import java.util.Date;

/**
 * 意见反馈 (table BASIC_OPINION).
 */
public class Opinion {

	private String opinionID;
	private String opinionContent;
	private String appType;
	private String userID;
	private String userName;
	/**
	 * A mutable Date that getComeupDate returns as the same object, so changing the returned value
	 * changes this entry.
	 */
	private Date comeupDate;

	public String getOpinionID() {
		return opinionID;
	}

	public void setOpinionID(String opinionID) {
		this.opinionID = opinionID;
	}

	public String getOpinionContent() {
		return opinionContent;
	}

	public void setOpinionContent(String opinionContent) {
		this.opinionContent = opinionContent;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Date getComeupDate() {
		return comeupDate;
	}

	public void setComeupDate(Date comeupDate) {
		this.comeupDate = comeupDate;
	}

}
