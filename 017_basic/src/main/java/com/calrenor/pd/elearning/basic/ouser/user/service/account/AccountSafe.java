/*
 * Plain holder for one account binding row: which account, which kind of binding, the bound
 * identifier and when it was bound. It has getters and setters and no logic of its own.
 */
package com.calrenor.pd.elearning.basic.ouser.user.service.account;

import java.util.Date;

/**
 * 账户绑定 (table K_ACCOUNT_SAFE): a phone, WeChat or other account bound to a login, bindType one of BindingType.
 */
public class AccountSafe {

	private String accountSafeID;
	private String accountID;
	/**
	 * Holds the enum constant name as text, e.g. "MOBILE", as AccountBindingServiceImpl.binding
	 * writes it through bindingType.name(). Nothing here ties the value to the enum.
	 */
	private String bindType;
	private String bindAccount;
	/**
	 * AccountBindingServiceImpl.binding sets this to the current time each time it creates or
	 * replaces a binding.
	 */
	private Date bindDate;

	public String getAccountSafeID() {
		return accountSafeID;
	}

	public void setAccountSafeID(String accountSafeID) {
		this.accountSafeID = accountSafeID;
	}

	public String getAccountID() {
		return accountID;
	}

	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}

	public String getBindType() {
		return bindType;
	}

	public void setBindType(String bindType) {
		this.bindType = bindType;
	}

	public String getBindAccount() {
		return bindAccount;
	}

	public void setBindAccount(String bindAccount) {
		this.bindAccount = bindAccount;
	}

	public Date getBindDate() {
		return bindDate;
	}

	public void setBindDate(Date bindDate) {
		this.bindDate = bindDate;
	}

}
