package com.calrenor.pd.dj.domain.info.entity.d14.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d14.entity.EntityD14;

/**
 * 家庭成员 Service接口层
 */
public interface EntityD14Service extends Manager<String, EntityD14> {

}
