package com.calrenor.pd.dj.domain.info.entity.db01.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.db01.entity.EntityDb01;

/**
 * 实体类Service接口定义
 */
public interface EntityDb01Service extends Manager<String, EntityDb01> {
    
}
