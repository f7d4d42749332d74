/*
 * Holds one entity's data for the getBizEntity reply. The proxy creates it with the no-argument
 * constructor and fills it through the setters via BeanUtils.copyProperties. Every setter accepts
 * null. The getters for entityId, entityName, entityCode and dbTableName, however, throw a
 * RuntimeException when their field is null, so those four act as required fields checked when
 * read rather than when written. The other getters return whatever was set, null included.
 */
package com.calrenor.pd.dj.biz.entity.web.json.pack4;

import java.util.Date;

public class GetBizEntityResponse {

    private String entityId;

    private String entityName;

    private String entityCode;

    private String entityDescription;

    private String dbTableName;

    private Integer orderNum;

    private Integer isEnabled;

    private String createUserId;

    private String createUserName;

    private Date createTime;

    private String lastModifyUserId;

    private String lastModifyUserName;

    private Date lastModifyTime;

    /**
     * Used by the proxy, which creates an empty instance and lets the property copy fill it.
     */
    public GetBizEntityResponse() {

    }

    /**
     * Sets all thirteen fields in declaration order with no checks. A null required field
     * therefore shows up only when its getter is called.
     */
    public GetBizEntityResponse(String entityId, String entityName, String entityCode, String entityDescription,String dbTableName, Integer orderNum,Integer isEnabled,String createUserId, String createUserName, Date createTime,String lastModifyUserId, String lastModifyUserName, Date lastModifyTime) {
        this.entityId = entityId;
        this.entityName = entityName;
        this.entityCode = entityCode;
        this.entityDescription = entityDescription;
        this.dbTableName = dbTableName;
        this.orderNum = orderNum;
        this.isEnabled = isEnabled;
        this.createUserId = createUserId;
        this.createUserName = createUserName;
        this.createTime = createTime;
        this.lastModifyUserId = lastModifyUserId;
        this.lastModifyUserName = lastModifyUserName;
        this.lastModifyTime = lastModifyTime;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * Throws instead of returning null, so any code reading the id through this getter fails on an
     * instance whose id was never set.
     */
    public String getEntityId() {
        if(this.entityId == null){
            throw new RuntimeException("entityId不能为null");
        }
        return this.entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /**
     * Same null guard as getEntityId; the exception message names the missing field.
     */
    public String getEntityName() {
        if(this.entityName == null){
            throw new RuntimeException("entityName不能为null");
        }
        return this.entityName;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    /**
     * Same null guard; an entity copied without a code makes this getter throw.
     */
    public String getEntityCode() {
        if(this.entityCode == null){
            throw new RuntimeException("entityCode不能为null");
        }
        return this.entityCode;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    /**
     * No guard here: the description is optional and null is returned as is.
     */
    public String getEntityDescription() {
        return this.entityDescription;
    }

    public void setDbTableName(String dbTableName) {
        this.dbTableName = dbTableName;
    }

    /**
     * Same null guard as the other required fields.
     */
    public String getDbTableName() {
        if(this.dbTableName == null){
            throw new RuntimeException("dbTableName不能为null");
        }
        return this.dbTableName;
    }

    public void setOrderNum(Integer orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Unguarded; null when the source entity had no order number.
     */
    public Integer getOrderNum() {
        return this.orderNum;
    }

    public void setIsEnabled(Integer isEnabled) {
        this.isEnabled = isEnabled;
    }

    public Integer getIsEnabled() {
        return this.isEnabled;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserId() {
        return this.createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserName() {
        return this.createUserName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setLastModifyUserId(String lastModifyUserId) {
        this.lastModifyUserId = lastModifyUserId;
    }

    public String getLastModifyUserId() {
        return this.lastModifyUserId;
    }

    public void setLastModifyUserName(String lastModifyUserName) {
        this.lastModifyUserName = lastModifyUserName;
    }

    public String getLastModifyUserName() {
        return this.lastModifyUserName;
    }

    public void setLastModifyTime(Date lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    /**
     * Like the other audit getters, this one has no null guard and returns null when unset.
     */
    public Date getLastModifyTime() {
        return this.lastModifyTime;
    }

}
