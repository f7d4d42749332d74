/*
 * An unchecked exception that keeps a category code next to the usual optional message and cause,
 * with every constructor storing the code it is given.
 */
package com.calrenor.pd.dj.infopublish.exception;

/**
 * 存在相同的栏目编码异常
 */
public class ExistCategoryCodeException extends RuntimeException {

	private String categoryCode;

    /**
     * Built this way the exception carries the code but no message.
     */
    public ExistCategoryCodeException(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public ExistCategoryCodeException(String categoryCode, String message) {
        super(message);
        this.categoryCode = categoryCode;
    }

    public ExistCategoryCodeException(String categoryCode, String message, Throwable cause) {
        super(message, cause);
        this.categoryCode = categoryCode;
    }

}
