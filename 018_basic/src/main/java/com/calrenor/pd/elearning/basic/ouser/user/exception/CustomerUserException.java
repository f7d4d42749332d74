/*
 * Unchecked exception for user-feature errors, offering the standard RuntimeException constructors
 * so a message, a cause, or both can be carried.
 */
package com.calrenor.pd.elearning.basic.ouser.user.exception;

/**
 * 用户功能自定义异常
 *
 */
public class CustomerUserException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CustomerUserException() {
    }

    /**
     * Exposes the suppression and stack-trace flags; passing false for writableStackTrace skips
     * filling in the stack trace.
     */
    public CustomerUserException(String message, Throwable cause, boolean enableSuppression,
                                 boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public CustomerUserException(String message, Throwable cause) {
        super(message, cause);
    }

    public CustomerUserException(String message) {
        super(message);
    }

    public CustomerUserException(Throwable cause) {
        super(cause);
    }
}
