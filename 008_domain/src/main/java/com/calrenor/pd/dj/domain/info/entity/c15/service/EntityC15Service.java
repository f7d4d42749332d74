package com.calrenor.pd.dj.domain.info.entity.c15.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c15.entity.EntityC15;

/**
 * 农牧渔业/林业/采矿业接口
 */
public interface EntityC15Service extends Manager<String,EntityC15>  {
}
