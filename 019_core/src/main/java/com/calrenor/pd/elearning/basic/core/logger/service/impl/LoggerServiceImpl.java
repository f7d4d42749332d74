/*
 * Spring service that forwards each call unchanged to LoggerDao, adding no checks, defaults or
 * transaction handling, so both operations behave exactly as the mapper statements do.
 */
package com.calrenor.pd.elearning.basic.core.logger.service.impl;

import com.calrenor.pd.elearning.basic.core.logger.dao.LoggerDao;
import com.calrenor.pd.elearning.basic.core.logger.service.Logger;
import com.calrenor.pd.elearning.basic.core.logger.service.LoggerQuery;
import com.calrenor.pd.elearning.basic.core.logger.service.LoggerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoggerServiceImpl implements LoggerService {

    @Autowired
    private LoggerDao loggerDao;

    @Override
    public void saveLoggerInfo(Logger logger) {
        loggerDao.addLoggerInfo(logger);
    }

    /**
     * The typed query goes to the mapper's raw LoggerQuery parameter as the same object.
     */
    @Override
    public List<Logger> loggerList(LoggerQuery<Logger> query) {
        return loggerDao.loggerList(query);
    }
}
