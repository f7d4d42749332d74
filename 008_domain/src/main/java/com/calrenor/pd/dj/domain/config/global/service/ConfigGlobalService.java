/*
 * Manager whose get() returns the stored global config row, seeding defaults when none exists.
 */
package com.calrenor.pd.dj.domain.config.global.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.domain.config.global.entity.ConfigGlobal;

/**
* 系统全局配置表服务类接口
*
*/
public interface ConfigGlobalService extends Manager<String, ConfigGlobal> {

    ConfigGlobal get();
}
