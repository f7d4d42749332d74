/*
 * Unchecked exception with only a message, for attempts beyond the allowed exam count.
 */
package com.calrenor.pd.elearning.exam.exception;

/**
 * 考试次数已满，或通过后不允许重考
 */
public class MaxExamNumException extends RuntimeException {

    public MaxExamNumException(String message) {
        super(message);
    }
}
