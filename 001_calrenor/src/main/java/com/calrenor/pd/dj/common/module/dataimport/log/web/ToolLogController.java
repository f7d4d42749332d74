/*
 * Exposes three HTTP endpoints for import logs: listing by object type, deleting by ids, and
 * fetching one log by id. Each handler hands its request parameters unchanged to the injected
 * ToolLogControllerProxy and wraps the returned value in a JsonObject. A JsonException from the
 * proxy is not rethrown but turned into a JsonObject carrying the exception's data, code and
 * message, so success and failure both answer with the same wrapper type.
 */
package com.calrenor.pd.dj.common.module.dataimport.log.web;

import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack1.ToolLogResponse;
import com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack2.DeleteToolLogResponse;
import com.calrenor.pd.dj.common.module.dataimport.log.web.json.pack3.GetLogResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 导入工具日志资源
 */
@RestController
@RequestMapping
@Api(tags = "导入工具日志")
@ModelResource
public class ToolLogController {

    /**
     * Set only by the constructor, where Spring supplies the ToolLogControllerProxy bean when the
     * controller is created.
     */
    private ToolLogControllerProxy toolLogControllerProxy;

    @Autowired
    public ToolLogController(ToolLogControllerProxy toolLogControllerProxy){
        this.toolLogControllerProxy = toolLogControllerProxy;
    }

    @GetMapping("/toolLog/toolLog")
    @ApiOperation("日志列表")
    @ModelOperate(name = "日志列表")
    @ApiParamRequest(
        @ApiField(name = "objectType", value = "导入对象类型", paramType = "query")
    )
    public JsonObject toolLog(
        @RequestParam(name = "objectType", required = false) List<String> objectType){
        // objectType is optional, so it arrives as null when the query omits it, and that null is
        // passed on to the proxy as is.
        try {
            List<ToolLogResponse> jsonValue = toolLogControllerProxy.toolLog(objectType);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    @DeleteMapping("/toolLog/deleteToolLog")
    @ApiOperation("删除日志")
    @ModelOperate(name = "删除日志")
    @ApiParamRequest(
        @ApiField(name = "logIds", value = "日志ids", paramType = "query")
    )
    public JsonObject deleteToolLog(
        @RequestParam(name = "logIds") List<String> logIds){
        // logIds is required, so Spring refuses a request without it before this method runs; a
        // comma-separated value such as a,b binds as two ids.
        try {
            DeleteToolLogResponse jsonValue = toolLogControllerProxy.deleteToolLog(logIds);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    @GetMapping("/toolLog/getLog")
    @ApiOperation("日志详情")
    @ModelOperate(name = "日志详情")
    @ApiParamRequest(
        @ApiField(name="logId", value="日志id", paramType = "query")
    )
    public JsonObject getLog(
        @RequestParam(name="logId") String logId){
        // Only JsonException is caught here; any other exception leaves the method and is handled
        // by Spring's error handling.
        try {
            GetLogResponse jsonValue = toolLogControllerProxy.getLog(logId);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }
}
