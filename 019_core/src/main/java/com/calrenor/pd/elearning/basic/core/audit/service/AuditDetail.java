/*
 * Bean of one audit log's detail record: the id of the log it belongs to, plus three text fields
 * (values before, values after, and the comparison), all stored as given with no checks.
 */
package com.calrenor.pd.elearning.basic.core.audit.service;

/**
 * 审计日志详情 (table BASIC_AUDIT_DETAIL): the changed values of one audit log, before, after and compared.
 */
public class AuditDetail {

	/**
	 * Named auditID here, while AuditLog calls its own key auditLogID.
	 */
	private String auditID;
	private String beforeData;
	private String afterData;
	private String compareData;

	public String getAuditID() {
		return auditID;
	}

	public void setAuditID(String auditID) {
		this.auditID = auditID;
	}

	public String getBeforeData() {
		return beforeData;
	}

	public void setBeforeData(String beforeData) {
		this.beforeData = beforeData;
	}

	public String getAfterData() {
		return afterData;
	}

	public void setAfterData(String afterData) {
		this.afterData = afterData;
	}

	public String getCompareData() {
		return compareData;
	}

	public void setCompareData(String compareData) {
		this.compareData = compareData;
	}

}
