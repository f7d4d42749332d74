/*
 * Exposes create, update, delete, detail and list endpoints under /configActivityPlan for workflow
 * step configurations, each a thin adapter over ConfigActivityPlanControllerProxy. Every handler
 * passes the bound request data straight to the matching proxy method and wraps whatever it
 * returns in a JsonObject. When the proxy throws JsonException, the handler builds the response
 * from the exception's data, code and message and returns it as a normal reply. Other exception
 * types are not caught and leave the handler unchanged. The only state is the proxy reference, set
 * once at construction and shared by all requests.
 */
package com.calrenor.pd.dj.partyfee.application.bpmconfig.web;

import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack3.DeleteBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack4.GetConfigBpmResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.json.pack5.ListBpmConfigResponse;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.model.AddFeeBpmConfigModel;
import com.calrenor.pd.dj.partyfee.application.bpmconfig.web.model.UpdateFeeBpmConfigModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping
@Api(tags = "活动方案及报销适应性配置")
@ModelResource
public class ConfigActivityPlanController {
	/**
	 * Holds all the logic behind these endpoints; the handlers add nothing beyond request binding
	 * and wrapping the result or error in a JsonObject.
	 */
	private ConfigActivityPlanControllerProxy configActivityPlanControllerProxy;

	/**
	 * Constructor injection: Spring supplies whichever bean implements
	 * ConfigActivityPlanControllerProxy, so this controller cannot be created without one.
	 */
	@Autowired
	public ConfigActivityPlanController(ConfigActivityPlanControllerProxy configActivityPlanControllerProxy) {
		this.configActivityPlanControllerProxy = configActivityPlanControllerProxy;
	}

	/**
	 * The model has no binding annotation, so Spring fills its properties from same-named request
	 * parameters, which is why every field is documented with paramType query. A parameter that is
	 * absent stays unset on the model and is still passed to the proxy.
	 */
	@PostMapping("/configActivityPlan/addFeeBpmConfig")
	@ApiOperation("01新增党费工作流适应性配置")
	@ModelOperate(name = "01新增党费工作流适应性配置")
	@ApiParamRequest({@ApiField(name = "linkName",value = "环节名称",paramType = "query"),
			@ApiField(name = "processingOrg",value = "处理党组织:申请党支部APPLY_FOR_PARTY_BRANCH,申请党支部上一级党总支HIGHER_PARTY_BRANCH,申请党支部上一级党委HIGHER_PARTY_COMMITTEE",paramType = "query"),
			@ApiField(name = "processingRoles",value = "处理角色",paramType = "query"),
			@ApiField(name = "processingStations",value = "处理岗位",paramType = "query"),
			@ApiField(name = "processingMode",value = "处理方式:抢占式SEIZE",paramType = "query"),
			@ApiField(name = "sendTask",value = "是否发送待办 0否，1是",paramType = "query"),
			@ApiField(name = "sendNotice",value = "是否发送通知 0否，1是",paramType = "query"),
			@ApiField(name = "rejectName",value = "驳回环节名称",paramType = "query"),
			@ApiField(name = "bpmType",value = "配置所属流程类型:活动方案ACTIVITY_TYPE,报销EXPENSE_TYPE",paramType = "query"),
			@ApiField(name = "orderNum",value = "排序",paramType = "query"),})
	public JsonObject addFeeBpmConfig(AddFeeBpmConfigModel addFeeBpmConfigModel) {
		try {
			// The proxy's AddFeeBpmConfigResponse becomes the payload of a JsonObject built with
			// only a data argument, the constructor used for every successful reply here.
			return	new JsonObject(configActivityPlanControllerProxy.addFeeBpmConfig(addFeeBpmConfigModel));
		}catch (JsonException e) {
			// Carries the proxy's error code, message and optional data to the client in the same
			// JsonObject shape as a success, rather than letting the exception reach the
			// framework.
			JsonObject json = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return json;
		}
	}

	/**
	 * Binds the same fields as the add endpoint plus activityConfigId, which identifies the
	 * configuration being replaced.
	 */
	@PutMapping("/configActivityPlan/updateFeeBpmConfig")
	@ApiOperation("02修改党费工作流适应性配置")
	@ModelOperate(name = "02修改党费工作流适应性配置")
	@ApiParamRequest({@ApiField(name = "activityConfigId",value = "配置id",paramType = "query"),
			@ApiField(name = "linkName",value = "环节名称",paramType = "query"),
			@ApiField(name = "processingOrg",value = "处理党组织:申请党支部APPLY_FOR_PARTY_BRANCH,申请党支部上一级党总支HIGHER_PARTY_BRANCH,申请党支部上一级党委HIGHER_PARTY_COMMITTEE",paramType = "query"),
			@ApiField(name = "processingRoles",value = "处理角色",paramType = "query"),
			@ApiField(name = "processingStations",value = "处理岗位",paramType = "query"),
			@ApiField(name = "processingMode",value = "处理方式:抢占式SEIZE",paramType = "query"),
			@ApiField(name = "sendTask",value = "是否发送待办 0否，1是",paramType = "query"),
			@ApiField(name = "sendNotice",value = "是否发送通知 0否，1是",paramType = "query"),
			@ApiField(name = "rejectName",value = "驳回环节名称",paramType = "query"),
			@ApiField(name = "bpmType",value = "配置所属流程类型:活动方案ACTIVITY_TYPE,报销EXPENSE_TYPE",paramType = "query"),
			@ApiField(name = "orderNum",value = "排序",paramType = "query"),})
	public JsonObject updateFeeBpmConfig(UpdateFeeBpmConfigModel updateFeeBpmConfigModel) {
		try {
			// Whatever UpdateFeeBpmConfigResponse the proxy returns is passed through unchanged as
			// the response payload.
			return	new JsonObject(configActivityPlanControllerProxy.updateFeeBpmConfig(updateFeeBpmConfigModel));
		}catch (JsonException e) {
			JsonObject json = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return json;
		}
	}

	@DeleteMapping("/configActivityPlan/deleteBpmConfig")
	@ApiOperation("03删除党费工作流适应性配置")
	@ModelOperate(name = "03删除党费工作流适应性配置")
	@ApiParamRequest(@ApiField(name = "activityConfigIds",value = "配置ids",paramType = "query"))
	public JsonObject deleteBpmConfig(@RequestParam(name = "activityConfigIds") List<String> activityConfigIds) {
		try {
			// The ids are passed on as bound, so duplicates or an empty element reach the proxy
			// unfiltered.
			DeleteBpmConfigResponse jsonValue = configActivityPlanControllerProxy.deleteBpmConfig(activityConfigIds);
			return	new JsonObject(jsonValue);
		}catch (JsonException e) {
			JsonObject json = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return json;
		}
	}

	/**
	 * activityConfigId is required, so a missing id is rejected by Spring before the proxy is
	 * called.
	 */
	@GetMapping("/configActivityPlan/getConfigBpm")
	@ApiOperation("获取党费工作流适应性配置详情")
	@ModelOperate(name = "获取党费工作流适应性配置详情")
	@ApiParamRequest(@ApiField(name = "activityConfigId",value = "配置id",paramType = "query"))
	public JsonObject getConfigBpm(@RequestParam(name = "activityConfigId") String activityConfigId) {
		try {
			GetConfigBpmResponse jsonValue = configActivityPlanControllerProxy.getConfigBpm(activityConfigId);
			return	new JsonObject(jsonValue);
		}catch (JsonException e) {
			JsonObject json = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return json;
		}
	}

	/**
	 * bpmType is required and is forwarded as a raw string. Values outside the documented
	 * ACTIVITY_TYPE and EXPENSE_TYPE are not checked here; the proxy decides how to handle them.
	 */
	@GetMapping("/configActivityPlan/listBpmConfig")
	@ApiOperation("获取党费工作流适应性配置列表")
	@ModelOperate(name = "获取党费工作流适应性配置列表")
	@ApiParamRequest(@ApiField(name = "bpmType",value = "配置所属流程类型:活动方案ACTIVITY_TYPE,报销EXPENSE_TYPE",paramType = "query"))
	public JsonObject listBpmConfig(@RequestParam(name = "bpmType") String bpmType) {
		try {
			// The list is wrapped as a single JsonObject payload, so an empty result is still
			// returned as a success.
			List<ListBpmConfigResponse> jsonValue = configActivityPlanControllerProxy.listBpmConfig(bpmType);
			return	new JsonObject(jsonValue);
		}catch (JsonException e) {
			JsonObject json = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return json;
		}
	}
}
