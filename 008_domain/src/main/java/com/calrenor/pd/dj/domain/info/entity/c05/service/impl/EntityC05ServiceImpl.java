/*
 * Spring registers this class as the EntityC05Service bean; its manager operations come from
 * BaseManager with String keys, and it adds only the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.c05.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c05.entity.EntityC05;
import com.calrenor.pd.dj.domain.info.entity.c05.service.EntityC05Service;

import org.springframework.stereotype.Service;

/**
 * @ClassName: EntityC05ServiceImpl
 * @Description: 组织人选字段值表
 * 
 */
@Service
public class EntityC05ServiceImpl extends BaseManager<String, EntityC05> implements EntityC05Service {

	@Override
	public String entityDefName() {
		// A constant, so every call returns the same name.
		return "entity_c05";
	}
}
