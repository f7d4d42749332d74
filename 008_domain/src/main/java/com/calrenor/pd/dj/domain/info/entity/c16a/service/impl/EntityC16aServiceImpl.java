/*
 * Spring service that inherits all EntityC16a record handling from BaseManager and only supplies
 * the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.c16a.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c16a.entity.EntityC16a;
import com.calrenor.pd.dj.domain.info.entity.c16a.service.EntityC16aService;

import org.springframework.stereotype.Service;

@Service
public class EntityC16aServiceImpl extends BaseManager<String,EntityC16a> implements EntityC16aService {

    @Override
    public String entityDefName() {
        return "entity_c16a";
    }
}
