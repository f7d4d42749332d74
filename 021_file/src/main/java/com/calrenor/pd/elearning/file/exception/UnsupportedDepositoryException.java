/*
 * Thrown when no registered depository supports a file, always with the same fixed message.
 */
package com.calrenor.pd.elearning.file.exception;

/**
 * 没有可用的文件存储库
 */
public class UnsupportedDepositoryException extends FileServiceException {

    public UnsupportedDepositoryException() {
        super("没有支持该文件的存储库");
    }
}
