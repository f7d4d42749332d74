/*
 * Unchecked exception for a table set whose year and type clash with an existing one. Every
 * constructor stores that set alongside the message or cause.
 */
package com.calrenor.pd.dj.partystatistics.tableset.exception;

import com.calrenor.pd.dj.partystatistics.tableset.service.ReportTableSet;

/**
 * @description: 当前年份、类型套表已存在异常
 */
public class ExistTableSetException extends RuntimeException {

    /**
     * The clashing table set, assigned once in whichever constructor is used.
     */
    private final ReportTableSet tableSet;

    public ExistTableSetException(ReportTableSet tableSet) {
        this.tableSet = tableSet;
    }

    public ExistTableSetException(String message, ReportTableSet tableSet) {
        super(message);
        this.tableSet = tableSet;
    }

    public ExistTableSetException(String message, Throwable cause, ReportTableSet tableSet) {
        super(message, cause);
        this.tableSet = tableSet;
    }

    public ExistTableSetException(Throwable cause, ReportTableSet tableSet) {
        super(cause);
        this.tableSet = tableSet;
    }
}
