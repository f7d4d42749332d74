/*
 * Spring service, registered by @Service, that gives String-keyed EntityC03b records the manager
 * operations inherited from BaseManager, tied to one entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.c03b.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c03b.entity.EntityC03b;
import com.calrenor.pd.dj.domain.info.entity.c03b.service.EntityC03bService;

import org.springframework.stereotype.Service;

/**
 * 党组织副类信息服务实现类
 */
@Service
public class EntityC03bServiceImpl extends BaseManager<String,EntityC03b> implements EntityC03bService {

    /**
     * Returns a constant on every call; this override is the only member the class adds to
     * BaseManager.
     */
    @Override
    public String entityDefName() {
        return "entity_c03b";
    }
}
