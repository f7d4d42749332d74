/*
 * Spring-registered manager for EntityC15 records keyed by String; it takes every operation from
 * BaseManager and only adds the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.c15.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c15.entity.EntityC15;
import com.calrenor.pd.dj.domain.info.entity.c15.service.EntityC15Service;

import org.springframework.stereotype.Service;

/**
 * 农牧渔业/林业/采矿业实现类
 */
@Service
public class EntityC15ServiceImpl extends BaseManager<String,EntityC15> implements EntityC15Service {
    @Override
    public String entityDefName() {
        return "entity_c15";
    }
}
