/*
 * Unchecked exception with only a message, for a paper lookup that finds nothing.
 */
package com.calrenor.pd.elearning.exam.exception;

/**
 * 考生试卷不存在
 */
public class ExamineePaperNotFoundException extends RuntimeException {

    public ExamineePaperNotFoundException(String message) {
        super(message);
    }
}
