/*
 * Spring registers this implementation, whose only addition to BaseManager is the entity
 * definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.c12.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c12.entity.EntityC12;
import com.calrenor.pd.dj.domain.info.entity.c12.service.EntityC12Service;

import org.springframework.stereotype.Service;

@Service
public class EntityC12ServiceImpl  extends BaseManager<String,EntityC12> implements EntityC12Service{
    /**
     * Returns the fixed name "entity_c12".
     */
    @Override
    public String entityDefName() {
        return "entity_c12";
    }
}
