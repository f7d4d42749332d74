/*
 * Spring service bean managing EntityD14 records keyed by String; every operation besides
 * entityDefName is inherited from BaseManager.
 */
package com.calrenor.pd.dj.domain.info.entity.d14.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d14.entity.EntityD14;
import com.calrenor.pd.dj.domain.info.entity.d14.service.EntityD14Service;

import org.springframework.stereotype.Service;

@Service
public class EntityD14ServiceImpl extends BaseManager<String, EntityD14> implements EntityD14Service {

    @Override
    public String entityDefName() {
        // Returned unchanged on every call; renaming it changes the definition name BaseManager
        // receives.
        return "entity_d14";
    }
}
