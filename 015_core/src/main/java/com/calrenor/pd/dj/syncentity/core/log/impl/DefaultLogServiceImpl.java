/*
 * Maps each DataSyncLogService level to the matching SLF4J call on one static logger. Every sync
 * log line therefore appears under this class's logger name.
 */
package com.calrenor.pd.dj.syncentity.core.log.impl;

import com.calrenor.pd.dj.syncentity.core.log.DataSyncLogService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes the sync log to the application log, at the level given.
 */
public class DefaultLogServiceImpl implements DataSyncLogService {

    private static final Logger logger = LoggerFactory.getLogger(DefaultLogServiceImpl.class);

    @Override
    public void addLog(String message, LogLevel level) {
        switch (level) {
            case ERROR:
                logger.error(message);
                break;
            case WARN:
                logger.warn(message);
                break;
            // INFO goes to info here. A null level throws NullPointerException at the switch.
            default:
                logger.info(message);
        }
    }
}
