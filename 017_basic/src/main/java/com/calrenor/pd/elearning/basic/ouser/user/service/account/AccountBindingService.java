package com.calrenor.pd.elearning.basic.ouser.user.service.account;

/**
 * Binds accounts to phones, WeChat and other accounts (AccountSafe rows).
 */
public interface AccountBindingService {

	/**
	 * Binds the account to bindAccount for that type, replacing an earlier binding of the type.
	 */
	void binding(String accountID, BindingType bindingType, String bindAccount);

	void unbind(String accountID, BindingType bindingType);

	/**
	 * Removes the account's bindings of bindType; a null bindType removes all of them.
	 */
	void unbindPhone(String accountID, String bindType);

	AccountSafe getAccountSafe(String accountID, String bindType);

	AccountSafe getAccountSafeByBind(String bindAccount);

	/**
	 * The account's binding to bindAccount, null when it is not bound to it.
	 */
	AccountSafe verifyOldBindPhone(String bindAccount, String accountID);
}
