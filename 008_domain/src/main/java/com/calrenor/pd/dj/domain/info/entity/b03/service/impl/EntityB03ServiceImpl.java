/*
 * Ties EntityB03 records to the definition name entity_b03, inheriting all other handling from
 * BaseManager.
 */
package com.calrenor.pd.dj.domain.info.entity.b03.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b03.entity.EntityB03;
import com.calrenor.pd.dj.domain.info.entity.b03.service.EntityB03Service;

import org.springframework.stereotype.Service;

/**
 * Spring creates one instance and injects it wherever EntityB03Service is requested.
 */
@Service
public class EntityB03ServiceImpl extends BaseManager<String, EntityB03> implements EntityB03Service {
    @Override
    public String entityDefName() {
        return "entity_b03";
    }
}
