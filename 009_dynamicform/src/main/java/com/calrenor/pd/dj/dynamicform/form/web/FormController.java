/*
 * Exposes dynamic form configuration as REST endpoints under /module/dynamicform/form, each
 * handler delegating to the injected FormService and wrapping the result for the JSON response.
 * Handlers cover listing forms, adding, updating and deleting them, copying from a source form,
 * publishing, fetching structures by id, version or by domain and form code, paging release
 * history and rolling back to a published version. Handlers share no state beyond the injected
 * services, so requests carry every identifier they need and can arrive in any order.
 */
package com.calrenor.pd.dj.dynamicform.form.web;

import com.calrenor.kduck.dao.ParamMap;
import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.pd.dj.dynamicform.form.service.DynamicForm;
import com.calrenor.pd.dj.dynamicform.form.service.FormGroupService;
import com.calrenor.pd.dj.dynamicform.form.service.FormService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import springfox.documentation.annotations.ApiIgnore;

@RestController("dfsFormController")
@RequestMapping("/module/dynamicform/form")
@Api(tags = "DF-动态表单配置")
@ModelResource("DF-动态表单配置")
public class FormController{

	@Autowired
	private FormService formService;

	@Autowired
	private FormGroupService formGroupService;

	@GetMapping("/list")
	@ApiOperation("获取指定业务域下的表单列表")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "domainId",value = "业务域主键",paramType ="query"),
			@ApiImplicitParam(name= "onlyTemplate",value = "仅模板表单，默认为true",paramType ="query")
	})
	@ModelOperate(name = "获取指定业务域下的表单列表")
	public JsonObject listForm(String domainId,String onlyTemplate){
		// Both this handler and listByDomainId go through the same helper, so the two URLs return
		// identical results for identical parameters.
		return listFormGeneral(domainId,onlyTemplate);
	}

	@GetMapping("/listByDomainId")
	@ApiOperation("获取指定业务域下的模板表单列表")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "domainId",value = "业务域主键",paramType ="query"),
			@ApiImplicitParam(name= "onlyTemplate",value = "仅模板表单，默认为true",paramType ="query")
	})
	@ModelOperate(name = "获取指定业务域下的模板表单列表")
	public JsonObject listByDomainId(String domainId,String onlyTemplate){
		return listFormGeneral(domainId,onlyTemplate);
	}

	/**
	 * Translates the public onlyTemplate flag into the notSetTemplate query parameter used by
	 * FormService.listForm, then returns the whole matching list unpaged.
	 */
	private JsonObject listFormGeneral(String domainId,String onlyTemplate){
		String notSetTemplate = null;
		// Only the exact lowercase string "false" widens the query: onlyTemplate=false yields
		// notSetTemplate="true", while a missing value, "true", "FALSE" or any other text leaves
		// it null, which keeps the template-only default.
		if("false".equals(onlyTemplate)){
			notSetTemplate = "true";
		}
		// The null Page is cast so the call carries a typed Page argument; with no page supplied,
		// the full list for the domain is fetched.
		List<DynamicForm> dynamicFormList=formService.listForm(ParamMap.create("domainId",domainId).set("notSetTemplate",notSetTemplate).toMap(),(Page) null);
		return new JsonObject(dynamicFormList);
	}

	@PostMapping("/add")
	@ApiOperation("新增模板表单")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "domainId",value = "业务域主键",paramType ="query"),
			@ApiImplicitParam(name= "formName",value = "表单名称",paramType ="query"),
			@ApiImplicitParam(name= "formCode",value = "表单编码",paramType ="query"),
			@ApiImplicitParam(name= "version",value = "表单版本",paramType ="query"),
			@ApiImplicitParam(name= "forkCode",value = "来源表单编码",paramType ="query"),
	})
	@ModelOperate(name = "新增模板表单")
	public JsonObject addForm(@ApiIgnore DynamicForm dynamicForm){
		// Spring binds the request parameters onto the DynamicForm by property name; the response
		// carries the identifier returned by the service for the new form.
		String formId = formService.addForm(dynamicForm);
		return new JsonObject(formId);
	}


	@PutMapping("/update")
	@ApiOperation("更新模板表单")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "formId",value = "表单ID",paramType ="query"),
			@ApiImplicitParam(name= "domainId",value = "业务域主键",paramType ="query"),
			@ApiImplicitParam(name= "formName",value = "表单名称",paramType ="query"),
			@ApiImplicitParam(name= "formCode",value = "表单编码",paramType ="query"),
			@ApiImplicitParam(name= "version",value = "表单版本",paramType ="query"),
			@ApiImplicitParam(name= "forkCode",value = "来源表单编码",paramType ="query"),
	})
	@ModelOperate(name = "更新模板表单")
	public JsonObject updateForm(@ApiIgnore DynamicForm dynamicForm){
		// The response is always the shared SUCCESS object, so any failure from the service
		// reaches the client only as an exception.
		formService.updateForm(dynamicForm);
		return JsonObject.SUCCESS;
	}


	@DeleteMapping("/delete")
	@ApiOperation("删除模板表单")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "ids",value = "业务实体属性ID",paramType ="query")
	})
	@ModelOperate(name = "删除模板表单")
	public JsonObject deleteForm(String[] ids){
		// The ids parameter binds to an array, so several forms can be deleted in one request by
		// repeating the parameter.
		formService.deleteForm(ids);
		return JsonObject.SUCCESS;
	}

	@PostMapping("/copy")
	@ApiOperation("根据模板表单配置复制一个新的业务表单")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "forkFormId",value = "来源表单ID",paramType ="query"),
			@ApiImplicitParam(name= "formCode",value = "表单编码",paramType ="query"),
			@ApiImplicitParam(name= "formName",value = "表单名称",paramType ="query")
	})
	@ModelOperate(name = "根据模板表单配置复制一个新的业务表单")
	public JsonObject copyForm(String forkFormId,String formCode,String formName){
		// Returns the new form's identifier; this endpoint differs from copyFull only in calling
		// copyForm instead of copyFullForm.
		String formId = formService.copyForm(forkFormId, formCode, formName);
		return new JsonObject(formId);
	}

	@PostMapping("/copyFull")
	@ApiOperation("复制模板表单，创建一个新的模板表单")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "forkFormId",value = "来源表单ID",paramType ="query"),
			@ApiImplicitParam(name= "formCode",value = "表单编码",paramType ="query"),
			@ApiImplicitParam(name= "formName",value = "表单名称",paramType ="query")
	})
	@ModelOperate(name = "复制模板表单，创建一个新的模板表单")
	public JsonObject copyFullForm(String forkFormId,String formCode,String formName){
		// Same inputs and response shape as the copy endpoint, but delegates to copyFullForm.
		String formId = formService.copyFullForm(forkFormId, formCode, formName);
		return new JsonObject(formId);
	}

	@PostMapping("/publish")
	@ApiOperation("发布表单")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "formId",value = "表单ID",paramType ="query"),
			@ApiImplicitParam(name= "releaseNote",value = "发布说明",paramType ="query"),
	})
	@ModelOperate(name = "发布表单")
	public JsonObject publish(String formId,String releaseNote){
		// The response body is the version number the service returns for this publication.
		Integer version = formService.publishForm(formId,releaseNote);
		return new JsonObject(version);
	}

	@GetMapping("/preview")
	@ApiOperation("预览表单，从结构化数据中获取")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "formId",value = "表单ID",paramType ="query")
	})
	@ModelOperate(name = "预览表单，从结构化数据中获取")
	public JsonObject previewForm(String formId){
		// Uses the single-argument getFormStructure overload, which takes no version, unlike the
		// getFormStructure endpoint below.
		DynamicForm dynamicForm = formService.getFormStructure(formId);
		return new JsonObject(dynamicForm);
	}

	@GetMapping("/getFormStructure")
	@ApiOperation("根据表单主键和版本获取表单结构，从非结构化数据中获取")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "formId",value = "表单ID",paramType ="query"),
			@ApiImplicitParam(name= "version",value = "表单版本",paramType ="query")
	})
	@ModelOperate(name = "根据表单主键和版本获取表单结构，从非结构化数据中获取")
	public JsonObject getFormStructure(String formId,Integer version){
		// version is an Integer, so an omitted parameter reaches the service as null rather than
		// zero.
		DynamicForm dynamicForm = formService.getFormStructure(formId,version);
		return new JsonObject(dynamicForm);
	}

	@GetMapping("/listFormReleaseHistory")
	@ApiOperation("根据表单主键获取所有已发布版本")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "formId",value = "表单ID",paramType ="query")
	})
	@ModelOperate(name = "根据表单主键获取所有已发布版本")
	public JsonObject listFormReleaseHistory(String formId, Page page){
		// The same Page instance bound from the request is handed to the service and then wrapped
		// in JsonPageObject, so anything the service records on it is part of the response.
		List<DynamicForm> dynamicFormList = formService.listFormReleaseHistory(formId,page);
		return new JsonPageObject(page,dynamicFormList);
	}

	@PutMapping("/rollbackToSpecifiedVersion")
	@ApiOperation("将表单配置回滚到该表单的指定发布版本，此操作无法撤销")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "formId",value = "表单ID",paramType ="query"),
			@ApiImplicitParam(name= "targetVersion",value = "目标表单版本",paramType ="query")
	})
	@ModelOperate(name = "将表单配置回滚到该表单的指定发布版本，此操作无法撤销")
	public JsonObject rollbackToSpecifiedVersion(String formId,Integer targetVersion){
		// targetVersion is bound as an Integer and passed through as-is; the handler returns
		// SUCCESS once the service call completes without throwing.
		formService.rollbackToSpecifiedVersion(formId, targetVersion);
		return JsonObject.SUCCESS;
	}

    @GetMapping("/getLastedFormStructure")
	@ApiOperation("根据业务域编码和表单编码，获取该表单最后一次发布的结构")
	@ApiImplicitParams({
			@ApiImplicitParam(name= "domainCode",value = "业务域编码",paramType ="query"),
			@ApiImplicitParam(name= "formCode",value = "表单编码",paramType ="query")
	})
	@ModelOperate(name = "根据业务域编码和表单编码，获取该表单最后一次发布的结构")
	public JsonObject getLastedFormStructure(String domainCode,String formCode){
		// Looks the form up by domain code and form code rather than by identifier, returning
		// whatever structure the service resolves for that pair.
		DynamicForm dynamicForm = formService.getLastedFormStructure(domainCode, formCode);
		return new JsonObject(dynamicForm);
	}
}
