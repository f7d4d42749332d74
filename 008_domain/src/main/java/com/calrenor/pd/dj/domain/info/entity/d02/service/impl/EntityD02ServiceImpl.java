/*
 * Registers a Spring service for EntityD02 that takes its operations from BaseManager and adds
 * only the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.d02.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d02.entity.EntityD02;
import com.calrenor.pd.dj.domain.info.entity.d02.service.EntityD02Service;

import org.springframework.stereotype.Service;

@Service
public class EntityD02ServiceImpl extends BaseManager<String, EntityD02> implements EntityD02Service {

	@Override
	public String entityDefName() {
		// Fixed definition name for EntityD02 records; it is the only member this class supplies.
		return "entity_d02";
	}
}
