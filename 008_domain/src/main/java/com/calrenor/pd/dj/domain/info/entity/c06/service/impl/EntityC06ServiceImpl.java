/*
 * Spring service bean for String-keyed EntityC06 records: it takes its operations from BaseManager
 * and satisfies EntityC06Service, adding only the entity definition name below.
 */
package com.calrenor.pd.dj.domain.info.entity.c06.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.c06.entity.EntityC06;
import com.calrenor.pd.dj.domain.info.entity.c06.service.EntityC06Service;

import org.springframework.stereotype.Service;

/**
 * 实体类ServiceImpl类
 */
@Service
public class EntityC06ServiceImpl extends BaseManager<String, EntityC06> implements EntityC06Service {

	@Override
	public String entityDefName() {
		return "entity_c06";
	}
}
