/*
 * Spring-registered service that takes all its operations from BaseManager, typed for EntityC11
 * with String keys, and supplies only the entity definition name through the overridden
 * entityDefName.
 */
package com.calrenor.pd.dj.domain.info.entity.c11.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c11.entity.EntityC11;
import com.calrenor.pd.dj.domain.info.entity.c11.service.EntityC11Service;

import org.springframework.stereotype.Service;

@Service
public class EntityC11ServiceImpl extends BaseManager<String, EntityC11> implements EntityC11Service {

    @Override
    public String entityDefName() {
        return "entity_c11";
    }

}
