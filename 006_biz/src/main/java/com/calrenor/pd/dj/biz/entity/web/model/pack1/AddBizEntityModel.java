/*
 * Carries six values: a domain id, a name, a code, a description, a table name and an Integer
 * enabled flag. Setters store any value, null included. Four fields are checked only when read, so
 * a missing value surfaces as a RuntimeException at the first getter call, not when the object is
 * built or filled.
 */
package com.calrenor.pd.dj.biz.entity.web.model.pack1;

public class AddBizEntityModel {

    private String domainId;

    private String entityName;

    private String entityCode;

    private String entityDescription;

    private String dbTableName;

    private Integer isEnabled;

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    /**
     * Throws a RuntimeException naming the field when domainId is unset or was set to null. The
     * entityName, entityCode and dbTableName getters follow the same rule.
     */
    public String getDomainId() {
        if (domainId == null) {
            throw new RuntimeException("domainId不能为null");
        }
        return domainId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        if (entityName == null) {
            throw new RuntimeException("entityName不能为null");
        }
        return entityName;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getEntityCode() {
        if (entityCode == null) {
            throw new RuntimeException("entityCode不能为null");
        }
        return entityCode;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    /**
     * There is no null check here, so description is optional and callers must handle null.
     */
    public String getEntityDescription() {
        return entityDescription;
    }

    public void setDbTableName(String dbTableName) {
        this.dbTableName = dbTableName;
    }

    public String getDbTableName() {
        if (dbTableName == null) {
            throw new RuntimeException("dbTableName不能为null");
        }
        return dbTableName;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Returns null when unset, and no range of values is enforced on the flag.
     */
    public Integer getIsEnabled() {
        return isEnabled;
    }
}
