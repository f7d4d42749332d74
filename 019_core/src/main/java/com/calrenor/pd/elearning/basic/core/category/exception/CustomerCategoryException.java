/*
 * Checked exception for category operations; CategoryServieImpl.checkDeleteCategory throws it with
 * a user-facing message when a category to delete still has child categories.
 */
package com.calrenor.pd.elearning.basic.core.category.exception;

public class CustomerCategoryException extends Exception {
	private static final long serialVersionUID = 1L;

	public CustomerCategoryException() {  
    }

	/**
	 * Forwards the suppression and stack-trace flags to Exception unchanged.
	 */
	public CustomerCategoryException(String message, Throwable cause,
			boolean enableSuppression, boolean writableStackTrace) {
		super(message, cause, enableSuppression, writableStackTrace);
	}

	public CustomerCategoryException(String message, Throwable cause) {
		super(message, cause);
	}

	public CustomerCategoryException(String message) {
		super(message);
	}

	public CustomerCategoryException(Throwable cause) {
		super(cause);
	}
	  

}
