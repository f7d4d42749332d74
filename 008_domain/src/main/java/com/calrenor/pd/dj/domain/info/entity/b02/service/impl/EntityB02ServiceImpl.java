/*
 * Spring service bean for EntityB02 records keyed by String; it takes all behaviour from
 * BaseManager and only supplies the entity definition name it works against.
 */
package com.calrenor.pd.dj.domain.info.entity.b02.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b02.entity.EntityB02;
import com.calrenor.pd.dj.domain.info.entity.b02.service.EntityB02Service;

import org.springframework.stereotype.Service;

/**
 * describe: 集合服务实现
 *
 */
@Service
public class EntityB02ServiceImpl extends BaseManager<String, EntityB02> implements EntityB02Service {

    @Override
    public String entityDefName() {
        return "entity_b02";
    }


}
