package com.calrenor.pd.dj.domain.info.entity.b02.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b02.entity.EntityB02;

/**
 * describe: 集合服务接口
 *
 */
public interface EntityB02Service extends Manager<String, EntityB02> {

}
