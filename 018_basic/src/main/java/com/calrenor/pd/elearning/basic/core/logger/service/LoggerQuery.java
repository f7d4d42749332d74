/*
 * Extends the shared Query type with filters for searching audit log entries: a time range, an
 * operation type, parameter text and a user name. LoggerController binds it from request
 * parameters, passes it to LoggerService.loggerList, and then stores the returned list back into
 * it with setResultList.
 */
package com.calrenor.pd.elearning.basic.core.logger.service;

import com.calrenor.kcloud.core.service.Query;

import java.util.Date;

/**
 * T is the type of the result elements; the controller uses Logger.
 */
public class LoggerQuery<T> extends Query<T> {
    private  Date searchTimeStart;
    private  Date searchTimeEnd;
    private  String searchOperateType;
    private  String searchParams;
    private  String searchUserName;

    public Date getSearchTimeStart() {
        return searchTimeStart;
    }

    public void setSearchTimeStart(Date searchTimeStart) {
        this.searchTimeStart = searchTimeStart;
    }

    public Date getSearchTimeEnd() {
        return searchTimeEnd;
    }

    public void setSearchTimeEnd(Date searchTimeEnd) {
        this.searchTimeEnd = searchTimeEnd;
    }

    public String getSearchOperateType() {
        return searchOperateType;
    }

    public void setSearchOperateType(String searchOperateType) {
        this.searchOperateType = searchOperateType;
    }

    public String getSearchParams() {
        return searchParams;
    }

    public void setSearchParams(String searchParams) {
        this.searchParams = searchParams;
    }

    public String getSearchUserName() {
        return searchUserName;
    }

    public void setSearchUserName(String searchUserName) {
        this.searchUserName = searchUserName;
    }
}
