package com.calrenor.pd.dj.domain.info.entity.d15.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.d15.entity.EntityD15;

/**
 * Description：党务工作者关联实体表 服务接口
 * 
 */
public interface EntityD15Service extends Manager<String, EntityD15>{
}
