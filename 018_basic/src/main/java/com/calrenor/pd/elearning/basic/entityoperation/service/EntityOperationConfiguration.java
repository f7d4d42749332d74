/*
 * Keeps one aggregate row per entity id, entity type and operation type in step with the stored
 * operation records. Spring calls learningEvent whenever an EntityOperationRecord is published,
 * which EntityOperationServiceImpl does after each add and each delete. The method reads the
 * current aggregate row and a fresh count from the DAO, then updates the row if it exists or
 * inserts a new one.
 */
package com.calrenor.pd.elearning.basic.entityoperation.service;

import com.calrenor.pd.elearning.basic.entityoperation.dao.EntityOperationDao;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.event.EventListener;

/**
 * 实体操作监听器
 *
 */
@Configuration
public class EntityOperationConfiguration {
    @Autowired
    private EntityOperationDao entityOperationDao;

    @EventListener
    public void learningEvent(EntityOperationRecord resourceEntityOperationRecord) {
        try {
            EntityOperationData resourceEntityOperationData = entityOperationDao.getEntityOperationData(resourceEntityOperationRecord.getEntityId(), resourceEntityOperationRecord.getEntityType(), resourceEntityOperationRecord.getOperationType());
            // The count is reread from storage rather than incremented, so one handler serves both
            // add and delete events; e.g. three stored records followed by one delete give 2 on
            // the delete's event.
            Integer entityOperationNum = entityOperationDao.getEntityOperationNum(resourceEntityOperationRecord.getEntityId(), resourceEntityOperationRecord.getEntityType(), resourceEntityOperationRecord.getOperationType());
            if (resourceEntityOperationData != null) {
                // A null count from the query is stored as 0.
                resourceEntityOperationData.setOperationNum(entityOperationNum != null ? entityOperationNum : 0);
                entityOperationDao.updateEntityOperationData(resourceEntityOperationData);
            } else {
                // No aggregate row yet: build one keyed by the record's entity id, entity type and
                // operation type.
                resourceEntityOperationData = new EntityOperationData();
                resourceEntityOperationData.setEntityId(resourceEntityOperationRecord.getEntityId());
                resourceEntityOperationData.setEntityType(resourceEntityOperationRecord.getEntityType());
                resourceEntityOperationData.setOperationNum(entityOperationNum != null ? entityOperationNum : 0);
                resourceEntityOperationData.setOperationType(resourceEntityOperationRecord.getOperationType());
                entityOperationDao.addEntityOperationData(resourceEntityOperationData);
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, so the code that called publishEvent gets no
            // exception and the record write it already made stands.
            Logger.getLogger(getClass()).error(e);
        }
    }


}
