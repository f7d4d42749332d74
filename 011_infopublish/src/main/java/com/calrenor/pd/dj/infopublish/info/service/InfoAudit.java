/*
 * Holds one audit record of an info item as a key-value map. The public String constants are the
 * map keys. Each typed setter and getter writes or reads its value through the ValueMap base under
 * one of those keys, so a map passed to the constructor is read with the same keys.
 */
package com.calrenor.pd.dj.infopublish.info.service;

import com.calrenor.kduck.service.ValueMap;

import java.util.Date;
import java.util.Map;

public class InfoAudit extends ValueMap {
    /**
     * Codes for auditResult: 1 means passed and 2 means rejected. setAuditResult accepts any
     * Integer, so nothing here limits the value to these two.
     */
    public static final int AUDIT_RESULT_PASS = 1;
    public static final int AUDIT_RESULT_REJECTED = 2;

    /**
     * Keys shared by the accessors. A map built elsewhere must use these exact strings for the
     * getters to find its values.
     */
    public static final String AUDIT_ID = "auditId";
    public static final String INFO_ID = "infoId";
    public static final String AUDIT_OPINION = "auditOpinion";
    public static final String AUDIT_RESULT = "auditResult";
    public static final String AUDIT_DATE = "auditDate";
    public static final String AUDIT_USER_ID = "auditUserId";
    public static final String AUDIT_USER_NAME = "auditUserName";
    public static final String AUDIT_ORG_ID = "auditOrgId";
    public static final String AUDIT_ORG_NAME = "auditOrgName";

    /**
     * Starts with an empty map, which the setters then fill.
     */
    public InfoAudit() {
        super();
    }

    /**
     * Wraps the given map, so its entries stored under the keys above become readable through the
     * getters.
     */
    public InfoAudit(Map<String, Object>  map) {
        super(map);
    }

    /**
     * The organisation name and id are stored as separate keys, and nothing here ties one to the
     * other.
     */
    public void setAuditOrgName(String auditOrgName) {
        super.setValue(AUDIT_ORG_NAME, auditOrgName);
    }

    public String getAuditOrgName() {
        return super.getValueAsString(AUDIT_ORG_NAME);
    }

    public void setAuditOrgId(String auditOrgId) {
        super.setValue(AUDIT_ORG_ID, auditOrgId);
    }

    public String getAuditOrgId() {
        return super.getValueAsString(AUDIT_ORG_ID);
    }




    public void setAuditId(String auditId) {
        super.setValue(AUDIT_ID, auditId);
    }

    public String getAuditId() {
        return super.getValueAsString(AUDIT_ID);
    }

    public void setInfoId(String infoId) {
        super.setValue(INFO_ID, infoId);
    }

    public String getInfoId() {
        return super.getValueAsString(INFO_ID);
    }

    public void setAuditOpinion(String auditOpinion) {
        super.setValue(AUDIT_OPINION, auditOpinion);
    }

    public String getAuditOpinion() {
        return super.getValueAsString(AUDIT_OPINION);
    }

    /**
     * Stored as an Integer and read back through getValueAsInteger. It is expected to hold
     * AUDIT_RESULT_PASS or AUDIT_RESULT_REJECTED.
     */
    public void setAuditResult(Integer auditResult) {
        super.setValue(AUDIT_RESULT, auditResult);
    }

    public Integer getAuditResult() {
        return super.getValueAsInteger(AUDIT_RESULT);
    }

    /**
     * The audit date is stored as given and read back through getValueAsDate.
     */
    public void setAuditDate(Date auditDate) {
        super.setValue(AUDIT_DATE, auditDate);
    }

    public Date getAuditDate() {
        return super.getValueAsDate(AUDIT_DATE);
    }

    public void setAuditUserId(String auditUserId) {
        super.setValue(AUDIT_USER_ID, auditUserId);
    }

    public String getAuditUserId() {
        return super.getValueAsString(AUDIT_USER_ID);
    }

    public void setAuditUserName(String auditUserName) {
        super.setValue(AUDIT_USER_NAME, auditUserName);
    }

    public String getAuditUserName() {
        return super.getValueAsString(AUDIT_USER_NAME);
    }

}
