/*
 * Spring-registered manager for EntityD15 records keyed by String, adding only an entity
 * definition name to BaseManager.
 */
package com.calrenor.pd.dj.domain.info.entity.d15.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.d15.entity.EntityD15;
import com.calrenor.pd.dj.domain.info.entity.d15.service.EntityD15Service;

import org.springframework.stereotype.Service;

/**
 * Description：党务工作者关联实体表 服务实现
 * 
 */

@Service
public class EntityD15ServiceImpl extends BaseManager<String, EntityD15> implements EntityD15Service {

	/**
	 * Returns the same fixed name on every call.
	 */
	@Override
	public String entityDefName() {
		return "entity_d15";
	}

}
