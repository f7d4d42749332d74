/*
 * MyBatis mapper that inserts one audit log record and lists records for a query, which its
 * statements see under the name query.
 */
package com.calrenor.pd.elearning.basic.core.logger.dao;

import com.calrenor.pd.elearning.basic.core.logger.service.Logger;
import com.calrenor.pd.elearning.basic.core.logger.service.LoggerQuery;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface LoggerDao {

    /**
     * 插入
     * 
     * @param logger
     */
    void addLoggerInfo(Logger logger);

    /**
     * 列表
     * 
     * @param query
     * @return
     */
    List<Logger> loggerList(@Param("query") LoggerQuery query);
}
