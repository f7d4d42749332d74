/*
 * Spring registers this as the String-keyed manager for EntityB13. Every operation is inherited
 * from BaseManager, and this class only reports the entity definition name entity_b13.
 */
package com.calrenor.pd.dj.domain.info.entity.b13.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.domain.info.entity.b13.entity.EntityB13;
import com.calrenor.pd.dj.domain.info.entity.b13.service.EntityB13Service;

import org.springframework.stereotype.Service;

/**
 * 党员奖励信息ServiceImpl
 * 
 */
@Service
public class EntityB13ServiceImpl extends BaseManager<String, EntityB13> implements EntityB13Service{
	@Override
	public String entityDefName() {
		// 创建实体时设置的唯一标识。
		return "entity_b13";
	}

}
