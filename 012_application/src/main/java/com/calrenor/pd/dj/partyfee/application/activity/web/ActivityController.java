/*
 * Exposes the party-fee activity workflow as HTTP endpoints. These cover listing the
 * organization's own activity applications and those of its subordinate organizations; creating,
 * viewing, updating, approving, finishing and cancelling activity plans; and looking up budget
 * items, available budget, the approval process and summed amounts. Each handler binds request
 * data, hands it to the single injected ActivityControllerProxy and wraps the result in a
 * JsonObject, or in a JsonPageObject for the two paged lists. A JsonException from the proxy
 * becomes a JsonObject holding the exception's data, code and message; any other exception leaves
 * the handler uncaught. The controller holds no state besides the proxy reference, so its handlers
 * need no particular call order.
 */
package com.calrenor.pd.dj.partyfee.application.activity.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack1.ActivityListResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack10.GetOrgCanUsedBudgetResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack12.ApprovalProcessResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack13.ActivityExpenditureUseResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack3.GetActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack5.BudgetAccountResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack7.ChildrenActivityListResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.json.pack9.CancelActivityResponse;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.AddActivityModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.ApproveModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculateAdditiveModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.CalculationModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.FinishActivityModel;
import com.calrenor.pd.dj.partyfee.application.activity.web.model.UpdateActivityModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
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
public class ActivityController {

    /**
     * The only collaborator, set once by the constructor and then used by every handler; a Spring
     * controller is a singleton by default, so this one proxy serves concurrent requests.
     */
    private ActivityControllerProxy activityControllerProxy;

    /**
     * Constructor injection means Spring must supply an ActivityControllerProxy bean when it
     * creates the controller; without one the application context fails at startup instead of at
     * the first request.
     */
    @Autowired
    public ActivityController(ActivityControllerProxy activityControllerProxy) {

        this.activityControllerProxy = activityControllerProxy;
    }


    /**
     * 01.本组织活动申请列表
     */
    @GetMapping("/activity/activityList")
    @ApiOperation("01.本组织活动申请列表")
    @ModelOperate(name = "01.本组织活动申请列表")
    @ApiParamRequest({
            // Only currentOrgId is required. The other filters are optional, reach the proxy as
            // null when absent, and a request lacking currentOrgId is rejected by Spring before
            // this method runs.
            @ApiField(name = "financialYear", value = "年度", paramType = "query"),
            @ApiField(name = "orgName", value = "活动组织名称", paramType = "query"),
            @ApiField(name = "activityApplyTimeStart", value = "申请日期开始", paramType = "query"),
            @ApiField(name = "activityApplyTimeEnd", value = "申请日期结束", paramType = "query"),
            @ApiField(name = "activityPlanName", value = "活动方案名称", paramType = "query"),
            @ApiField(name = "activityState", value = "活动状态:未提交-UNCOMMITTED," +
                    "审批中-APPROVED,已驳回-REJECTED,审批通过-PASSED," +
                    "活动完成-FINISHED", paramType = "query"),
            @ApiField(name = "currentOrgId", value = "当前机构id", paramType = "query")
    })
    public JsonObject activityList(
            @RequestParam(name = "financialYear", required = false) Integer financialYear,
            @RequestParam(name = "orgName", required = false) String orgName,
            @RequestParam(name = "activityApplyTimeStart", required = false) Date activityApplyTimeStart,
            @RequestParam(name = "activityApplyTimeEnd", required = false) Date activityApplyTimeEnd,
            @RequestParam(name = "activityPlanName", required = false) String activityPlanName,
            @RequestParam(name = "activityState", required = false) String activityState,
            @RequestParam(name = "currentOrgId") String currentOrgId,
            @ApiIgnore Page page) {
        // Only JsonException is caught here, as in every handler below, so it is the one error
        // type turned into a regular JSON reply; anything else propagates to Spring.
        try {
            // Arguments are forwarded in the proxy's parameter order; page is the
            // framework-supplied paging object, kept out of the Swagger parameters by @ApiIgnore.
            List<ActivityListResponse> jsonValue = activityControllerProxy.activityList(
                    financialYear,orgName,activityApplyTimeStart,activityApplyTimeEnd,
                    activityPlanName,activityState,currentOrgId,
                    page
            );
            // The same Page instance given to the proxy is wrapped together with the returned
            // rows, so whatever the proxy sets on it goes back to the client alongside the list.
            JsonPageObject jsonObject = new JsonPageObject(page, jsonValue);
            return jsonObject;
        } catch (JsonException e) {
            // On the error path the response is a plain JsonObject built from the exception's
            // data, code and message, so it carries no paging information.
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }



    /**
     * 03.活动方案预算申请（提交/暂存）
     */
    @PostMapping("/activity/addActivity")
    @ApiOperation("03.活动方案预算申请（提交/暂存）")
    @ModelOperate(name = "03.活动方案预算申请（提交/暂存）")
    @ApiParamRequest({
            // The parameter has no binding annotation, so Spring fills AddActivityModel from
            // request parameters or form fields by property name, matching the query fields
            // documented here rather than a JSON body.
            @ApiField(name = "orgId", value = "党费使用党组织id", paramType = "query"),
            @ApiField(name = "orgName", value = "党费使用党组织名称", paramType = "query"),
            @ApiField(name = "activityApplyTime", value = "申请日期", paramType = "query"),
            @ApiField(name = "activityApplyName", value = "活动方案名称", paramType = "query"),
            @ApiField(name = "activityObjective", value = "活动目的", paramType = "query"),
            @ApiField(name = "activityTime", value = "活动时间", paramType = "query"),
            @ApiField(name = "activityContent", value = "活动内容", paramType = "query"),
            @ApiField(name = "joinPerson", value = "参与人员", paramType = "query"),
            @ApiField(name = "activityState", value = "活动状态:未提交-UNCOMMITTED," +
                    "审批中-INAPPROVAL,已驳回-REJECTED,审批通过-PASS," +
                    "活动完成-FINISHED", paramType = "query"),
            @ApiField(name = "remark", value = "备注", paramType = "query"),
            @ApiField(name = "totalApprovedMoeny", value = "批准预算科目总金额", paramType = "query"),
            @ApiField(name = "totalApplyMoney", value = "活动申请总金额", paramType = "query"),
            @ApiField(name = "totalSupplyMoeny", value = "补充活动总金额", paramType = "query"),
            @ApiField(name = "items", value = "", paramType = "query")

    })
    public JsonObject addActivity(AddActivityModel addActivityModel) {
        try {
            // The controller does not inspect the model; whether the plan is saved as a draft or
            // submitted, and any validation, happens in the proxy, whose return value becomes the
            // payload unchanged.
            JsonObject jsonObject = new JsonObject(activityControllerProxy.addActivity(addActivityModel));
            return jsonObject;
        } catch (JsonException e) {
            // A rejected save comes back as the exception's code and message with its data, not as
            // an HTTP error status.
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }


    /**
     * 05.查看活动方案
     */
    @GetMapping("/activity/seeActivities")
    @ApiOperation("05.查看活动方案")
    @ModelOperate(name = "05.查看活动方案")
    @ApiParamRequest({
            // Both activityPlanId and orgId are required request parameters, so a call missing
            // either is refused by Spring and never reaches the proxy.
            @ApiField(name = "activityPlanId", value = "活动方案id", paramType = "query"),
            @ApiField(name = "orgId", value = "组织id", paramType = "query")
    })
    public JsonObject getActivity(
            @RequestParam(name = "activityPlanId") String activityPlanId,
            @RequestParam(name = "orgId") String orgId) {
        try {
            // The proxy's GetActivityResponse is wrapped as the whole payload; this layer adds
            // nothing to it.
            GetActivityResponse jsonValue = activityControllerProxy.getActivity(activityPlanId,orgId);
            JsonObject jsonObject = new JsonObject(jsonValue);
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 06.活动完成
     */
    @PutMapping("/activity/finishActivities")
    @ApiOperation("06.活动完成")
    @ModelOperate(name = "06.活动完成")
    @ApiParamRequest(
            @ApiField(name = "activityPlanId", value = "活动方案id", paramType = "query")
    )
    public JsonObject finishActivity(FinishActivityModel finishActivityModel) {
        // FinishActivityModel is bound from request parameters like the other form-style models.
        // Only activityPlanId is documented for it, and the proxy's result is returned as the
        // payload.
        try {
            JsonObject jsonObject = new JsonObject(activityControllerProxy.finishActivity(finishActivityModel));
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 08.预算科目
     */
    @GetMapping("activity/budgetAccount")
    @ApiOperation("08.预算科目")
    @ModelOperate(name = "08.预算科目")
    @ApiParamRequest({
    })
    public JsonObject budgetAccount() {
        // This lookup takes no request input at all, so its result depends only on the proxy and
        // whatever context it reads.
        try {
            BudgetAccountResponse jsonValue = activityControllerProxy.budgetAccount();
            JsonObject jsonObject = new JsonObject(jsonValue);
            return jsonObject;
        } catch (JsonException e) {
            // As elsewhere, a JsonException becomes a JSON reply carrying its data, code and
            // message.
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 09.审批活动申请
     */
    @PutMapping("/activity/approve")
    @ApiOperation("09.审批活动申请")
    @ModelOperate(name = "09.审批活动申请")
    @ApiParamRequest({
            // In this model activityState carries the decision, PASS or REJECTED, and orgId names
            // the approving organization. All three fields arrive bound from request parameters
            // into ApproveModel.
            @ApiField(name = "activityPlanId", value = "活动方案id", paramType = "query"),
            @ApiField(name = "activityState", value = "审批状态:通过-PASS;驳回-REJECTED", paramType = "query"),
            @ApiField(name = "orgId", value = "当前审批机构id", paramType = "query")
    })
    public JsonObject approve(ApproveModel approveModel) {
        try {
            // The proxy's approval result is passed straight through as the payload; no check on
            // the state value is made in this layer.
            JsonObject jsonObject = new JsonObject(activityControllerProxy.approve(approveModel));
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 02.下级组织活动申请列表
     */
    @GetMapping("/activity/childrenActivityList")
    @ApiOperation("02.下级组织活动申请列表")
    @ModelOperate(name = "02.下级组织活动申请列表")
    @ApiParamRequest({
            // The filters are the same as those of activityList, but the proxy is asked for
            // subordinate organizations' applications; currentOrgId is again the only required
            // parameter.
            @ApiField(name = "financialYear", value = "年度", paramType = "query"),
            @ApiField(name = "orgName", value = "活动组织名称", paramType = "query"),
            @ApiField(name = "activityApplyTimeStart", value = "申请日期开始", paramType = "query"),
            @ApiField(name = "activityApplyTimeEnd", value = "申请日期结束", paramType = "query"),
            @ApiField(name = "activityPlanName", value = "活动方案名称", paramType = "query"),
            @ApiField(name = "activityState", value = "活动状态:未提交-UNCOMMITTED," +
                    "审批中-APPROVED,已驳回-REJECTED,审批通过-PASSED," +
                    "活动完成-FINISHED", paramType = "query"),
            @ApiField(name = "currentOrgId", value = "当前机构id", paramType = "query")
    })
    public JsonObject childrenActivityList(
            @RequestParam(name = "financialYear", required = false) Integer financialYear,
            @RequestParam(name = "orgName", required = false) String orgName,
            @RequestParam(name = "activityApplyTimeStart", required = false) Date activityApplyTimeStart,
            @RequestParam(name = "activityApplyTimeEnd", required = false) Date activityApplyTimeEnd,
            @RequestParam(name = "activityPlanName", required = false) String activityPlanName,
            @RequestParam(name = "activityState", required = false) String activityState,
            @RequestParam(name = "currentOrgId") String currentOrgId,
            @ApiIgnore Page page) {

        try {
            // Paging works as in activityList: the Page passed in is the one later wrapped with
            // the returned rows.
            List<ChildrenActivityListResponse> jsonValue = activityControllerProxy.childrenActivityList(
                    financialYear,orgName,activityApplyTimeStart,activityApplyTimeEnd,
                    activityPlanName,activityState,currentOrgId,
                    page
            );
            JsonPageObject jsonObject = new JsonPageObject(page, jsonValue);
            return jsonObject;
        } catch (JsonException e) {
            // Errors here drop the paging wrapper and return only the exception's data, code and
            // message.
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 04.修改活动申请
     */
    @PutMapping("/activity/updateActivity")
    @ApiOperation("04.修改活动申请")
    @ModelOperate(name = "04.修改活动申请")
    @ApiParamRequest({
            // Unlike addActivity, this model also carries activityPlanId to identify the plan, and
            // deleteItemIds for the linked budget items removed by the edit, according to the
            // field descriptions.
            @ApiField(name = "orgId", value = "党费使用党组织id", paramType = "query"),
            @ApiField(name = "orgName", value = "党费使用党组织名称", paramType = "query"),
            @ApiField(name = "activityPlanId", value = "活动方案id", paramType = "query"),
            @ApiField(name = "activityApplyTime", value = "申请日期", paramType = "query"),
            @ApiField(name = "activityApplyName", value = "活动方案名称", paramType = "query"),
            @ApiField(name = "activityObjective", value = "活动目的", paramType = "query"),
            @ApiField(name = "activityTime", value = "活动时间", paramType = "query"),
            @ApiField(name = "activityContent", value = "活动内容", paramType = "query"),
            @ApiField(name = "joinPerson", value = "参与人员", paramType = "query"),
            @ApiField(name = "activityState", value = "活动状态:未提交-UNCOMMITTED," +
                    "审批中-INAPPROVAL,已驳回-REJECTED,审批通过-PASS," +
                    "活动完成-FINISHED", paramType = "query"),
            @ApiField(name = "remark", value = "备注", paramType = "query"),
            @ApiField(name = "items", value = "", paramType = "query"),
            @ApiField(name = "deleteItemIds", value = "已删除的关联预算ids", paramType = "query")
    })
    public JsonObject updateActivity(UpdateActivityModel updateActivityModel) {
        try {
            // The whole UpdateActivityModel is handed to the proxy, so applying the edits and the
            // deleteItemIds is done there, not in this handler.
            JsonObject jsonObject = new JsonObject(activityControllerProxy.updateActivity(updateActivityModel));
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 07.取消活动
     */
    @DeleteMapping("/activity/cancel")
    @ApiOperation("07.取消活动")
    @ModelOperate(name = "07.取消活动")
    @ApiParamRequest(
            @ApiField(name = "activityPlanId", value = "活动方案id", paramType = "query")
    )
    public JsonObject cancelActivity(@RequestParam(name = "activityPlanId") String activityPlanId) {
        // Cancellation is an HTTP DELETE whose plan id is a required query parameter; the proxy's
        // CancelActivityResponse becomes the payload.
        try {
            CancelActivityResponse jsonValue = activityControllerProxy.cancelActivity(activityPlanId);
            JsonObject jsonObject = new JsonObject(jsonValue);
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 10. 查看机构可用预算接口
     */
    @GetMapping("/activity/getOrgCanUsedBudget")
    @ApiOperation("10. 查看机构可用预算接口")
    @ModelOperate(name = "10. 查看机构可用预算接口")
    @ApiParamRequest(
            @ApiField(name = "itemCode", value = "预算科目", paramType = "query"))
    public JsonObject getOrgCanUsedBudget(@RequestParam(name = "itemCode",required = false) String itemCode) {
        // itemCode is optional; when it is omitted, the proxy receives null and decides what
        // budget to report.
        try {
            GetOrgCanUsedBudgetResponse jsonValue = activityControllerProxy.getOrgCanUsedBudget(itemCode);
            JsonObject jsonObject = new JsonObject(jsonValue);
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 11.计算多个参数相加
     */
    @PostMapping("/activity/calculateAdditive")
    @ApiOperation("11.计算多个参数相加")
    @ModelOperate(name = "11.计算多个参数相加")
    @ApiParamRequest({
            // This is the only handler whose model is read with @RequestBody. The client must
            // therefore send a JSON body, even though the Swagger fields describe query
            // parameters.
            @ApiField(name = "orgId", value = "组织ID", paramType = "query"),
            @ApiField(name = "orgType", value = "组织类型", paramType = "query"),
            @ApiField(name = "calculateAmountData", value = "", paramType = "query")
    })
    public JsonObject calculateAdditive(@RequestBody CalculateAdditiveModel calculateAdditiveModel){
        try {
            // The proxy performs the addition from the model's data and its result is wrapped as
            // the payload unchanged.
            JsonObject jsonObject = new JsonObject(activityControllerProxy.calculateAdditive(calculateAdditiveModel));
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 12.审批过程
     */
    @GetMapping("/activity/approvalProcess")
    @ApiOperation("12.审批过程")
    @ModelOperate(name = "12.审批过程")
    @ApiParamRequest({
    })
    public JsonObject approvalProcess() {
        try {
            // This handler takes no parameters; the approval process returned depends only on the
            // proxy.
            ApprovalProcessResponse jsonValue = activityControllerProxy.approvalProcess();
            JsonObject jsonObject = new JsonObject(jsonValue);
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 13-添加活动支出及用途金额查询
     */
    @GetMapping("/activity/getActivityExpenditureUse")
    @ApiOperation("13-添加活动支出及用途金额查询")
    @ModelOperate(name = "13-添加活动支出及用途金额查询")
    @ApiParamRequest({
            // Both orgId and orgType are required, so a request missing either never reaches the
            // proxy.
            @ApiField(name = "orgId", value = "组织id", paramType = "query"),
            @ApiField(name = "orgType", value = "组织类型", paramType = "query")
    })
    public JsonObject activityExpenditureUse(
            @RequestParam(name = "orgId") String orgId,
            @RequestParam(name = "orgType") String orgType) {
        try {
            // The two values are forwarded in the proxy's parameter order, orgId first, and its
            // response is wrapped unchanged.
            ActivityExpenditureUseResponse jsonValue = activityControllerProxy.activityExpenditureUse(orgId,orgType);
            JsonObject jsonObject = new JsonObject(jsonValue);
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 14-多个数相加返回求和数
     */
    @PostMapping("/activity/calculation")
    @ApiOperation("14-多个数相加返回求和数")
    @ModelOperate(name = "14-多个数相加返回求和数")
    @ApiParamRequest({
            @ApiField(name = "parameterNums", value = "多个值", paramType = "query")
    })
    public JsonObject calculation(CalculationModel calculationModel){
        try {
            // The summing is done by the proxy, and its result is returned as the payload; a
            // JsonException yields the usual data, code and message reply.
            JsonObject jsonObject = new JsonObject(activityControllerProxy.calculation(calculationModel));
            return jsonObject;
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }
}
