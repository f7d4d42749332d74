/*
 * Unchecked exception that carries the ended exam's ID next to the message for handlers.
 */
package com.calrenor.pd.elearning.exam.exception;

/**
 * 考试已经结束；examID 为该考试
 */
public class ExamOverException extends RuntimeException {

    private final String examID;

    public ExamOverException(String examID, String message) {
        super(message);
        this.examID = examID;
    }

    public String getExamID() {
        return examID;
    }
}
