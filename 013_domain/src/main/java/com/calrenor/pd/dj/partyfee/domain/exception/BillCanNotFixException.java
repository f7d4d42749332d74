/*
 * Unchecked exception for a ledger bill that may not be changed, naming its trade number and
 * reason.
 */
package com.calrenor.pd.dj.partyfee.domain.exception;

/**
 * 功能:  台账不允许修改异常
 **/
public class BillCanNotFixException extends RuntimeException {
    public BillCanNotFixException(String tradeNum, String message) {
        super(String.format("台账%s不可修改, 原因: %s", tradeNum, message));
    }
}
