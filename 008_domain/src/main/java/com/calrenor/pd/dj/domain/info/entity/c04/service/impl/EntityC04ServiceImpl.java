/*
 * Spring-registered manager for EntityC04 records; it only supplies its entity definition name,
 * and the rest of its behaviour comes from BaseManager.
 */
package com.calrenor.pd.dj.domain.info.entity.c04.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c04.entity.EntityC04;
import com.calrenor.pd.dj.domain.info.entity.c04.service.EntityC04Service;

import org.springframework.stereotype.Service;

@Service
public class EntityC04ServiceImpl extends BaseManager<String, EntityC04> implements EntityC04Service {
    /**
     * Returns the same fixed literal on every call.
     */
    @Override
    public String entityDefName() {
        return "entity_c04";
    }


}
