/*
 * Contract for writing e-learning call logs to ELEARNING_LOG: create an entry, then mark it
 * succeeded or failed.
 */
package com.calrenor.pd.elearning.log.service;

/**
 * 在线学习日志
 */

public interface ElearningLogService {

    String TABLE_NAME = "ELEARNING_LOG";

    String log(ElearningLog elearningLog);

    void success(String logId, String message);

    void failed(String logId, String errMsg);
}
