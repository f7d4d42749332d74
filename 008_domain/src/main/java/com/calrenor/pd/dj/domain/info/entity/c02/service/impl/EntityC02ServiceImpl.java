/*
 * Spring service that gets all its EntityC02 manager behaviour from BaseManager and only names the
 * entity definition those inherited operations use.
 */
package com.calrenor.pd.dj.domain.info.entity.c02.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c02.entity.EntityC02;
import com.calrenor.pd.dj.domain.info.entity.c02.service.EntityC02Service;

import org.springframework.stereotype.Service;

@Service
public class EntityC02ServiceImpl extends BaseManager<String, EntityC02>implements EntityC02Service{
    @Override
    public String entityDefName(){
        // Overrides BaseManager's hook; the returned name selects the definition the inherited
        // operations act on.
        return "entity_c02";
    }
}
