/*
 * Plain holder for a per-entity operation count, with plain getters and setters and no logic.
 * entityId and entityType together name the entity, operationType names the kind of operation and
 * operationNum holds the count.
 */
package com.calrenor.pd.elearning.basic.entityoperation.service;

/**
 * 实体操作统计 (table BASIC_ENTITY_OPERATION_DATA): how many records an entity has of one operation
 * type; state tells whether the asking user has made one.
 */
public class EntityOperationData {

    private String dataId;

    private String entityId;

    private String entityType;

    /**
     * Nullable Integer; this class does not itself restrict which values are allowed.
     */
    private Integer operationType;

    /**
     * Null and zero are different values here, so callers that add to the count must handle null
     * before unboxing.
     */
    private Integer operationNum;

    /**
     * A Boolean wrapper that stays null unless set, so a caller must tell null apart from false.
     */
    private Boolean state;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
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

    public Integer getOperationNum() {
        return operationNum;
    }

    public void setOperationNum(Integer operationNum) {
        this.operationNum = operationNum;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }
}
