package com.calrenor.pd.dj.domain.info.entity.c03b.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c03b.entity.EntityC03b;

/**
 * 党组织副类信息服务接口
 */
public interface EntityC03bService extends Manager<String,EntityC03b> {
	
}
