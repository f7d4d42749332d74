/*
 * Declares the three operations ToolLogController delegates to, one per endpoint; each returns the
 * payload for a success response or throws JsonException, whose data, code and message the
 * controller turns into the error response.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.web;

import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack1.ToolLogResponse;
import com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack2.DeleteToolLogResponse;
import com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack3.GetLogResponse;

import java.util.List;

/**
 * 导入工具日志资源
 */
public interface ToolLogControllerProxy {

    List<ToolLogResponse> toolLog(
        List<String> objectType
    ) throws JsonException;

    DeleteToolLogResponse deleteToolLog(
        List<String> logIds
    ) throws JsonException;

    GetLogResponse getLog(
        String logId
    ) throws JsonException;
}
