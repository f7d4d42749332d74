/*
 * Declares the service type for ToolLog records keyed by String, adding nothing to Manager.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.service.service;

import com.calrenor.kduck.base.core.manager.Manager;
import com.calrenor.pd.dj.common.module.dataimport.log.service.entity.ToolLog;

public interface ToolLogService extends Manager<String, ToolLog> {
}
