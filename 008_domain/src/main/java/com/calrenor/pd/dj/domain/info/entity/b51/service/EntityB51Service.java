package com.calrenor.pd.dj.domain.info.entity.b51.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.b51.entity.EntityB51;

/**
 * 组成人员Service
 */
public interface EntityB51Service extends Manager<String, EntityB51> {

}
