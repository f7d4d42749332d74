/*
 * Serves audit logs over HTTP under /workbench/auditlog. A POST creates a log from request
 * parameters, and GET requests list logs by query, fetch one log, or fetch a log's detail. Each
 * handler passes straight through AuditLogService and wraps the result in a JSON response object.
 * The create path also stamps the operator and time before saving.
 */
package com.calrenor.pd.elearning.basic.core.audit.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditDetail;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLog;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLogQuery;
import com.calrenor.pd.elearning.basic.core.audit.service.AuditLogService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.Date;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.InitBinder;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/auditlog")
@Api("审计日志管理")
public class AuditLogController {

    @Autowired
    private AuditLogService auditLogService;

    /**
     * Applies only to the model attribute named auditLog; auditLogID is never bound from the
     * request, so a client can't supply an ID and push saveAuditLog into its update branch.
     */
    @InitBinder("auditLog")
    private void initAuditLogBinder(WebDataBinder binder) {
        binder.setDisallowedFields("auditLogID");
    }

    /**
     * 新增审计日志记录
     *
     * @param auditLog
     * @param userID
     * @return
     */
    @PostMapping
    @ApiOperation("新增审计日志")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "operateName", value = "操作名称", paramType = "query"),
            @ApiImplicitParam(name = "clientIp", value = "客服端IP", paramType = "query"),
            @ApiImplicitParam(name = "clientBrower", value = "客户端浏览器", paramType = "query"),
            @ApiImplicitParam(name = "requestUrl", value = "请求地址", paramType = "query"),
            @ApiImplicitParam(name = "requestMethod", value = "请求方法", paramType = "query"),
            @ApiImplicitParam(name = "moduleId", value = "模块ID", paramType = "query"),
    })
    public JsonObject<AuditLog> addAuditLog(@ApiIgnore @Valid AuditLog auditLog,
                                            @ApiParam(required = true, name = "authService.USERID", value = "操作人ID") @RequestHeader(name = "authService.USERID") String userID) {
        // Operator and date are set on the server after binding, overriding any values sent as
        // parameters; the user comes from the required authService.USERID header.
        auditLog.setOperateUserId(userID);
        auditLog.setOperateDate(new Date());
        auditLogService.saveAuditLog(auditLog);
        // The response returns the same instance that was passed to saveAuditLog.
        return new JsonSuccessObject<AuditLog>(auditLog);
    }


    /**
     * 分页条件查询审计日志列表
     *
     * @param query
     * @return
     */
    @GetMapping
    @ApiOperation("分页查询审计日志列表")
    @ApiImplicitParams(value = {
    })
    public JsonQueryObject<AuditLog> listAuditLog(@ApiIgnore AuditLogQuery query) {
        // The query is bound from request parameters and passed to the DAO unchanged.
        List<AuditLog> auditLogList = auditLogService.listAuditLog(query);
        // The results are stored on the query object itself and the whole query is returned, so
        // the response carries the query's own fields alongside the list.
        query.setResultList(auditLogList);
        return new JsonQueryObject(query);
    }


    /**
     * 根据审计日志编码查询审计日志
     *
     * @param auditLogID
     * @return
     */
    @GetMapping("/{auditLogID}")
    @ApiOperation("根据审计日志编码查询审计日志")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "auditLogID", value = "审计日志编码", required = true, paramType = "path"),
    })
    public JsonObject<AuditLog> getAuditLog(@PathVariable("auditLogID") String auditLogID) {
        AuditLog auditLog = auditLogService.getAuditLog(auditLogID);
        return new JsonSuccessObject(auditLog);
    }

    /**
     * 根据审计日志编码查询审计日志详情信息
     *
     * @param auditLogID
     * @return
     */
    @GetMapping("/detail/{auditLogID}")
    @ApiOperation("根据审计日志编码查询审计日志")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "auditLogID", value = "审计日志编码", required = true, paramType = "path"),
    })
    public JsonObject<AuditDetail> getAuditDetail(@PathVariable("auditLogID") String auditLogID) {
        // The path's log ID is used as the detail key, matching how addAuditLog stores a detail
        // under its log's ID.
        AuditDetail auditDetail = auditLogService.getAuditDetail(auditLogID);
        return new JsonSuccessObject(auditDetail);
    }

}
