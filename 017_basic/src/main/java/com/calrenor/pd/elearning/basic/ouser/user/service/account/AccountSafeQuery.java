/*
 * Adds one criterion for account binding searches to the generic Query base: a set of account ids.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.account;

import com.calrenor.kcloud.core.service.Query;

/**
 * AccountSafeQuery 查询类
 */
public class AccountSafeQuery extends Query<AccountSafe> {

	/**
	 * Stored and returned as the same array reference, without a copy.
	 */
	private String[] searchAccountIds;

	public String[] getSearchAccountIds() {
		return searchAccountIds;
	}

	public void setSearchAccountIds(String[] searchAccountIds) {
		this.searchAccountIds = searchAccountIds;
	}

}
