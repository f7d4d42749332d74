/*
 * Spring service that gets its behaviour from BaseManager; its only own code names the entity
 * definition.
 */
package com.calrenor.pd.dj.domain.info.entity.d12.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d12.entity.EntityD12;
import com.calrenor.pd.dj.domain.info.entity.d12.service.EntityD12Service;

import org.springframework.stereotype.Service;

@Service
public class EntityD12ServiceImpl extends BaseManager<String, EntityD12> implements EntityD12Service {

    @Override
    public String entityDefName() {
        // A fixed literal, returned as the override of entityDefName.
        return "entity_d12";
    }
}
