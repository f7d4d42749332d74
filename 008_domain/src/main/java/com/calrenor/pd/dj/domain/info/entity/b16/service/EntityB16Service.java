package com.calrenor.pd.dj.domain.info.entity.b16.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b16.entity.EntityB16;

/**
 * Description: 用于组织机构实体表
 *
 */
public interface EntityB16Service extends Manager<String, EntityB16> {
}
