/*
 * Spring service for EntityB14 records with String keys, taking its behaviour from BaseManager and
 * naming the entity definition "entity_b14" through entityDefName.
 */
package com.calrenor.pd.dj.domain.info.entity.b14.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b14.entity.EntityB14;
import com.calrenor.pd.dj.domain.info.entity.b14.service.EntityB14Service;

import org.springframework.stereotype.Service;

/**
 * 属地管理信息(B14)服务实现
 */
@Service
public class EntityB14ServiceImpl extends BaseManager<String, EntityB14> implements EntityB14Service {

    @Override
    public String entityDefName() {
        return "entity_b14";
    }

}
