/*
 * Spring service that inherits its String-keyed EntityD01 management from BaseManager and adds
 * only the fixed entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.d01.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d01.entity.EntityD01;
import com.calrenor.pd.dj.domain.info.entity.d01.service.EntityD01Service;

import org.springframework.stereotype.Service;

/**
 *
 *  相关实体Service实现类
 */
@Service
public class EntityD01ServiceImpl extends BaseManager<String, EntityD01> implements EntityD01Service {

	/**
	 * Returns a constant, so every call and instance reports the same definition name.
	 */
	@Override
	public String entityDefName() {
		return "entity_d01";
	}

}
