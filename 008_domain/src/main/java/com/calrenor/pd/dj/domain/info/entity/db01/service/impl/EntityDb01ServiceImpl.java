/*
 * Spring service bean that gets its String-keyed manager operations for EntityDb01 from
 * BaseManager and names the entity definition they act on.
 */
package com.calrenor.pd.dj.domain.info.entity.db01.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.db01.entity.EntityDb01;
import com.calrenor.pd.dj.domain.info.entity.db01.service.EntityDb01Service;

import org.springframework.stereotype.Service;

/**
 * 实体类Service接口定义实现类
 */
@Service
public class EntityDb01ServiceImpl extends BaseManager<String, EntityDb01> implements EntityDb01Service {

    /**
     * This is the only override, and it binds the inherited generic manager to one entity
     * definition.
     */
    @Override
    public String entityDefName() {
        return "entity_db01";
    }
}
