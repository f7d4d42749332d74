/*
 * An unchecked exception that only passes an optional message and cause on to RuntimeException and
 * holds no state of its own.
 */
package com.calrenor.pd.dj.infopublish.exception;

public class CategoryHasInfoException extends RuntimeException{

	public CategoryHasInfoException() {
	}

	public CategoryHasInfoException(String message) {
		super(message);
	}

	public CategoryHasInfoException(String message, Throwable cause) {
		super(message, cause);
	}

	public CategoryHasInfoException(Throwable cause) {
		super(cause);
	}
}
