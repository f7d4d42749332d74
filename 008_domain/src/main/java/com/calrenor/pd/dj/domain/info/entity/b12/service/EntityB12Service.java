package com.calrenor.pd.dj.domain.info.entity.b12.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b12.entity.EntityB12;

/**
 * 民主测评表的服务类
 */

public interface EntityB12Service extends Manager<String, EntityB12> {

}
