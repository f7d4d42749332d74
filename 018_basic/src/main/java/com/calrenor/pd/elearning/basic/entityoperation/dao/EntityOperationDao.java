package com.calrenor.pd.elearning.basic.entityoperation.dao;

import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationData;
import com.calrenor.pd.elearning.basic.entityoperation.service.EntityOperationRecord;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 资源记录业务操作记录接口
 *
 */
@Mapper
public interface EntityOperationDao {
    /**
     * 添加操作记录
     *
     * @param resourceEntityOperationRecord 操作记录实体
     */
    void addEntityOperationRecord(EntityOperationRecord resourceEntityOperationRecord);

    /**
     * 新增实体记录
     *
     * @param resourceEntityOperationData 实体记录实体
     */
    void addEntityOperationData(EntityOperationData resourceEntityOperationData);


    /**
     * 获取实体统计信息
     *
     * @param entityId      实体ID
     * @param entityType    实体类型
     * @param operationType 操作类型
     * @return 实体统计信息
     */
    EntityOperationData getEntityOperationData(@Param("entityId") String entityId, @Param("entityType") String entityType, @Param("operationType") Integer operationType);

    /**
     * 更新实体统计信息
     *
     * @param resourceEntityOperationData 实体统计信息实体
     */
    void updateEntityOperationData(EntityOperationData resourceEntityOperationData);

    /**
     * 获取实体统计信息
     *
     * @param entityId      实体ID
     * @param entityType    实体类型
     * @param operationType 操作类型
     * @return 实体统计信息
     */
    Integer getEntityOperationNum(@Param("entityId") String entityId, @Param("entityType") String entityType, @Param("operationType") Integer operationType);


    /**
     * 获取用户实体操作情况
     *
     * @param entityId        实体ID
     * @param entityType      实体类型
     * @param operationUserId 操作人ID
     * @return 用户实体操作集合
     */
    List<Integer> getUserEntityOperationState(@Param("entityId") String entityId, @Param("entityType") String entityType, @Param("operationUserId") String operationUserId);

    /**
     * 删除操作记录信息
     *
     * @param resourceEntityOperationRecord 目标实体类
     */
    void deleteEntityOperationRecord(EntityOperationRecord resourceEntityOperationRecord);

    /**
     * 获取实体信息
     *
     * @param entityId   实体
     * @param entityType 实体类型
     * @return 实体信息
     */
    List<EntityOperationData> getEntity(@Param("entityId") String entityId, @Param("entityType") String entityType);

    /**
     * 获取实体列表信息
     *
     * @param entityIds  实体列表
     * @param entityType 实体类型
     * @return 实体列表信息
     */
    List<EntityOperationData> getEntityList(@Param("entityIds") String[] entityIds, @Param("entityType") String entityType);
}
