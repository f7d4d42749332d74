/*
 * Spring service that reuses BaseManager for EntityD11 with String keys; its only own logic names
 * the entity definition it serves.
 */
package com.calrenor.pd.dj.domain.info.entity.d11.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d11.entity.EntityD11;
import com.calrenor.pd.dj.domain.info.entity.d11.service.EntityD11Service;

import org.springframework.stereotype.Service;

@Service
public class EntityD11ServiceImpl extends BaseManager<String, EntityD11> implements EntityD11Service {

	@Override
	public String entityDefName() {
		return "entity_d11";
	}
}
