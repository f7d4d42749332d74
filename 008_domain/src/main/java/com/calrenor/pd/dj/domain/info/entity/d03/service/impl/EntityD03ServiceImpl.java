/*
 * Spring-registered implementation of EntityD03Service whose operations all come from BaseManager
 * with String keys; its one override returns the fixed entity definition name "entity_d03" on
 * every call.
 */
package com.calrenor.pd.dj.domain.info.entity.d03.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d03.entity.EntityD03;
import com.calrenor.pd.dj.domain.info.entity.d03.service.EntityD03Service;

import org.springframework.stereotype.Service;

@Service
public class EntityD03ServiceImpl extends BaseManager<String, EntityD03> implements EntityD03Service {

    @Override
    public String entityDefName() {
        return "entity_d03";
    }
}
