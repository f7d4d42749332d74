/*
 * Data holder for one audit log entry: request URL, client IP, login ID and user name, HTTP
 * method, parameters, module code, operation time, terminal, and the operation group, type, result
 * and failure text. LoggerController receives it as a JSON body, hands it to LoggerService and
 * then reads its fields to build a text line for the host's log file. It contains only getters and
 * setters, so no field is checked or given a default here.
 */
package com.calrenor.pd.elearning.basic.core.logger.service;

import java.util.Date;

public class Logger {

    private String loggerId;

    private String loggerUrl;

    private String loggerIp;

    private String userName;

    /**
     * Request parameters held as one string, which the controller appends verbatim to the end of
     * the log-file line.
     */
    private String params;

    /**
     * Written into the log-file line as the module exactly as given, with no lookup.
     */
    private String moduleCode;
    /**
     * The controller formats this as yyyy-MM-dd HH:mm:ss for the log-file line, so it must be set
     * before the entry is posted.
     */
    private Date operateDate;
    public String getUserTerminal() {
        return userTerminal;
    }
    public void setUserTerminal(String userTerminal) {
        this.userTerminal = userTerminal;
    }
    /**
     * In the log-file line this value goes under the 用户名 label, while userName goes under 姓名.
     */
    private String loginID;
    private String method;
     /**
      * Not part of the log-file text that LoggerController writes.
      */
     private String userTerminal;

     private String operateGroup;
     private String operateType;
     /**
      * Declared as Integer rather than int, so an entry can carry no result at all (null).
      */
     private Integer operateResult;
     private String failedLog;

    public String getOperateGroup() {
        return operateGroup;
    }

    public void setOperateGroup(String operateGroup) {
        this.operateGroup = operateGroup;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public Integer getOperateResult() {
        return operateResult;
    }

    public void setOperateResult(Integer operateResult) {
        this.operateResult = operateResult;
    }

    public String getFailedLog() {
        return failedLog;
    }

    public void setFailedLog(String failedLog) {
        this.failedLog = failedLog;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getLoginID() {
        return loginID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }


    public Date getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(Date operateDate) {
        this.operateDate = operateDate;
    }

    public String getLoggerId() {
        return loggerId;
    }

    public void setLoggerId(String loggerId) {
        this.loggerId = loggerId;
    }

    public String getLoggerUrl() {
        return loggerUrl;
    }

    public void setLoggerUrl(String loggerUrl) {
        this.loggerUrl = loggerUrl;
    }

    public String getLoggerIp() {
        return loggerIp;
    }

    public void setLoggerIp(String loggerIp) {
        this.loggerIp = loggerIp;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }
}
