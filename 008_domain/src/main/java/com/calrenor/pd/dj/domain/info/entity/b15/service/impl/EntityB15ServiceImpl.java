/*
 * Spring service for EntityB15 that inherits manager behaviour from BaseManager and supplies only
 * its entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.b15.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b15.entity.EntityB15;
import com.calrenor.pd.dj.domain.info.entity.b15.service.EntityB15Service;

import org.springframework.stereotype.Service;

@Service
public class EntityB15ServiceImpl extends BaseManager<String, EntityB15> implements EntityB15Service {

    @Override
    public String entityDefName() {
        return "entity_b15";
    }

}
