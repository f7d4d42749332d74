package com.calrenor.pd.dj.domain.info.entity.b41.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b41.entity.EntityB41;

/**
 * 党务工作Service
 */
public interface EntityB41Service extends Manager<String, EntityB41> {

}
