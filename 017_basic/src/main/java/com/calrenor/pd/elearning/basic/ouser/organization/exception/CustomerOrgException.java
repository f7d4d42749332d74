package com.calrenor.pd.elearning.basic.ouser.organization.exception;

/**
 * Checked exception for organization rules: a name or code already taken, an organization still
 * holding children or users.
 */
public class CustomerOrgException extends Exception {
	private static final long serialVersionUID = 1L;

	public CustomerOrgException() {  
    }

	public CustomerOrgException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public CustomerOrgException(String message, Throwable cause) {
		super(message, cause);
	}

	public CustomerOrgException(String message) {
		super(message);
	}

	public CustomerOrgException(Throwable cause) {
		super(cause);
	}
	  

}
