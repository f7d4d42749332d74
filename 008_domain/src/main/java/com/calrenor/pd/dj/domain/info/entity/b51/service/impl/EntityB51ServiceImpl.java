/*
 * Spring-registered manager for EntityB51 records with String ids, taking its operations from
 * BaseManager and supplying entity_b51 as its entity definition name through entityDefName.
 */
package com.calrenor.pd.dj.domain.info.entity.b51.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b51.entity.EntityB51;
import com.calrenor.pd.dj.domain.info.entity.b51.service.EntityB51Service;

import org.springframework.stereotype.Service;

/**
 * 组成人员ServiceImpl
 */
@Service
public class EntityB51ServiceImpl extends BaseManager<String, EntityB51> implements EntityB51Service {

    @Override
    public String entityDefName() {
        return "entity_b51";
    }
}
