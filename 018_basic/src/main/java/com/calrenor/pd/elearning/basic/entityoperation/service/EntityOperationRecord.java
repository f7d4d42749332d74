/*
 * Plain holder for one operation record, with Bean Validation marks on its entity fields and plain
 * getters and setters. entityId and entityType name the entity, the user is named by id and name,
 * and operationTime stamps the record.
 */
package com.calrenor.pd.elearning.basic.entityoperation.service;

import java.util.Date;

import javax.validation.constraints.NotBlank;

/**
 * 实体操作记录 (table BASIC_ENTITY_OPERATION_RECORD): one user's like (operationType 1) or share (2)
 * of an entity; identification tells a user's repeated operations apart (a like once, a share once a day).
 */
public class EntityOperationRecord {

    private String recordId;

    @NotBlank
    private String entityId;

    @NotBlank
    private String entityType;

    /**
     * Carries no constraint, so a null type still passes validation.
     */
    private Integer operationType;

    /**
     * Free text with no constraint; this class builds no value for it.
     */
    private String identification;

    /**
     * Neither user field is validated here, so both may be null.
     */
    private String operationUserId;

    private String operationUserName;

    /**
     * Not set automatically; it stays null unless the caller stamps it.
     */
    private Date operationTime;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public void setOperationType(Integer operationType) {
        this.operationType = operationType;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public String getOperationUserId() {
        return operationUserId;
    }

    public void setOperationUserId(String operationUserId) {
        this.operationUserId = operationUserId;
    }

    public String getOperationUserName() {
        return operationUserName;
    }

    public void setOperationUserName(String operationUserName) {
        this.operationUserName = operationUserName;
    }

    public Date getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(Date operationTime) {
        this.operationTime = operationTime;
    }
}
