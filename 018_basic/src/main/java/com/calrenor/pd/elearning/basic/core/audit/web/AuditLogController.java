/*
 * Exposes audit-log records over HTTP under /workbench/auditlog: a POST creates a record, and GETs
 * page through records, fetch one by id, or fetch its detail. Each handler hands its input to the
 * injected AuditLogService and wraps the result in a JSON envelope. On create, the operator id and
 * the timestamp are set on the server after binding, so they replace any values the client sent
 * for those fields.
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
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/auditlog")
@Api(value = "审计日志管理")
public class AuditLogController{

	@Autowired
	private AuditLogService auditLogService;
	

	/**
	 * 新增审计日志
	 * @param auditLog
	 * @param userID
	 * @return
	 */
	@PostMapping
	@ApiOperation(value = "新增审计日志")
	@ApiImplicitParams({
		// The AuditLog argument is hidden from Swagger by @ApiIgnore, so these entries are what
		// the API docs list. Spring binds the request parameters onto AuditLog properties by name,
		// not from a JSON body, and @Valid rejects the request before the method body runs.
		@ApiImplicitParam(name = "operateName", value = "操作名称", paramType = "query"),
		@ApiImplicitParam(name = "clientIp", value = "客服端IP", paramType = "query"),
		@ApiImplicitParam(name = "clientBrower", value = "客户端浏览器", paramType = "query"),
		@ApiImplicitParam(name = "requestUrl", value = "请求地址", paramType = "query"),
		@ApiImplicitParam(name = "requestMethod", value = "请求方法", paramType = "query"),
		@ApiImplicitParam(name = "moduleId", value = "模块ID", paramType = "query"),
	})
	public JsonObject<AuditLog> addAuditLog(
			@ApiIgnore @Valid AuditLog auditLog,
			@ApiParam(name="authService.USERID",value="操作人ID",required=true) 
			@RequestHeader(name="authService.USERID") String userID) {
		// The required header supplies the operator, so a request without it fails before reaching
		// here.
		auditLog.setOperateUserId(userID);
		// Uses the server clock, not a client-supplied time.
		auditLog.setOperateDate(new Date());
		this.auditLogService.saveAuditLog(auditLog);
		// The response echoes the same instance that was passed to saveAuditLog.
		return new JsonSuccessObject<AuditLog>(auditLog);
	}

	/**
	 * 审计日志分页查询
	 * @param auditLogQuery
	 * @return
	 */
	@GetMapping
	@ApiOperation(value = "分页查询审计日志列表")
	@ApiImplicitParams({})
    public JsonQueryObject<AuditLog> listAuditLog(@ApiIgnore AuditLogQuery auditLogQuery){
		List<AuditLog> auditLogList = this.auditLogService.listAuditLog(auditLogQuery);
		// The bound query object carries the results back, so the response keeps the caller's
		// paging and filter fields alongside the list.
		auditLogQuery.setResultList(auditLogList);
		return new JsonQueryObject<AuditLog>(auditLogQuery);
    }
	

	/**
	 * 根据审计日志编码查询审计日志
	 * @param auditLogID
	 * @return
	 */
	@GetMapping(value="/{auditLogID}")
    @ApiOperation(value = "根据审计日志编码查询审计日志")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "auditLogID", value = "审计日志编码", paramType = "path", required = true)
	})
    public JsonObject<AuditLog> getAuditLog(@PathVariable("auditLogID") String auditLogID){
		AuditLog auditLog = this.auditLogService.getAuditLog(auditLogID);
		// There is no null check here: an unknown id still gets a success envelope carrying
		// whatever the service returned.
		return new JsonSuccessObject<AuditLog>(auditLog);
    }

	/**
	 * 根据审计日志编码查询审计日志详情
	 * @param auditLogID
	 * @return
	 */
	@GetMapping("/detail/{auditLogID}")
	@ApiOperation(value = "根据审计日志编码查询审计日志")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "auditLogID", value = "审计日志编码", paramType = "path", required = true)
	})
	public JsonObject<AuditDetail> getAuditDetail(@PathVariable("auditLogID") String auditLogID){
		// The separate /detail prefix keeps this route from being matched by /{auditLogID}.
		return new JsonSuccessObject<>(this.auditLogService.getAuditDetail(auditLogID));
	}


}
