/*
 * Plain bean of one audited request: what was done, from which client address and browser, to
 * which URL and method, in which module, by which user, and when. Every setter stores its value
 * unchecked, so any field can be null.
 */
package com.calrenor.pd.elearning.basic.core.audit.service;

import java.util.Date;

/**
 * 审计日志 (table BASIC_AUDIT_LOG); AuditMessageReceiver fills it from an AuditTarget.
 */
public class AuditLog {

	private String auditLogID;
	private String operateName;
	private String clientIp;
	private String clientBrower;
	private String requestUrl;
	private String requestMethod;
	private String moduleId;
	private String operateUserId;
	/**
	 * getOperateDate returns the stored Date itself, so changing the returned object also changes
	 * this log's date. Likewise, setOperateDate keeps the caller's instance rather than a copy.
	 */
	private Date operateDate;

	public String getAuditLogID() {
		return auditLogID;
	}

	public void setAuditLogID(String auditLogID) {
		this.auditLogID = auditLogID;
	}

	public String getOperateName() {
		return operateName;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public String getClientBrower() {
		return clientBrower;
	}

	public void setClientBrower(String clientBrower) {
		this.clientBrower = clientBrower;
	}

	public String getRequestUrl() {
		return requestUrl;
	}

	public void setRequestUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}

	public String getRequestMethod() {
		return requestMethod;
	}

	public void setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
	}

	public String getModuleId() {
		return moduleId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public String getOperateUserId() {
		return operateUserId;
	}

	public void setOperateUserId(String operateUserId) {
		this.operateUserId = operateUserId;
	}

	public Date getOperateDate() {
		return operateDate;
	}

	public void setOperateDate(Date operateDate) {
		this.operateDate = operateDate;
	}

}
