package com.calrenor.pd.dj.domain.info.entity.c05.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.info.entity.c05.entity.EntityC05;

/**
* @ClassName:  EntityC05Service   
* @Description: 组织人选字段值表
*
*/
public interface EntityC05Service extends  Manager<String,EntityC05> {

}
