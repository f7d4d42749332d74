/*
 * Registers the EntityD16Service contract as a Spring bean; BaseManager, keyed by String, supplies
 * the operations, and this class adds only the entity definition name.
 */
package com.calrenor.pd.dj.domain.info.entity.d16.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d16.entity.EntityD16;
import com.calrenor.pd.dj.domain.info.entity.d16.service.EntityD16Service;

import org.springframework.stereotype.Service;

/**
 * 对象功能: 证件EntityD16 Service类
 */
@Service
public class EntityD16ServiceImpl extends BaseManager<String,EntityD16> implements EntityD16Service{

	/**
	 * The returned name is the only per-entity setting this class contributes.
	 */
	@Override
	public String entityDefName() {
		return "entity_d16";
	}
}
