/*
 * Carries an entity id plus values for name, code, description, table name and an Integer enabled
 * flag. Only entityId is required: its getter throws a RuntimeException when it is null. Every
 * other getter returns null when the value was never set, which callers see as an absent field.
 */
package com.calrenor.pd.dj.biz.entity.web.model.pack3;

public class UpdateBizEntityModel {

    private String entityId;

    private String entityName;

    private String entityCode;

    private String entityDescription;

    private String dbTableName;

    private Integer isEnabled;

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * Fails on read, not on set: a null stored by the setter is detected only here.
     */
    public String getEntityId() {
        if (entityId == null) {
            throw new RuntimeException("entityId不能为null");
        }
        return entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    public String getEntityDescription() {
        return entityDescription;
    }

    public void setDbTableName(String dbTableName) {
        this.dbTableName = dbTableName;
    }

    public String getDbTableName() {
        return dbTableName;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Unlike the flag in UpdateEnabledModel, a null flag is returned here rather than rejected.
     */
    public Integer getIsEnabled() {
        return isEnabled;
    }
}
