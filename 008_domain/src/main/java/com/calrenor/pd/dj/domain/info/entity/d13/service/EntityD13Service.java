package com.calrenor.pd.dj.domain.info.entity.d13.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d13.entity.EntityD13;

/**
 * Service接口。
 * 备注：校友人才信息
 */
public interface EntityD13Service extends Manager<String, EntityD13> {
}
