/*
 * REST endpoints under /module/dynamicform/form/property for configuring the property groups of a
 * dynamic form and the properties placed in those groups. Each handler binds request parameters
 * onto plain strings, arrays or model objects. It hands them to FormGroupService and wraps the
 * result, or the shared SUCCESS constant, in a JsonObject. listFormGroup also uses
 * BizEntityService to attach a business entity to each returned group. Adding or updating a group
 * is rejected before the service is called when entityId is blank. Deleting groups is refused
 * while the service reports properties under them.
 */
package com.calrenor.pd.dj.dynamicform.form.web;

import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.biz.entity.service.BizEntity;
import com.calrenor.pd.dj.biz.entity.service.BizEntityService;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroup;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroupService;
import com.calrenor.pd.dj.dynamicform.form.service.FormProperty;
import com.calrenor.pd.dj.dynamicform.form.web.model.FormGroupArrayModel;
import com.calrenor.pd.dj.dynamicform.form.web.model.FormPropertyArrayModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import springfox.documentation.annotations.ApiIgnore;

/**
 * Registered under an explicit bean name rather than the one Spring would derive from the class
 * name; every path mapped below is relative to the class-level request mapping.
 */
@RestController("dfsFormGroupController")
@RequestMapping("/module/dynamicform/form/property")
@Api(tags = "DF-动态表单配置")
@ModelResource("DF-动态表单配置")
public class FormGroupController {

	/**
	 * Receives every group and property operation; apart from these two injected references the
	 * controller holds no state, so handlers share nothing between requests.
	 */
	@Autowired
	private FormGroupService formGroupService;
	/**
	 * Used by listFormGroup alone, to look up the business entity for each group that carries an
	 * entity id.
	 */
	@Autowired
	private BizEntityService bizEntityService;

	/**
	 * 获取指定表单的属性分组列表
	 * @param formId
	 * @return
	 */
	@GetMapping("/group/list")
	@ApiOperation("获取指定表单的属性分组列表")
	@ApiImplicitParams({
			// Swagger metadata only; Spring binds the value to the formId method parameter by its
			// name.
			@ApiImplicitParam(name = "formId",  value = "表单ID",  paramType = "query"),
	})
	@ModelOperate(name = "获取指定表单的属性分组列表")
	public JsonObject listFormGroup(String formId) {
		// The returned list may be null or empty; the check below skips enrichment in both cases.
		List<FormGroup> formGroupList = formGroupService.listGroup(formId);
		//补充FormGroup的业务实体信息
		if(!CollectionUtils.isEmpty(formGroupList)) {
			// Mutates the groups in place, so the list returned to the client is the same list the
			// service returned, now with bizEntity filled where an id exists.
			formGroupList.stream().forEach(formGroup -> {
				String entityId = formGroup.getEntityId();
				// StringUtils.isEmpty treats null and "" as empty, so those groups keep their
				// bizEntity untouched; a whitespace-only id such as " " is not empty and is still
				// looked up.
				if(!StringUtils.isEmpty(entityId)){
					// One service call per group with an entity id: a form with five such groups
					// triggers five separate lookups.
					BizEntity bizEntity = bizEntityService.getBizEntity(entityId);
					// Whatever getBizEntity returns is set, including null when nothing matches.
					formGroup.setBizEntity(bizEntity);
				}
			});
		}
		// Reached on every path, so a null or empty list is still wrapped and returned as a
		// successful response.
		return new JsonObject(formGroupList);
	}

	/**
	 * 新增表单属性分组
	 * @param formGroup
	 * @return
	 */
	@PostMapping("/group/add")
	@ApiOperation("新增表单属性分组")
	@ApiImplicitParams({
			// Only entityId is marked required, matching the hasText check at the top of
			// addFormGroup.
			@ApiImplicitParam(name = "groupName",  value = "分组名称",  paramType = "query"),
			@ApiImplicitParam(name = "displayName",  value = "显示名称",  paramType = "query"),
			@ApiImplicitParam(name = "groupCode",  value = "分组编码",  paramType = "query"),
			@ApiImplicitParam(name = "isNotNull",  value = "是否必填",  paramType = "query"),
			@ApiImplicitParam(name = "isEnabled",  value = "是否启用",  paramType = "query"),
			@ApiImplicitParam(name = "orderNum",  value = "排序",  paramType = "query"),
			@ApiImplicitParam(name = "groupType",  value = "分组类型",  paramType = "query"),
			@ApiImplicitParam(name = "groupTips",  value = "分组提示",  paramType = "query"),
			@ApiImplicitParam(name = "entityId",  value = "业务实体主键",  paramType = "query", required = true),
			@ApiImplicitParam(name = "formId",  value = "表单ID",  paramType = "query"),
	})
	@ModelOperate(name = "新增表单属性分组")
	public JsonObject addFormGroup(@ApiIgnore FormGroup formGroup) {
		//关联业务实体id不能为空
		if(!StringUtils.hasText(formGroup.getEntityId())) {
			// The failure response is built by hand: the FAIL constant's code plus a message about
			// the missing business entity, so the client sees the usual failure code with this
			// specific text.
			JsonObject jsonFailed = new JsonObject();
			jsonFailed.setCode(JsonObject.FAIL.getCode());
			jsonFailed.setMessage("未绑定业务实体，无法保存！");
			return jsonFailed;
		}
		// formId is read from the same bound object and passed separately; the service returns the
		// new group's id.
		String groupId = formGroupService.addGroup(formGroup.getFormId(), formGroup);
		// The new id is returned as the response data so the client can address the group in later
		// update, sort or delete calls.
		return new JsonObject(groupId);
	}

	/**
	 * 更新表单属性分组
	 * @param formGroup
	 * @return
	 */
	@PutMapping("/group/update")
	@ApiOperation("更新表单属性分组")
	@ApiImplicitParams({
			// groupId selects the row to update; the remaining fields are bound onto FormGroup by
			// matching parameter names.
			@ApiImplicitParam(name = "groupId",  value = "表单属性分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "groupName",  value = "分组名称",  paramType = "query"),
			@ApiImplicitParam(name = "groupCode",  value = "分组编码",  paramType = "query"),
			@ApiImplicitParam(name = "displayName",  value = "显示名称",  paramType = "query"),
			@ApiImplicitParam(name = "isNotNull",  value = "是否必填",  paramType = "query"),
			@ApiImplicitParam(name = "isEnabled",  value = "是否启用",  paramType = "query"),
			@ApiImplicitParam(name = "orderNum",  value = "排序",  paramType = "query"),
			@ApiImplicitParam(name = "groupType",  value = "分组类型",  paramType = "query"),
			@ApiImplicitParam(name = "groupTips",  value = "分组提示",  paramType = "query"),
			@ApiImplicitParam(name = "entityId",  value = "业务实体主键",  paramType = "query"),
			@ApiImplicitParam(name = "formId",  value = "表单ID",  paramType = "query"),
	})
	@ModelOperate(name = "更新表单属性分组")
	public JsonObject updateFormGroup(@ApiIgnore FormGroup formGroup) {
		//关联业务实体id不能为空
		if(!StringUtils.hasText(formGroup.getEntityId())) {
			// Same rejection as in addFormGroup: hasText treats null, "" and whitespace-only
			// values such as " " as missing, and the service is never called.
			JsonObject jsonFailed = new JsonObject();
			jsonFailed.setCode(JsonObject.FAIL.getCode());
			jsonFailed.setMessage("未绑定业务实体，无法保存！");
			return jsonFailed;
		}
		// The whole bound object is passed on; how fields absent from the request are treated is
		// decided inside updateGroup.
		formGroupService.updateGroup(formGroup);
		// No data is returned, only the shared SUCCESS constant.
		return JsonObject.SUCCESS;
	}


	/**
	 * 删除表单属性分组
	 * @return
	 */
	@DeleteMapping("/group/delete")
	@ApiOperation("删除表单属性分组")
	@ApiImplicitParams({
			// Spring binds repeated ids parameters, or a single comma-separated value, onto the
			// String[] parameter.
			@ApiImplicitParam(name = "ids",  value = "业务实体属性ID",  paramType = "query"),
	})
	@ModelOperate(name = "删除表单属性分组")
	public JsonObject deleteFormGroup(String[] ids) {
		//若分组下含有字段，提示先移除字段
		if(formGroupService.checkExistsProperty(ids)){
			// When the service reports properties under the given ids, nothing is deleted; the
			// request fails as a whole rather than removing the empty groups among them.
			JsonObject jsonObject = new JsonObject();
			// This failure uses the literal code -1 together with the message asking the user to
			// remove the group's fields first.
			jsonObject.setCode(-1);
			jsonObject.setMessage("请先移除分组下的字段");
			return jsonObject;
		}
		// Reached only after checkExistsProperty returned false for the same ids array.
		formGroupService.deleteGroup(ids);
		return JsonObject.SUCCESS;
	}

	/**
	 * 调整表单属性分组显示顺序
	 * @return
	 */
	@PutMapping("/group/sort")
	@ApiOperation("调整表单属性分组顺序")
	@ApiImplicitParams({
			// Both ids and formId are passed straight through; the rule for placing sourceId
			// relative to targetId is applied inside sortGroup.
			@ApiImplicitParam(name = "sourceId",  value = "原表单属性分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "targetId",  value = "目标表单属性分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "formId",  value = "表单ID",  paramType = "query"),
	})
	@ModelOperate(name = "调整表单属性分组顺序")
	public JsonObject sortFormGroup(String sourceId, String targetId, String formId) {
		// No validation here; the response is SUCCESS whenever sortGroup returns without throwing.
		formGroupService.sortGroup(sourceId, targetId, formId);
		return JsonObject.SUCCESS;
	}

	/**
	 * 批量更新表单属性分组
	 * @param formGroupArrayModel
	 * @return
	 */
	@PutMapping("/group/batchUpdate")
	@ApiOperation("批量更新表单属性分组")
	@ApiImplicitParams({
			// These names describe FormGroup fields; the method actually binds them through
			// FormGroupArrayModel, whose list getter feeds the service.
			@ApiImplicitParam(name = "groupName",  value = "分组名称",  paramType = "query"),
			@ApiImplicitParam(name = "displayName",  value = "显示名称",  paramType = "query"),
			@ApiImplicitParam(name = "isNotNull",  value = "是否必填",  paramType = "query"),
			@ApiImplicitParam(name = "isEnabled",  value = "是否启用",  paramType = "query"),
			@ApiImplicitParam(name = "orderNum",  value = "排序",  paramType = "query"),
			@ApiImplicitParam(name = "groupType",  value = "分组类型",  paramType = "query"),
			@ApiImplicitParam(name = "formId",  value = "表单ID",  paramType = "query"),
	})
	@ModelOperate(name = "批量更新表单属性分组")
	public JsonObject batchUpdateFormGroup(FormGroupArrayModel formGroupArrayModel) {
		// The bound list is passed to the service in a single call; no per-group entity lookup or
		// check runs in this handler.
		formGroupService.batchUpdateGroup(formGroupArrayModel.getFormGroupList());
		return JsonObject.SUCCESS;
	}

	/**
	 * 获取指定表单的属性列表，按照分组封装
	 * @return
	 */
	@GetMapping("/listByForm")
	@ApiOperation("获取指定表单的属性列表，按照分组封装")
	@ApiImplicitParams({
			// formId is bound from the query parameter of the same name.
			@ApiImplicitParam(name = "formId",  value = "表单ID",  paramType = "query"),
	})
	@ModelOperate(name = "获取指定表单的属性列表，按照分组封装")
	public JsonObject listFormPropertyByFormId(String formId) {
		// Unlike listFormGroup, no business entity lookup happens here; the groups are returned
		// exactly as listGroupByFormId builds them.
		List<FormGroup> formGroupList = formGroupService.listGroupByFormId(formId);
		return new JsonObject(formGroupList);
	}

	/**
	 * 获取指定的表单属性分组的属性列表
	 * @return
	 */
	@GetMapping("/listByGroup")
	@ApiOperation("获取指定的表单属性分组的属性列表")
	@ApiImplicitParams({
			// groupId is bound from the query parameter of the same name.
			@ApiImplicitParam(name = "groupId",  value = "分组ID",  paramType = "query"),
	})
	@ModelOperate(name = "获取指定的表单属性分组的属性列表")
	public JsonObject listFormPropertyByGroupId(String groupId) {
		// Delegates to listProperty and wraps the list unchanged, whether it is empty or not.
		List<FormProperty> formPropertyList = formGroupService.listProperty(groupId);
		return new JsonObject(formPropertyList);
	}

	/**
	 * 批量添加业务实体属性到表单分组
	 * @param formPropertyArrayModel
	 * @return
	 */
	@PostMapping("/batchAdd")
	@ApiOperation("批量添加业务实体属性到表单分组")
	@ApiImplicitParams({
			// Swagger lists per-property fields, while binding goes through FormPropertyArrayModel
			// plus a separate groupId method parameter.
			@ApiImplicitParam(name = "groupId",  value = "分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "propertyId", value = "表单属性ID",  paramType = "query"),
			@ApiImplicitParam(name = "groupId",  value = "表单属性分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "formId",  value = "表单ID",  paramType = "query"),
			@ApiImplicitParam(name = "propertyName", value = "字段名称",  paramType = "query"),
			@ApiImplicitParam(name = "isNotNull", value = "是否必填",  paramType = "query"),
			@ApiImplicitParam(name = "isReadonly", value = "是否只读",  paramType = "query"),
			@ApiImplicitParam(name = "displayName", value = "显示名",  paramType = "query"),
			@ApiImplicitParam(name = "description", value = "属性描述",  paramType = "query"),
			@ApiImplicitParam(name = "propertyType", value = "字段类型",  paramType = "query"),
			@ApiImplicitParam(name = "isBuiltIn", value = "是否内置字段",  paramType = "query"),
			@ApiImplicitParam(name = "widgetType", value = "控件类型",  paramType = "query"),
			@ApiImplicitParam(name = "propertyLength", value = "属性长度",  paramType = "query"),
			@ApiImplicitParam(name = "defaultValue", value = "默认值",  paramType = "query"),
			@ApiImplicitParam(name = "propertyConfig", value = "属性配置（json）",  paramType = "query"),
			@ApiImplicitParam(name = "colspan", value = "字段列数",  paramType = "query"),
			@ApiImplicitParam(name = "rowspan", value = "字段行数",  paramType = "query"),
			@ApiImplicitParam(name = "isGlobalProperty", value = "是否全局属性",  paramType = "query"),
			@ApiImplicitParam(name = "orderNum", value = "排序",  paramType = "query"),
			@ApiImplicitParam(name = "createUserId", value = "创建人ID",  paramType = "query"),
			@ApiImplicitParam(name = "createUserName", value = "创建人名称",  paramType = "query"),
			@ApiImplicitParam(name = "createTime", value = "创建时间",  paramType = "query"),
			@ApiImplicitParam(name = "lastModifyUserId", value = "修改人ID",  paramType = "query"),
			@ApiImplicitParam(name = "lastModifyUserName", value = "修改人名称",  paramType = "query"),
			@ApiImplicitParam(name = "lastModifyTime", value = "修改时间",  paramType = "query"),
	})
	@ModelOperate(name = "批量添加业务实体属性到表单分组")
	public JsonObject batchAddFormProperty(String groupId, FormPropertyArrayModel formPropertyArrayModel) {
		// The groupId request parameter selects the target group, and the whole bound property
		// list is handed to addProperty with it in one call.
		formGroupService.addProperty(groupId, formPropertyArrayModel.getFormPropertyList());
		return JsonObject.SUCCESS;
	}

	/**
	 * 批量修改业务实体属性到表单分组
	 * @param formPropertyArrayModel
	 * @return
	 */
	@PostMapping("/batchUpdate")
	@ApiOperation("批量修改业务实体属性到表单分组")
	@ApiImplicitParams({
			// Same parameter set as batchAdd, but the handler below takes no separate groupId
			// argument.
			@ApiImplicitParam(name = "groupId",  value = "分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "propertyId", value = "表单属性ID",  paramType = "query"),
			@ApiImplicitParam(name = "groupId",  value = "表单属性分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "formId",  value = "表单ID",  paramType = "query"),
			@ApiImplicitParam(name = "propertyName", value = "字段名称",  paramType = "query"),
			@ApiImplicitParam(name = "isNotNull", value = "是否必填",  paramType = "query"),
			@ApiImplicitParam(name = "isReadonly", value = "是否只读",  paramType = "query"),
			@ApiImplicitParam(name = "displayName", value = "显示名",  paramType = "query"),
			@ApiImplicitParam(name = "description", value = "属性描述",  paramType = "query"),
			@ApiImplicitParam(name = "propertyType", value = "字段类型",  paramType = "query"),
			@ApiImplicitParam(name = "isBuiltIn", value = "是否内置字段",  paramType = "query"),
			@ApiImplicitParam(name = "widgetType", value = "控件类型",  paramType = "query"),
			@ApiImplicitParam(name = "propertyLength", value = "属性长度",  paramType = "query"),
			@ApiImplicitParam(name = "defaultValue", value = "默认值",  paramType = "query"),
			@ApiImplicitParam(name = "propertyConfig", value = "属性配置（json）",  paramType = "query"),
			@ApiImplicitParam(name = "colspan", value = "字段列数",  paramType = "query"),
			@ApiImplicitParam(name = "rowspan", value = "字段行数",  paramType = "query"),
			@ApiImplicitParam(name = "isGlobalProperty", value = "是否全局属性",  paramType = "query"),
			@ApiImplicitParam(name = "orderNum", value = "排序",  paramType = "query"),
			@ApiImplicitParam(name = "createUserId", value = "创建人ID",  paramType = "query"),
			@ApiImplicitParam(name = "createUserName", value = "创建人名称",  paramType = "query"),
			@ApiImplicitParam(name = "createTime", value = "创建时间",  paramType = "query"),
			@ApiImplicitParam(name = "lastModifyUserId", value = "修改人ID",  paramType = "query"),
			@ApiImplicitParam(name = "lastModifyUserName", value = "修改人名称",  paramType = "query"),
			@ApiImplicitParam(name = "lastModifyTime", value = "修改时间",  paramType = "query"),
	})
	@ModelOperate(name = "批量修改业务实体属性到表单分组")
	public JsonObject batchUpdateFormProperty(FormPropertyArrayModel formPropertyArrayModel) {
		// The list-taking overload of updateProperty receives the bound properties; no group id is
		// passed alongside them.
		formGroupService.updateProperty(formPropertyArrayModel.getFormPropertyList());
		return JsonObject.SUCCESS;
	}

	/**
	 * 调整表单属性顺序
	 * @param sourceId
	 * @param targetId
	 * @param groupId
	 * @return
	 */
	@PutMapping("/property/sort")
	@ApiOperation("调整表单属性顺序")
	@ApiImplicitParams({
			// Swagger metadata for the three values passed unchanged to sortProperty.
			@ApiImplicitParam(name = "sourceId",  value = "原表单属性分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "targetId",  value = "目标表单属性分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "groupId",  value = "表单属性分组ID",  paramType = "query"),
	})
	public JsonObject sortFormProperty(String sourceId, String targetId, String groupId) {
		// The placement rule for sourceId relative to targetId within groupId is applied by
		// sortProperty, not here.
		formGroupService.sortProperty(sourceId, targetId, groupId);
		return JsonObject.SUCCESS;
	}

	/**
	 * Single-property counterpart to batchUpdateFormProperty, binding one FormProperty instead of
	 * a list model.
	 */
	@PutMapping("/property/update")
	@ApiOperation("修改表单属性")
	@ApiImplicitParams({
			// Parameters are bound by name onto the FormProperty argument, which is hidden from
			// Swagger so only these entries appear.
			@ApiImplicitParam(name = "propertyId",  value = "表单属性ID",  paramType = "query"),
			@ApiImplicitParam(name = "groupId",  value = "表单属性分组ID",  paramType = "query"),
			@ApiImplicitParam(name = "formId",  value = "表单ID",  paramType = "query"),
			@ApiImplicitParam(name = "propertyName", value = "字段名称",  paramType = "query"),
			@ApiImplicitParam(name = "isNotNull", value = "是否必填",  paramType = "query"),
			@ApiImplicitParam(name = "isReadonly", value = "是否只读",  paramType = "query"),
			@ApiImplicitParam(name = "displayName", value = "显示名",  paramType = "query"),
			@ApiImplicitParam(name = "description", value = "属性描述",  paramType = "query"),
			@ApiImplicitParam(name = "propertyType", value = "字段类型",  paramType = "query"),
			@ApiImplicitParam(name = "isBuiltIn", value = "是否内置字段",  paramType = "query"),
			@ApiImplicitParam(name = "widgetType", value = "控件类型",  paramType = "query"),
			@ApiImplicitParam(name = "propertyLength", value = "属性长度",  paramType = "query"),
			@ApiImplicitParam(name = "defaultValue", value = "默认值",  paramType = "query"),
			@ApiImplicitParam(name = "propertyConfig", value = "属性配置（json）",  paramType = "query"),
			@ApiImplicitParam(name = "colspan", value = "字段列数",  paramType = "query"),
			@ApiImplicitParam(name = "rowspan", value = "字段行数",  paramType = "query"),
			@ApiImplicitParam(name = "isGlobalProperty", value = "是否全局属性",  paramType = "query"),
			@ApiImplicitParam(name = "orderNum", value = "排序",  paramType = "query"),
			@ApiImplicitParam(name = "createUserId", value = "创建人ID",  paramType = "query"),
			@ApiImplicitParam(name = "createUserName", value = "创建人名称",  paramType = "query"),
			@ApiImplicitParam(name = "createTime", value = "创建时间",  paramType = "query"),
			@ApiImplicitParam(name = "lastModifyUserId", value = "修改人ID",  paramType = "query"),
			@ApiImplicitParam(name = "lastModifyUserName", value = "修改人名称",  paramType = "query"),
			@ApiImplicitParam(name = "lastModifyTime", value = "修改时间",  paramType = "query"),
	})
	public JsonObject propertyUpdate(@ApiIgnore FormProperty formProperty) {
		// Calls the updateProperty overload that takes one FormProperty, while
		// batchUpdateFormProperty calls the list-taking one.
		formGroupService.updateProperty(formProperty);
		return JsonObject.SUCCESS;
	}

	/**
	 * 批量移动属性集合到新的表单属性分组中
	 * @param propertyIds
	 * @param groupId
	 * @return
	 */
	@PutMapping("/move")
	@ApiOperation("批量移动属性集合到新的表单属性分组中")
	@ApiImplicitParams({
			// propertyIds binds as a String[] from repeated or comma-separated values; groupId
			// names the destination group.
			@ApiImplicitParam(name = "propertyIds",  value = "属性集合ID",  paramType = "query"),
			@ApiImplicitParam(name = "groupId",  value = "表单属性分组ID",  paramType = "query"),
	})
	public JsonObject moveFormProperty(String[] propertyIds, String groupId) {
		// The service takes the arguments in the reverse order of this handler, groupId first and
		// then the ids, so keep the order when editing.
		formGroupService.moveProperty(groupId, propertyIds);
		return JsonObject.SUCCESS;
	}

	/**
	 * 批量删除表单属性
	 * @param ids
	 * @return
	 */
	@DeleteMapping("/delete")
	@ApiOperation("批量删除表单属性")
	@ApiImplicitParams({
			// Spring binds repeated or comma-separated ids parameters onto the String[] argument.
			@ApiImplicitParam(name = "ids",  value = "业务实体属性ID",  paramType = "query"),
	})
	public JsonObject deleteFormProperty(String[] ids) {
		// Deletes directly with no pre-check, unlike deleteFormGroup, which first asks the service
		// whether the groups still hold properties.
		formGroupService.deleteProperty(ids);
		return JsonObject.SUCCESS;
	}

	/**
	 * 获取表单字段编码
	 * @param formId
	 * @return
	 */
	@GetMapping("/getNextPropertyCode")
	@ApiOperation("获取表单字段编码")
	@ApiImplicitParams({
			// formId is bound from the query parameter of the same name.
			@ApiImplicitParam(name = "formId",  value = "表单id",  paramType = "query"),
	})
	public JsonObject getNextPropertyCode(String formId) {
		// The code is produced by the service from formId alone; the controller only wraps the
		// returned string as response data.
		String nextPropertyCode = formGroupService.getNextPropertyCode(formId);
		return new JsonObject(nextPropertyCode);
	}
}
