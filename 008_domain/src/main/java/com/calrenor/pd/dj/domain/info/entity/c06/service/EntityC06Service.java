package com.calrenor.pd.dj.domain.info.entity.c06.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c06.entity.EntityC06;

/**
 * 实体类Service操作接口类
 */
public interface EntityC06Service extends Manager<java.lang.String, EntityC06> {
}
