package com.calrenor.pd.dj.dynamicform.property.service;

import com.calrenor.kduck.service.Page;

import java.util.List;

public interface EntityPropertyService {

    /**
     * Entity code of the property table. Both EntityPropertyQuery and the implementation look up
     * the entity definition by this value.
     */
    String CODE_ENTITY_PROPERTY = "dfs_entity_property";

    /**
     * 新增实体属性
     * @param entityId
     * @param entityProperty
     * @return
     */
    String addProperty(String entityId, EntityProperty entityProperty);

    /**
     * 更新实体属性
     * @param entityId
     * @param entityProperty
     */
    void updateProperty(String entityId, EntityProperty entityProperty);

    /**
     * 删除实体属性
     * @param propertyIds
     */
    void deleteProperty(String[] propertyIds);

    /**
     * 获取实体属性
     * @param propertyId
     * @return
     */
    EntityProperty getProperty(String propertyId);

    /**
     * 获取实体属性列表
     * @param entityId
     * @return
     */
    List<EntityProperty> listProperty(String entityId, Page page);

    /**
     * 获取实体属性列表
     * @return
     */
    List<EntityProperty> listProperty(String[] propertyIds);

}
