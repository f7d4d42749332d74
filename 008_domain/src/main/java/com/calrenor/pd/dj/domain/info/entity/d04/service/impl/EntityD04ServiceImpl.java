/*
 * Registers a Spring service typed on String and EntityD04 that takes all its behaviour from
 * BaseManager and only supplies the definition name entity_d04.
 */
package com.calrenor.pd.dj.domain.info.entity.d04.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d04.entity.EntityD04;
import com.calrenor.pd.dj.domain.info.entity.d04.service.EntityD04Service;

import org.springframework.stereotype.Service;

@Service
public class EntityD04ServiceImpl extends BaseManager<String, EntityD04> implements EntityD04Service {
    @Override
    public String entityDefName() {
        return "entity_d04";
    }

}
