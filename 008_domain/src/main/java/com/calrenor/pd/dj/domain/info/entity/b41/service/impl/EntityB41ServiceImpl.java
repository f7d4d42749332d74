/*
 * Spring-registered manager for EntityB41 records with String ids, taking its operations from
 * BaseManager and supplying entity_b41 as its entity definition name through entityDefName.
 */
package com.calrenor.pd.dj.domain.info.entity.b41.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b41.entity.EntityB41;
import com.calrenor.pd.dj.domain.info.entity.b41.service.EntityB41Service;

import org.springframework.stereotype.Service;

/**
 * 党务工作ServiceImpl
 */
@Service
public class EntityB41ServiceImpl extends BaseManager<String, EntityB41> implements EntityB41Service {

    @Override
    public String entityDefName() {
        return "entity_b41";
    }
}
