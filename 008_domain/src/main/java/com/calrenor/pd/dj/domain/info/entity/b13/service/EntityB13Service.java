package com.calrenor.pd.dj.domain.info.entity.b13.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b13.entity.EntityB13;

/**
 * 党员奖励信息Service
 * 
 */
public interface EntityB13Service extends Manager<String, EntityB13> {
}
