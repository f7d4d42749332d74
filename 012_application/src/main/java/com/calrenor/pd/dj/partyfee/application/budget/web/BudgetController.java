/*
 * Exposes budget application endpoints over HTTP and turns each request into exactly one call on
 * the injected BudgetControllerProxy, which produces every result. Query parameters or the request
 * body are handed over unchanged. Paged list results are wrapped together with the request's Page
 * in a JsonPageObject, and other results go into a plain JsonObject. Every handler catches
 * JsonException from the proxy and returns its data, code and message as an ordinary JsonObject,
 * while any other exception leaves the handler. The controller keeps no state besides the proxy
 * reference.
 */
package com.calrenor.pd.dj.partyfee.application.budget.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.BudgeApplytListResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.ChildrenBudgeApplytListResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.GetBudgetApplyResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.json.GetBudgetResponse;
import com.calrenor.pd.dj.partyfee.application.budget.web.model.CancelBudgetApplyModel;
import com.calrenor.pd.dj.partyfee.application.budget.web.model.SaveBudgeApplyModel;
import com.calrenor.pd.dj.partyfee.application.budget.web.model.UpdateBudgeApplyModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping
@Api(tags = "")
@ModelResource
public class BudgetController {

	/**
	 * Set once in the constructor and used by every handler; it is the controller's only field.
	 */
	private BudgetControllerProxy budgetControllerProxy;

	/**
	 * Spring supplies the proxy bean through this constructor, and the reference is stored without
	 * a null check.
	 */
	@Autowired
	public BudgetController(BudgetControllerProxy budgetControllerProxy) {
		this.budgetControllerProxy = budgetControllerProxy;
	}

	/**
	 * <p>01-预算申请列表 </p>
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.BudgeApplytListResponse
	 */
	@GetMapping("/budget/budgeApplytList")
	@ApiOperation(value="01-预算申请列表")
	@ModelOperate(name = "01-预算申请列表")
	@ApiParamRequest({
			// These entries only describe parameters for the API docs; whether a parameter may be
			// omitted comes from the @RequestParam required flags, so currentOrgId is mandatory
			// here while every other filter is optional.
			@ApiField(name = "financialYear", value = "年度", paramType = "query"),
			@ApiField(name = "applyOrgName", value = "申请党组织名称", paramType = "query"),
			@ApiField(name = "budgetType", value = "预算类型：INCOME, PAY", paramType = "query"),
			@ApiField(name = "applyTimeStart", value = "申请时间开始", paramType = "query"),
			@ApiField(name = "applyTimeEnd", value = "申请时间结束", paramType = "query"),
			@ApiField(name = "applyState", value = "申请状态：未提交-UNCOMMITTED, 已备案-REGISTERED", paramType = "query"),
			@ApiField(name = "budgetApplyId", value = "id", paramType = "query"),
			@ApiField(name = "currentOrgId", value = "当前机构id", paramType = "query"),
			@ApiField(name = "applyQuota", value = "预算申请额度", paramType = "query"),
	})
	public JsonObject budgeApplytList(
			@RequestParam(name = "financialYear",required = false) Integer financialYear,
			@RequestParam(name = "applyOrgName",required = false) String applyOrgName,
			@RequestParam(name = "budgetType",required = false) String budgetType,
			@RequestParam(name = "applyTimeStart",required = false) Date applyTimeStart,
			@RequestParam(name = "applyTimeEnd",required = false) Date applyTimeEnd,
			@RequestParam(name = "applyState",required = false) String applyState,
			@RequestParam(name = "budgetApplyId",required = false) String budgetApplyId,
			@RequestParam(name = "currentOrgId") String currentOrgId,
			@RequestParam(name = "applyQuota",required = false) Double applyQuota,
			@ApiIgnore Page page) {
		// The Page argument is not a declared request parameter and is hidden from the docs by
		// @ApiIgnore; the same instance goes to the proxy and then into the JsonPageObject. The
		// date filters are passed through as received, without any ordering or range check here.
		try {
			List<BudgeApplytListResponse> jsonValue = budgetControllerProxy.budgeApplytList(financialYear, applyOrgName, budgetType, applyTimeStart, applyTimeEnd, applyState, budgetApplyId, currentOrgId, applyQuota, page);
			// Because the proxy received this same page object, any total or position it records
			// there is returned alongside the rows.
			return new JsonPageObject(page, jsonValue);
		} catch (JsonException e) {
			// A JsonException becomes a normal return value built from its data, code and message,
			// so the client reads the error details from the reply body; exceptions of other types
			// are not caught.
			JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return jsonObject;
		}
	}

	/**
	 * <p>04-查看预算申请 </p>
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.GetBudgetApplyResponse
	 */
	@GetMapping("/budget/getBudgetApply")
	@ApiOperation(value="04-查看预算申请")
	@ModelOperate(name = "04-查看预算申请")
	@ApiParamRequest({
			// budgetApplyId is required by its @RequestParam, so Spring rejects a request without
			// it before this method runs and the proxy is never called.
			@ApiField(name = "budgetApplyId", value = "预算申请id", paramType = "query"),
	})
	public JsonObject getBudgetApply(
			@RequestParam(name = "budgetApplyId") String budgetApplyId) {
		try {
			GetBudgetApplyResponse jsonValue = budgetControllerProxy.getBudgetApply(budgetApplyId);
			// A single GetBudgetApplyResponse is returned in a plain JsonObject, with no paging
			// information.
			return new JsonObject(jsonValue);
		} catch (JsonException e) {
			JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return jsonObject;
		}
	}

	/**
	 * <p>07-查看预算使用情况 </p>
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.GetBudgetResponse
	 */
	@GetMapping("/budget/getBudget")
	@ApiOperation(value="07-查看预算使用情况")
	@ModelOperate(name = "07-查看预算使用情况")
	@ApiParamRequest({
			// Unlike the list endpoints, both parameters are optional here, so the proxy can
			// receive null for the year, the organisation, or both.
			@ApiField(name = "financialYear", value = "年度", paramType = "query"),
			@ApiField(name = "currentOrgId", value = "当前机构id", paramType = "query"),
	})
	public JsonObject getBudget(
			@RequestParam(name = "financialYear",required = false) Integer financialYear,
			@RequestParam(name = "currentOrgId",required = false) String currentOrgId) {
		try {
			// The result is a list but is not paged: the whole list is wrapped in a plain
			// JsonObject and no Page is involved.
			List<GetBudgetResponse> jsonValue = budgetControllerProxy.getBudget(financialYear, currentOrgId);
			return new JsonObject(jsonValue);
		} catch (JsonException e) {
			JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return jsonObject;
		}
	}

	/**
	 * <p>06-取消预算 </p>
	 * @param cancelBudgetApplyModel
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.CancelBudgetApplyResponse
	 */
	@PutMapping("/budget/cancelBudgetApply")
	@ApiOperation(value="06-取消预算")
	@ModelOperate(name = "06-取消预算")
	@ApiParamRequest({
			// The model parameter has no @RequestBody, so Spring fills CancelBudgetApplyModel from
			// request parameters such as budgetApplyId rather than from a JSON body, which matches
			// the documented query field.
			@ApiField(name = "budgetApplyId", value = "预算申请id", paramType = "query"),
	})
	public JsonObject cancelBudgetApply(CancelBudgetApplyModel cancelBudgetApplyModel) {
		try {
			// The proxy's CancelBudgetApplyResponse is wrapped directly, and errors follow the
			// same JsonException conversion as the other handlers.
			return new JsonObject(budgetControllerProxy.cancelBudgetApply(cancelBudgetApplyModel));
		} catch (JsonException e) {
			JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return jsonObject;
		}
	}

	/**
	 * <p>03-新增预算申请 </p>
	 * @param saveBudgeApplyModel
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.SaveBudgeApplyResponse
	 */
	@PostMapping("/budget/saveBudgeApply")
	@ApiOperation(value="03-新增预算申请")
	@ModelOperate(name = "03-新增预算申请")
	@ApiParamRequest({
			// Although documented as query fields, these values are bound from the JSON request
			// body through @RequestBody on the parameter below.
			@ApiField(name = "financialYear", value = "年度", paramType = "query"),
			@ApiField(name = "budgetApplyName", value = "申请名称", paramType = "query"),
			@ApiField(name = "budgetType", value = "预算类型：INCOME, PAY", paramType = "query"),
			@ApiField(name = "applyTime", value = "申请时间", paramType = "query"),
			@ApiField(name = "applyState", value = "申请状态：未提交-UNCOMMITTED, 已备案-REGISTERED", paramType = "query"),
			@ApiField(name = "applyOrgId", value = "申请组织id", paramType = "query"),
			@ApiField(name = "applyOrgName", value = "申请组织名称", paramType = "query"),
			@ApiField(name = "orgLeaderName", value = "党委书记名称", paramType = "query"),
			@ApiField(name = "applyItems", value = "预算科目", paramType = "query"),
	})
	public JsonObject saveBudgeApply(@RequestBody SaveBudgeApplyModel saveBudgeApplyModel) {
		// Spring must parse the body into SaveBudgeApplyModel before this try block runs, so an
		// unreadable body fails outside the JsonException handling.
		try {
			return new JsonObject(budgetControllerProxy.saveBudgeApply(saveBudgeApplyModel));
		} catch (JsonException e) {
			JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return jsonObject;
		}
	}

	/**
	 * <p>05-更新预算申请 </p>
	 * @param updateBudgeApplyModel
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.UpdateBudgeApplyResponse
	 */
	@PutMapping("/budget/updateBudgeApply")
	@ApiOperation(value="05-更新预算申请")
	@ModelOperate(name = "05-更新预算申请")
	@ApiParamRequest({
			// Compared with the save endpoint, the update body also carries budgetApplyId and
			// deleteApplyItemIds, documented as the ids of budget items to delete; all of it is
			// read from the JSON body.
			@ApiField(name = "financialYear", value = "年度", paramType = "query"),
			@ApiField(name = "budgetApplyId", value = "预算申请id", paramType = "query"),
			@ApiField(name = "budgetApplyName", value = "申请名称", paramType = "query"),
			@ApiField(name = "budgetType", value = "预算类型：INCOME, PAY", paramType = "query"),
			@ApiField(name = "applyTime", value = "申请时间", paramType = "query"),
			@ApiField(name = "applyState", value = "申请状态：未提交-UNCOMMITTED, 已备案-REGISTERED", paramType = "query"),
			@ApiField(name = "applyOrgId", value = "申请组织id", paramType = "query"),
			@ApiField(name = "applyOrgName", value = "申请组织名称", paramType = "query"),
			@ApiField(name = "orgLeaderName", value = "党委书记名称", paramType = "query"),
			@ApiField(name = "applyItems", value = "预算科目", paramType = "query"),
			@ApiField(name = "deleteApplyItemIds", value = "删除的预算科目ids", paramType = "query"),

	})
	public JsonObject updateBudgeApply(@RequestBody UpdateBudgeApplyModel updateBudgeApplyModel) {
		try {
			// As with save, the proxy's response object is returned inside a JsonObject, and what
			// gets changed or removed is decided entirely by the proxy.
			return new JsonObject(budgetControllerProxy.updateBudgeApply(updateBudgeApplyModel));
		} catch (JsonException e) {
			JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return jsonObject;
		}
	}

	/**
	 * <p>08-下级预算申请列表 </p>
	 * @return com.calrenor.pd.dj.partyfee.application.budget.web.json.ChildrenBudgeApplytListResponse
	 */
	@GetMapping("/budget/childrenBudgeApplytList")
	@ApiOperation(value="08-下级预算申请列表")
	@ModelOperate(name = "08-下级预算申请列表")
	@ApiParamRequest({
			// Same filters as budgeApplytList except that there is no budgetApplyId; currentOrgId
			// is again the only required parameter.
			@ApiField(name = "financialYear", value = "年度", paramType = "query"),
			@ApiField(name = "applyOrgName", value = "申请党组织名称", paramType = "query"),
			@ApiField(name = "budgetType", value = "预算类型：INCOME, PAY", paramType = "query"),
			@ApiField(name = "applyTimeStart", value = "申请时间开始", paramType = "query"),
			@ApiField(name = "applyTimeEnd", value = "申请时间结束", paramType = "query"),
			@ApiField(name = "applyState", value = "申请状态：未提交-UNCOMMITTED, 已备案-REGISTERED", paramType = "query"),
			@ApiField(name = "currentOrgId", value = "当前机构id", paramType = "query"),
			@ApiField(name = "applyQuota", value = "预算申请金额", paramType = "query"),
	})
	public JsonObject childrenBudgeApplytList(
			@RequestParam(name = "financialYear",required = false) Integer financialYear,
			@RequestParam(name = "applyOrgName",required = false) String applyOrgName,
			@RequestParam(name = "budgetType",required = false) String budgetType,
			@RequestParam(name = "applyTimeStart",required = false) Date applyTimeStart,
			@RequestParam(name = "applyTimeEnd",required = false) Date applyTimeEnd,
			@RequestParam(name = "applyState",required = false) String applyState,
			@RequestParam(name = "currentOrgId") String currentOrgId,
			@RequestParam(name = "applyQuota",required = false) Double applyQuota,
			@ApiIgnore Page page) {
		try {
			// The filters reach the proxy in their declared order, and the Page is shared as in
			// budgeApplytList, so paging state the proxy sets ends up in the JsonPageObject.
			List<ChildrenBudgeApplytListResponse> jsonValue = budgetControllerProxy.childrenBudgeApplytList(financialYear, applyOrgName, budgetType, applyTimeStart, applyTimeEnd, applyState, currentOrgId, applyQuota, page);
			return new JsonPageObject(page, jsonValue);
		} catch (JsonException e) {
			JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
			return jsonObject;
		}
	}

}
