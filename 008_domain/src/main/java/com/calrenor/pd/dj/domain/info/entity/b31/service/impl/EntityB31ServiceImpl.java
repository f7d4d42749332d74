/*
 * Spring-managed implementation that takes all its manager behaviour from BaseManager and only
 * supplies the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.b31.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b31.entity.EntityB31;
import com.calrenor.pd.dj.domain.info.entity.b31.service.EntityB31Service;

import org.springframework.stereotype.Service;

@Service
public class EntityB31ServiceImpl extends BaseManager<String, EntityB31> implements EntityB31Service {

    /**
     * Returns the same fixed name on every call.
     */
    @Override
    public String entityDefName() {
        return "entity_b31";
    }
}
