/*
 * Unchecked exception for account binding failures; each constructor passes its arguments straight
 * to RuntimeException, so callers need not declare it.
 */
package com.calrenor.pd.elearning.basic.ouser.user.exception;

/** 
 * 账号绑定异常
 */
public class AccountBindingException extends RuntimeException {

	/**
	 * A fixed serial version ID keeps serialized instances compatible across builds of this class.
	 */
	private static final long serialVersionUID = 7147824683715739681L;

	public AccountBindingException() {

	}

	public AccountBindingException(String message, Throwable cause, boolean enableSuppression,
			boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public AccountBindingException(String message, Throwable cause) {
		super(message, cause);
	}

	public AccountBindingException(String message) {
		super(message);
	}

	public AccountBindingException(Throwable cause) {
		super(cause);
	}
}
