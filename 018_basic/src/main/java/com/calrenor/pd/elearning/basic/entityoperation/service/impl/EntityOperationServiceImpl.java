/*
 * Service layer over EntityOperationDao. Reads pass straight through, apart from an empty-input
 * guard on getEntityList. Add and delete first write through the DAO and then publish the same
 * record as an application event, which EntityOperationConfiguration handles by recounting the
 * matching aggregate row.
 */
package com.calrenor.pd.elearning.basic.entityoperation.service.impl;

import com.calrenor.pd.elearning.basic.entityoperation.dao.EntityOperationDao;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationData;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationRecord;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

/**
 * 资源记录业务操作记录接口
 *
 */
@Service
public class EntityOperationServiceImpl implements EntityOperationService, ApplicationContextAware {
    @Autowired
    private EntityOperationDao entityOperationDao;
    /**
     * Set by Spring through setApplicationContext and used here only to publish record events.
     */
    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * 添加操作记录
     *
     * @param resourceEntityOperationRecord 操作记录实体
     */
    @Override
    public void addEntityOperationRecord(EntityOperationRecord resourceEntityOperationRecord) {
        entityOperationDao.addEntityOperationRecord(resourceEntityOperationRecord);
        // Published after the insert so the listener's recount can include the new record; the
        // write has to come first.
        applicationContext.publishEvent(resourceEntityOperationRecord);
    }


    /**
     * 删除操作记录信息
     *
     * @param resourceEntityOperationRecord 目标实体类
     */
    @Override
    public void deleteEntityOperationRecord(EntityOperationRecord resourceEntityOperationRecord) {
        entityOperationDao.deleteEntityOperationRecord(resourceEntityOperationRecord);
        // Same order as in add: the delete comes first so the recount can drop the removed record.
        applicationContext.publishEvent(resourceEntityOperationRecord);
    }

    /**
     * 获取实体信息
     *
     * @param entityId   实体
     * @param entityType 实体类型
     * @return 实体信息
     */
    @Override
    public List<EntityOperationData> getEntity(String entityId, String entityType) {
        return entityOperationDao.getEntity(entityId, entityType);
    }

    @Override
    public List<EntityOperationData> getEntityList(String[] entityIds, String entityType) {
        // Null or zero-length ids return a new empty list without touching the DAO, e.g. entityIds
        // = {} gives [].
        if (entityIds == null || entityIds.length == 0) {
            return new ArrayList<>();
        }
        return entityOperationDao.getEntityList(entityIds, entityType);
    }

    /**
     * 获取用户实体操作情况
     *
     * @param entityId        实体ID
     * @param entityType      实体类型
     * @param operationUserId 操作人ID
     * @return 用户实体操作集合
     */
    @Override
    public List<Integer> getUserEntityOperationState(String entityId, String entityType, String operationUserId) {
        return entityOperationDao.getUserEntityOperationState(entityId, entityType, operationUserId);
    }
}
