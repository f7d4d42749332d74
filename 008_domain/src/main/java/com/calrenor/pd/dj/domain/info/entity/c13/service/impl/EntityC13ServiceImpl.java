/*
 * Spring registers this as the EntityC13Service bean; all record operations come from BaseManager,
 * and this class only supplies the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.c13.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c13.entity.EntityC13;
import com.calrenor.pd.dj.domain.info.entity.c13.service.EntityC13Service;

import org.springframework.stereotype.Service;

@Service
public class EntityC13ServiceImpl extends BaseManager<String, EntityC13> implements EntityC13Service {

    @Override
    public String entityDefName() {
        return "entity_c13";
    }

}
