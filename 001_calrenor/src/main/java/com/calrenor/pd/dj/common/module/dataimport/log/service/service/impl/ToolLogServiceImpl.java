/*
 * Registers a Spring service for ToolLog records whose behaviour comes from BaseManager; the only
 * code here overrides entityDefName to supply the fixed name tool_log.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.service.service.impl;

import com.calrenor.kduck.base.core.manager.impl.BaseManager;
import com.calrenor.pd.dj.common.module.dataimport.log.service.entity.ToolLog;
import com.calrenor.pd.dj.common.module.dataimport.log.service.service.ToolLogService;

import org.springframework.stereotype.Service;

@Service
public class ToolLogServiceImpl extends BaseManager<String, ToolLog> implements ToolLogService {

    @Override
    public String entityDefName() {
        return "tool_log";
    }
}
