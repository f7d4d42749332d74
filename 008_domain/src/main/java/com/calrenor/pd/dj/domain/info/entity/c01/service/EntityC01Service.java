package com.calrenor.pd.dj.domain.info.entity.c01.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c01.entity.EntityC01;

/**
 * 表C01的数据服务接口
 */
public interface EntityC01Service extends Manager<String, EntityC01> {

}
