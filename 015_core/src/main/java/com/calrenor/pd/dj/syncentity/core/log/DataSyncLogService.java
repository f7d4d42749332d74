package com.calrenor.pd.dj.syncentity.core.log;

/**
 * 数据同步日志
 */
public interface DataSyncLogService {

    enum LogLevel {
        INFO,
        WARN,
        ERROR
    }

    /**
     * 记录一条同步日志
     * @param message 日志内容
     * @param level 日志级别
     */
    void addLog(String message, LogLevel level);
}
