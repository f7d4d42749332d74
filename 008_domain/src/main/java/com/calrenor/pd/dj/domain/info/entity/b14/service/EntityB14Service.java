package com.calrenor.pd.dj.domain.info.entity.b14.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b14.entity.EntityB14;

/**
 * 属地管理信息(B14)服务
 */
public interface EntityB14Service extends Manager<String, EntityB14> {

}
