/*
 * Spring service for EntityB12 records whose behaviour comes from BaseManager; it only supplies
 * the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.b12.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b12.entity.EntityB12;
import com.calrenor.pd.dj.domain.info.entity.b12.service.EntityB12Service;

import org.springframework.stereotype.Service;

/**
 * 民主测评表的服务实现类
 */
@Service
public class EntityB12ServiceImpl extends BaseManager<String, EntityB12> implements EntityB12Service {

    @Override
    public String entityDefName(){
        // Fixed key naming the entity definition this manager binds to.
        return "entity_b12";
    }

}
