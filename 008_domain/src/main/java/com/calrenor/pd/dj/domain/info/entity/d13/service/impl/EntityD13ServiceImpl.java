/*
 * Spring service bean for EntityD13 records keyed by String, reusing the inherited generic manager
 * and supplying only the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.d13.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d13.entity.EntityD13;
import com.calrenor.pd.dj.domain.info.entity.d13.service.EntityD13Service;

import org.springframework.stereotype.Service;

/**
 * Service实现类。
 * 备注：校友人才信息
 */
@Service
public class EntityD13ServiceImpl extends BaseManager<String, EntityD13> implements EntityD13Service {

    @Override
    public String entityDefName() {
        // This literal is the only D13-specific value this class supplies.
        return "entity_d13";
    }
}
