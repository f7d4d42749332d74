package com.calrenor.pd.elearning.basic.ouser.user.service.account;

/**
 * The kinds of account an account can be bound to (AccountSafe.bindType holds the name).
 */
public enum BindingType {
	MOBILE, WEIXIN, BJOU
}
