/*
 * Spring service that implements EntityC03aService by extending BaseManager with String keys. Its
 * only own logic is naming the entity definition that the inherited BaseManager operations work
 * with.
 */
package com.calrenor.pd.dj.domain.info.entity.c03a.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c03a.entity.EntityC03a;
import com.calrenor.pd.dj.domain.info.entity.c03a.service.EntityC03aService;

import org.springframework.stereotype.Service;

@Service
public class EntityC03aServiceImpl extends BaseManager<String, EntityC03a> implements EntityC03aService {

    @Override
    public String entityDefName() {
        // The name is returned as a fixed literal, so it must be edited by hand if the definition
        // is renamed.
        return "entity_c03a";
    }

}
