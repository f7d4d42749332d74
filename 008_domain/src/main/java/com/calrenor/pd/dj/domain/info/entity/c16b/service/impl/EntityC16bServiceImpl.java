/*
 * Spring service bean for EntityC16b that inherits all behaviour from BaseManager and only
 * supplies the entity definition name "entity_c16b" through entityDefName.
 */
package com.calrenor.pd.dj.domain.info.entity.c16b.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c16b.entity.EntityC16b;
import com.calrenor.pd.dj.domain.info.entity.c16b.service.EntityC16bService;

import org.springframework.stereotype.Service;

@Service
public class EntityC16bServiceImpl extends BaseManager<String, EntityC16b> implements EntityC16bService {

    @Override
    public String entityDefName() {
        return "entity_c16b";
    }
}
