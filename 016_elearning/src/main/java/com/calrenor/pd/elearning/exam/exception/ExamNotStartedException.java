/*
 * Unchecked exception that keeps the exam ID apart from the message, so handlers can act on the
 * exam.
 */
package com.calrenor.pd.elearning.exam.exception;

/**
 * 考试尚未开始；examID 为该考试
 */
public class ExamNotStartedException extends RuntimeException {

    private final String examID;

    public ExamNotStartedException(String examID, String message) {
        super(message);
        this.examID = examID;
    }

    public String getExamID() {
        return examID;
    }
}
