/*
 * Ties the EntityC01 type, keyed by String, to the inherited BaseManager, adding only a fixed
 * entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.c01.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c01.entity.EntityC01;
import com.calrenor.pd.dj.domain.info.entity.c01.service.EntityC01Service;

import org.springframework.stereotype.Service;

@Service

public class EntityC01ServiceImpl extends BaseManager<String, EntityC01 > implements EntityC01Service {

    /**
     * Returns the constant "entity_c01" whatever the call.
     */
    @Override
    public String entityDefName() {
        return "entity_c01";
    }





}
