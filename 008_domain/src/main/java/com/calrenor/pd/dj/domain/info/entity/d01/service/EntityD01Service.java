package com.calrenor.pd.dj.domain.info.entity.d01.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d01.entity.EntityD01;

/**
 *
 *  相关实体Service接口
 */
public interface EntityD01Service extends Manager<String, EntityD01> {
}
