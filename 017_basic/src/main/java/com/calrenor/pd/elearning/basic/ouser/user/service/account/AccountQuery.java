/*
 * Carries two extra search criteria for account queries on top of the generic Query base: a set of
 * user ids and a user name. Each is held as given, with no checks.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.account;

import com.calrenor.kcloud.core.service.Query;

/**
 * AccountQuery 查询类
 */
public class AccountQuery extends Query<Account> {

	/**
	 * The array reference is stored and returned as is, so later changes the caller makes to the
	 * array show through here.
	 */
	private String[] searchUserIds;
	private String searchUserName;

	public String[] getSearchUserIds() {
		return searchUserIds;
	}

	public void setSearchUserIds(String[] searchUserIds) {
		this.searchUserIds = searchUserIds;
	}

	public String getSearchUserName() {
		return searchUserName;
	}

	public void setSearchUserName(String searchUserName) {
		this.searchUserName = searchUserName;
	}

}
