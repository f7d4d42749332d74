/*
 * Registers a Spring service that takes all its behaviour from BaseManager and supplies only the
 * entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.b11.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b11.entity.EntityB11;
import com.calrenor.pd.dj.domain.info.entity.b11.service.EntityB11Service;

import org.springframework.stereotype.Service;

@Service
public class EntityB11ServiceImpl extends BaseManager<String, EntityB11> implements EntityB11Service {
    @Override
    public String entityDefName() {
        // The class adds no fields, so this fixed string is the only thing that sets it apart from
        // other BaseManager subclasses.
        return "entity_b11";
    }
}
