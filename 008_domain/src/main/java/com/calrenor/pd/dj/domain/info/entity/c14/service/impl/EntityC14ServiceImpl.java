/*
 * Ties BaseManager's generic operations for EntityC14 with String keys to the entity definition
 * name returned below, and registers the class as a Spring service bean.
 */
package com.calrenor.pd.dj.domain.info.entity.c14.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c14.entity.EntityC14;
import com.calrenor.pd.dj.domain.info.entity.c14.service.EntityC14Service;

import org.springframework.stereotype.Service;

/**
 * <p>Title: EntityC14ServiceImpl</p>
 * <p>Description: 业务逻辑实现类</p>
 */

@Service
public class EntityC14ServiceImpl extends BaseManager<String, EntityC14>
		implements
			EntityC14Service {

	/**
	 * Supplying the fixed name entity_c14 is the only behaviour this class adds to BaseManager.
	 */
	@Override
	public String entityDefName() {
		return "entity_c14";
	}

}
