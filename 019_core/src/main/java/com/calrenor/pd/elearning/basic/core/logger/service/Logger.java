/*
 * Mutable bean for one audit log entry: request address, client IP, user name, login ID, request
 * method, parameters, module code and operation time. LoggerController receives it as a JSON body,
 * passes it to LoggerService for storage and formats the same fields into one line of a host log
 * file, so operateDate must be set by the sender.
 */
package com.calrenor.pd.elearning.basic.core.logger.service;

import java.util.Date;

public class Logger {
    /**
     * 审计日志主键
     */
    private String loggerId;
    /**
     * 请求地址
     */
    private String loggerUrl;
    /**
     * 请求IP
     */
    private String loggerIp;
    /**
     * 用户姓名
     */
    private String userName;
    /**
     * 参数
     */
    private String params;
    /**
     * 模块编号
     */
    private String moduleCode;
    /**
     * 操作时间
     */
    private Date operateDate;
    /**
     * 登陆ID
     */
    private String loginID;
    /**
     * 请求方式
     */
    private String method;

    /**
     * Request method text, written unchanged into the file line.
     */
    public String getMethod()
	{
		return method;
	}

	public void setMethod(String method)
	{
		this.method = method;
	}

	public String getLoginID()
	{
		return loginID;
	}

	public void setLoginID(String loginID)
	{
		this.loginID = loginID;
	}

    /**
     * Returns the stored Date itself rather than a copy, so a caller that changes it changes this
     * entry.
     */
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

    /**
     * Parameters may span lines; the controller escapes line breaks before writing them to the
     * file.
     */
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
