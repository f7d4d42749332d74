package com.calrenor.pd.dj.domain.info.entity.b61.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b61.entity.EntityB61;

/**
 * 表B61的数据服务接口
 */
public interface EntityB61Service extends Manager<String, EntityB61> {

}
