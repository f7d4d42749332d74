/*
 * Spring-registered manager for EntityB16 records keyed by String; the generic BaseManager
 * operations act on the entity definition it names.
 */
package com.calrenor.pd.dj.domain.info.entity.b16.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b16.entity.EntityB16;
import com.calrenor.pd.dj.domain.info.entity.b16.service.EntityB16Service;

import org.springframework.stereotype.Service;

/**
 * Description: 用于组织机构实体表
 *
 */
@Service
public class EntityB16ServiceImpl extends BaseManager<String, EntityB16> implements EntityB16Service {
    @Override
    public String entityDefName() {
        // Tells the base class which entity definition backs these records.
        return "entity_b16";
    }
}
