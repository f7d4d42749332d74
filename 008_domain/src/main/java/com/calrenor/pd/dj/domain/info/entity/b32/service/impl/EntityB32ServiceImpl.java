/*
 * Spring @Service that implements EntityB32Service over BaseManager with String keys and reports
 * "entity_b32" as its entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.b32.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b32.entity.EntityB32;
import com.calrenor.pd.dj.domain.info.entity.b32.service.EntityB32Service;

import org.springframework.stereotype.Service;

@Service
public class EntityB32ServiceImpl extends BaseManager<String, EntityB32> implements EntityB32Service {

    @Override
    public String entityDefName() {
        return "entity_b32";
    }

}
