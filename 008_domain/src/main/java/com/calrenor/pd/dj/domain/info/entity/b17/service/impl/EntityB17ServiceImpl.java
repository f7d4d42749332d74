/*
 * Registers a Spring bean implementing EntityB17Service, inheriting all behaviour from BaseManager
 * and overriding only entityDefName.
 */
package com.calrenor.pd.dj.domain.info.entity.b17.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b17.entity.EntityB17;
import com.calrenor.pd.dj.domain.info.entity.b17.service.EntityB17Service;

import org.springframework.stereotype.Service;

@Service
public class EntityB17ServiceImpl extends BaseManager<String, EntityB17> implements EntityB17Service {
    @Override
    public String entityDefName() {
        // BaseManager receives this fixed entity definition name through the override.
        return "entity_b17";
    }
}
