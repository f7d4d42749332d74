/*
 * Contract for storing one audit log entry and listing entries that match a query.
 */
package com.calrenor.pd.elearning.basic.core.logger.service;

import java.util.List;

public interface LoggerService {

	 /**
     * 新增
     *
     */
	void saveLoggerInfo(Logger logger);
	
	/**
	 * 审计日志列表
	 * @param query
	 * @return
	 */
	List<Logger> loggerList(LoggerQuery<Logger> query);
	
}
