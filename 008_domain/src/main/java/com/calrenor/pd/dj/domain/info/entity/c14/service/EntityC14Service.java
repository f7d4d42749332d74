package com.calrenor.pd.dj.domain.info.entity.c14.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c14.entity.EntityC14;

/**
 * <p>Title: EntityC14Service</p>
 * <p>Description: 业务逻辑接口类</p>
 */

public interface EntityC14Service
		extends
			Manager<String, EntityC14> {

}
