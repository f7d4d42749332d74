package com.calrenor.ms.api.audit;

import java.util.Date;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Stand-in for the audit message body: the audited operation (the properties of the audit log) and
 * the values of the audited record before and after the change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuditTarget {

    private Map<String, String> beforeData;
    private Map<String, String> afterData;
    private String operateName;
    private String clientIp;
    private String clientBrower;
    private String requestUrl;
    private String requestMethod;
    private String moduleId;
    private String operateUserId;
    private Date operateDate;

    public Map<String, String> getBeforeData() {
        return beforeData;
    }

    public void setBeforeData(Map<String, String> beforeData) {
        this.beforeData = beforeData;
    }

    public Map<String, String> getAfterData() {
        return afterData;
    }

    public void setAfterData(Map<String, String> afterData) {
        this.afterData = afterData;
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
