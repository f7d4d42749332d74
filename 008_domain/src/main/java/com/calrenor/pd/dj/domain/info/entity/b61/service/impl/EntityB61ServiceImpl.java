/*
 * Spring service bean that implements EntityB61Service for EntityB61 with String ids. Its
 * operations come from BaseManager, and this class only supplies the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.b61.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b61.entity.EntityB61;
import com.calrenor.pd.dj.domain.info.entity.b61.service.EntityB61Service;

import org.springframework.stereotype.Service;

/**
 * 表B61的实体Entity数据访问服务
 */
@Service
public class EntityB61ServiceImpl extends BaseManager<String, EntityB61> implements EntityB61Service {

    /**
     * Gives "entity_b61" as the definition name for this manager.
     */
    @Override
    public String entityDefName() {
        return "entity_b61";
    }

}
