/*
 * Unchecked exception for file service failures, so callers need not declare it; it can carry a
 * message, a message with a cause, or only a cause.
 */
package com.calrenor.pd.elearning.file.exception;

/**
 * 文件服务异常
 */
public class FileServiceException extends RuntimeException {

    public FileServiceException(String message) {
        super(message);
    }

    public FileServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public FileServiceException(Throwable cause) {
        super(cause);
    }
}
