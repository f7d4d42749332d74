/*
 * Unchecked exception that carries only a message about a failed examinee import.
 */
package com.calrenor.pd.elearning.exam.exception;

/**
 * 考生导入失败（考试或人员不存在）
 */
public class ImportExamUserException extends RuntimeException {

    public ImportExamUserException(String message) {
        super(message);
    }
}
