package com.calrenor.pd.dj.domain.info.entity.d16.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d16.entity.EntityD16;

/**
 * 对象功能: 证件EntityD16 Service接口
 */
public interface EntityD16Service extends Manager<String,EntityD16> {

}
