/*
 * Exposes the expense-reimbursement HTTP API as a Spring REST controller that does no business
 * work itself. Each endpoint binds request data, passes it unchanged to the one injected
 * ExpenseControllerProxy, and wraps the proxy's return value in a JsonObject. A JsonException
 * thrown by the proxy is turned into an error JsonObject that carries the exception's data, code
 * and message, so business failures still reach the client as a normal JSON reply. Any other
 * exception is not caught here and leaves the method unchanged. The controller keeps no
 * per-request state; its only field is the proxy, which every request shares.
 */
package com.calrenor.pd.dj.partyfee.application.expense.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack1.ListExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack10.CancelExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack14.GetMoneyInfoResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack15.ListActivityPlanResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack16.ApplicationAttachmentListResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack17.GetFileByFileTypeResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack19.ExpenseApplyExportResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack2.GetExpenseApplyResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack3.GetReasonResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack6.ExpenseItemListResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack7.DeleteExpenseItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.json.pack8.GetBudgetItemResponse;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.AddExpenseItemModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.AddFileTypeModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.ExpenditureModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.ExpenseApplyapproveModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.SaveExpenseApplyModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.UpdateExpenseApplyModel;
import com.calrenor.pd.dj.partyfee.application.expense.web.model.UpdateExpenseItemModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
@Api(tags = "报销管理")
@ModelResource
public class ExpenseController {
    /**
     * Set once by the constructor and only read afterwards. All handlers delegate to this object,
     * so validation, persistence and any caching happen behind it, not in this class.
     */
    private ExpenseControllerProxy expenseControllerProxy;

    /**
     * Constructor injection makes Spring supply the proxy bean when it builds the controller, so
     * the field is never left unset by this class.
     */
    @Autowired
    public ExpenseController(ExpenseControllerProxy expenseControllerProxy){
        this.expenseControllerProxy = expenseControllerProxy;
    }


    /**
     * Lists expense applications for one organisation, at its own level or the level below. Only
     * applyOrgId and currentOrDown are required; the other filters arrive as null when absent and
     * are passed on as null. Going by the Swagger text, currentOrDown takes "current" or "down".
     */
    @GetMapping("/expense/listExpenseApply")
    @ApiOperation(value = "1.报销申请列表（本级/下级）")
    @ModelOperate(name = "1.报销申请列表（本级/下级）")
    @ApiParamRequest({
            @ApiField(name = "financialYear", value = "年份", paramType = "query"),
            @ApiField(name = "applyState", value = "申请状态", paramType = "query"),
            @ApiField(name = "amount", value = "金额", paramType = "query"),
            @ApiField(name = "applyTimeStart", value = "申请开始时间", paramType = "query"),
            @ApiField(name = "applyTimeEnd", value = "申请结束时间", paramType = "query"),
            @ApiField(name = "orgName", value = "机构名称", paramType = "query"),
            @ApiField(name = "applyOrgId", value = "机构id", paramType = "query"),
            @ApiField(name = "currentOrDown", value = "本级：current   |  下级： down", paramType = "query")
    })
    public JsonObject listExpenseApply(
            @RequestParam(name = "financialYear", required = false) Integer financialYear,
            @RequestParam(name = "applyState", required = false) String applyState,
            @RequestParam(name = "amount", required = false) Double amount,
            @RequestParam(name = "applyTimeStart", required = false) Date applyTimeStart,
            @RequestParam(name = "applyTimeEnd", required = false) Date applyTimeEnd,
            @RequestParam(name = "orgName", required = false) String orgName,
            @RequestParam(name = "applyOrgId") String applyOrgId,
            @RequestParam(name = "currentOrDown") String currentOrDown,
            @ApiIgnore Page page){
            // A missing applyOrgId or currentOrDown is rejected by Spring before this method runs,
            // so that error never reaches this try block.
            try {
                // The proxy receives the same Page instance that is wrapped below, so whatever the
                // proxy records on it is what the paged reply reports.
                List<ListExpenseApplyResponse> jsonValue = expenseControllerProxy.listExpenseApply(financialYear, applyState, amount, applyTimeStart, applyTimeEnd, orgName, applyOrgId, currentOrDown, page);
                // JsonPageObject is used only by this endpoint, so only this reply carries paging
                // data next to the list; every other handler returns a plain JsonObject.
                return new JsonPageObject(page,jsonValue);
            }catch (JsonException e){
                // Copies the exception's data, code and message into the reply, so the client gets
                // the proxy's own error code instead of an unhandled server error. Every handler
                // below repeats this catch.
                JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
                return jsonObject;
            }
    }

    /**
     * Both the application id and the organisation id are required. The detail object comes back
     * as the reply's data.
     */
    @GetMapping("/expense/getExpenseApply")
    @ApiOperation(value = "2.查看报销申请详情")
    @ModelOperate(name = "2.查看报销申请详情")
    @ApiParamRequest({
            @ApiField(name = "expenseApplyId", value = "报销申请id", paramType = "query"),
            @ApiField(name = "orgId", value = "机构id", paramType = "query")
    })
    public JsonObject getExpenseApply(
            @RequestParam(name = "expenseApplyId") String expenseApplyId,
            @RequestParam(name = "orgId") String orgId){
            try {
                GetExpenseApplyResponse jsonValue = expenseControllerProxy.getExpenseApply(expenseApplyId, orgId);
                return new JsonObject(jsonValue);
            }catch (JsonException e){
                JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
                return jsonObject;
            }
    }

    /**
     * Looks up the spending reasons for one activity plan. The required activityPlanId is the only
     * value passed to the proxy.
     */
    @GetMapping("/expense/getReason")
    @ApiOperation(value = "3.获得支出原因及用途")
    @ModelOperate(name = "3.获得支出原因及用途")
    @ApiParamRequest({
            @ApiField(name = "activityPlanId", value = "活动方案id", paramType = "query")
    })
    public JsonObject getReason(
            @RequestParam(name = "activityPlanId") String activityPlanId){
            try {
                List<GetReasonResponse> jsonValue = expenseControllerProxy.getReason(activityPlanId);
                return new JsonObject(jsonValue);
            }catch (JsonException e){
                JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
                return jsonObject;
            }
    }


    @PostMapping("/expense/addExpenseItem")
    @ApiOperation(value = "4-1.增加报销条目（内存）")
    @ModelOperate(name = "4-1.增加报销条目（内存）")
    @ApiParamRequest({
            @ApiField(name = "itemCode", value = "预算科目（code）", paramType = "query"),
            @ApiField(name = "linkBizName", value = "关联活动名称", paramType = "query"),
            @ApiField(name = "linkBizType", value = "关联活动类型", paramType = "query"),
            @ApiField(name = "linkBizId", value = "关联活动id", paramType = "query"),
            @ApiField(name = "billNum", value = "单据数量", paramType = "query"),
            @ApiField(name = "exponseMoney", value = "报销金额", paramType = "query"),
            @ApiField(name = "exReason", value = "支出原因及用途", paramType = "query"),
            @ApiField(name = "expenseApplyId", value = "报销申请id", paramType = "query"),
            @ApiField(name = "fileId", value = "文件id", paramType = "query"),
            @ApiField(name = "fileTypeObject", value = "", paramType = "query"),
            @ApiField(name = "orgId", value = "机构id", paramType = "query"),
            @ApiField(name = "canUseMoney", value = "可用金额", paramType = "query"),
    })
    public JsonObject addExpenseItem(AddExpenseItemModel addExpenseItemModel){
        try {
            // The proxy's return value is wrapped as it is; this class does not inspect it.
            return new JsonObject(expenseControllerProxy.addExpenseItem(addExpenseItemModel));
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Binds its model from request parameters the same way as addExpenseItem. The only extra
     * documented field is expenseItemId, which selects the item to change.
     */
    @PutMapping("/expense/updateExpenseItem")
    @ApiOperation(value = "4-2.修改报销条目（内存）")
    @ModelOperate(name = "4-2.修改报销条目（内存）")
    @ApiParamRequest({
            @ApiField(name = "itemCode", value = "预算科目", paramType = "query"),
            @ApiField(name = "linkBizName", value = "活动名称", paramType = "query"),
            @ApiField(name = "linkBizType", value = "活动类型", paramType = "query"),
            @ApiField(name = "linkBizId", value = "活动id", paramType = "query"),
            @ApiField(name = "billNum", value = "单据数量", paramType = "query"),
            @ApiField(name = "exponseMoney", value = "报销金额", paramType = "query"),
            @ApiField(name = "exReason", value = "支出原因及用途", paramType = "query"),
            @ApiField(name = "expenseApplyId", value = "报销申请id", paramType = "query"),
            @ApiField(name = "expenseItemId", value = "报销条目id", paramType = "query"),
            @ApiField(name = "fileId", value = "文件id", paramType = "query"),
            @ApiField(name = "fileTypeObject", value = "", paramType = "query"),
            @ApiField(name = "orgId", value = "机构id", paramType = "query"),
            @ApiField(name = "canUseMoney", value = "可用余额", paramType = "query")
    })
    public JsonObject updateExpenseItem(UpdateExpenseItemModel updateExpenseItemModel){
        try {
            return new JsonObject(expenseControllerProxy.updateExpenseItem(updateExpenseItemModel));
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Both parameters are optional. A null expenseApplyId or a null isUpdate is passed through
     * unchanged, because the Boolean is boxed and has no default.
     */
    @GetMapping("/expense/expenseItemList")
    @ApiOperation(value = "4-3.报销条目列表（内存）")
    @ModelOperate(name = "4-3.报销条目列表（内存）")
    @ApiParamRequest({
            @ApiField(name = "expenseApplyId", value = "报销申请id", paramType = "query"),
            @ApiField(name = "isUpdate", value = "是否为修改", paramType = "query")
    })
    public JsonObject expenseItemList(@RequestParam(name = "expenseApplyId", required = false) String expenseApplyId,
                                      @RequestParam(name = "isUpdate", required = false)Boolean isUpdate){
        try {
            ExpenseItemListResponse jsonValue = expenseControllerProxy.expenseItemList(expenseApplyId,isUpdate);
            return new JsonObject(jsonValue);
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Neither id is required. Any combination of present and absent ids goes to the proxy as
     * given, and the proxy decides what a missing id means.
     */
    @DeleteMapping("/expense/deleteExpenseItem")
    @ApiOperation(value = "4-4.删除报销条目（内存）")
    @ModelOperate(name = "4-4.删除报销条目（内存）")
    @ApiParamRequest({
            @ApiField(name = "expenseItemId", value = "报销条目id", paramType = "query"),
            @ApiField(name = "expenseApplyId", value = "报销申请id", paramType = "query")
    })
    public JsonObject deleteExpenseItem(@RequestParam(name = "expenseItemId", required = false) String expenseItemId,
                                        @RequestParam(name = "expenseApplyId", required = false) String expenseApplyId){
        try {
            DeleteExpenseItemResponse jsonValue = expenseControllerProxy.deleteExpenseItem(expenseItemId,expenseApplyId);
            return new JsonObject(jsonValue);
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Returns the budget subjects for the required orgId. The codes in this list are the itemCode
     * values that the item and money-info endpoints accept.
     */
    @GetMapping("/expense/getBudgetItem")
    @ApiOperation(value = "5.获得预算科目列表")
    @ModelOperate(name = "5.获得预算科目列表")
    @ApiParamRequest({
            @ApiField(name = "orgId", value = "机构id", paramType = "query")
    })
    public JsonObject getBudgetItem(@RequestParam(name = "orgId") String orgId){
        try {
            List<GetBudgetItemResponse> jsonValue = expenseControllerProxy.getBudgetItem(orgId);
            return new JsonObject(jsonValue);

        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    @PostMapping("/expense/saveExpenseApply")
    @ApiOperation(value = "6.保存报销申请")
    @ModelOperate(name = "6.保存报销申请")
    @ApiParamRequest({
            @ApiField(name = "documentNum", value = "单据编号", paramType = "query"),
            @ApiField(name = "applyTime", value = "申请日期", paramType = "query"),
            @ApiField(name = "expenseApplyId", value = "报销申请id（修改时有）", paramType = "query"),
            @ApiField(name = "orgId", value = "机构id", paramType = "query"),
            @ApiField(name = "submitWay", value = "提交方式（1,暂存   2，提交）", paramType = "query"),
            @ApiField(name = "expenseItem", value = "", paramType = "query")
    })
    public JsonObject saveExpenseApply(@RequestBody SaveExpenseApplyModel saveExpenseApplyModel){
        try {
            // Whether this call creates a new application or changes an existing one is decided by
            // the proxy from the model's fields.
            return new JsonObject(expenseControllerProxy.saveExpenseApply(saveExpenseApplyModel));
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Spring fills the required list from repeated expenseApplyIds parameters or from one
     * comma-separated value, so expenseApplyIds=a,b and expenseApplyIds=a&expenseApplyIds=b both
     * give [a, b]. This lets one call cancel several applications.
     */
    @DeleteMapping("/expense/cancelExpenseApply")
    @ApiOperation(value = "7.撤销报销申请")
    @ModelOperate(name = "7.撤销报销申请")
    @ApiParamRequest({
            @ApiField(name = "expenseApplyIds", value = "报销申请id", paramType = "query")
    })
    public JsonObject cancelExpenseApply(@RequestParam(name = "expenseApplyIds") List<String> expenseApplyIds){
        try {
            CancelExpenseApplyResponse jsonValue = expenseControllerProxy.cancelExpenseApply(expenseApplyIds);
            return new JsonObject(jsonValue);
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    @PutMapping("/expense/updateExpenseApply")
    @ApiOperation(value = "8.修改报销申请")
    @ModelOperate(name = "8.修改报销申请")
    @ApiParamRequest({
    })
    public JsonObject updateExpenseApply(UpdateExpenseApplyModel updateExpenseApplyModel){
        try {
            return new JsonObject(expenseControllerProxy.updateExpenseApply(updateExpenseApplyModel));
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Records an approval decision. By the Swagger text, status 3 approves and 4 rejects, and
     * comment holds the reviewer's remark. The model is bound from request parameters.
     */
    @PutMapping("/expense/expenseApplyapprove")
    @ApiOperation(value = "9.审批报销申请")
    @ModelOperate(name = "9.审批报销申请")
    @ApiParamRequest({
            @ApiField(name = "expenseApplyId", value = "报销申请id", paramType = "query"),
            @ApiField(name = "status", value = "3，审批通过   4，审批驳回", paramType = "query"),
            @ApiField(name = "orgId", value = "当前机构", paramType = "query"),
            @ApiField(name = "submitType", value = "approve", paramType = "query"),
            @ApiField(name = "comment", value = "说明", paramType = "query")
    })
    public JsonObject expenseApplyapprove(ExpenseApplyapproveModel model){
        try {
            return new JsonObject(expenseControllerProxy.expenseApplyapprove(model));
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Records the payment for an application, selected by the current orgId and the
     * expenseApplyId, both bound from request parameters into ExpenditureModel.
     */
    @PutMapping("/expense/expenditure")
    @ApiOperation(value = "10.支出")
    @ModelOperate(name = "10.支出")
    @ApiParamRequest({
            @ApiField(name = "orgId", value = "当前机构id", paramType = "query"),
            @ApiField(name = "expenseApplyId", value = "报销申请id", paramType = "query")
    })
    public JsonObject expenditure(ExpenditureModel model){
        try {
            return new JsonObject(expenseControllerProxy.expenditure(model));
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }



    /**
     * All five filters are optional and passed through as given, including nulls. Its label number
     * 10 is the same as the one on expenditure.
     */
    @GetMapping("/expense/getMoneyInfo")
    @ApiOperation(value = "10.获得金额信息")
    @ModelOperate(name = "10.获得金额信息")
    @ApiParamRequest({
            @ApiField(name = "activityPlanId", value = "活动id", paramType = "query"),
            @ApiField(name = "orgId", value = "机构ID", paramType = "query"),
            @ApiField(name = "itemCode", value = "预算科目", paramType = "query"),
            @ApiField(name = "expenseApplyId", value = "申请id", paramType = "query"),
            @ApiField(name = "expenseItemId", value = "申请条目Id", paramType = "query")

    })
    public JsonObject getMoneyInfo(@RequestParam(name = "activityPlanId", required = false) String activityPlanId,
                                   @RequestParam(name = "orgId", required = false) String orgId,
                                   @RequestParam(name = "itemCode", required = false) String itemCode,
                                   @RequestParam(name = "expenseApplyId", required = false) String expenseApplyId,
                                   @RequestParam(name = "expenseItemId", required = false) String expenseItemId){
        try {
            // The argument order here must match the proxy's parameter order, because all five
            // values are plain Strings and a swap would not cause a compile error.
            GetMoneyInfoResponse jsonValue = expenseControllerProxy.getMoneyInfo(activityPlanId, orgId,itemCode,expenseApplyId,expenseItemId);
            return new JsonObject(jsonValue);
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Supplies the activity-plan choices for one required organisation. The returned plan ids are
     * the activityPlanId values that getReason and getMoneyInfo accept.
     */
    @GetMapping("/expense/listActivityPlan")
    @ApiOperation(value = "11.活动方案下拉")
    @ModelOperate(name = "11.活动方案下拉")
    @ApiParamRequest({
            @ApiField(name = "orgId", value = "机构id", paramType = "query")
    })
    public JsonObject listActivityPlan(@RequestParam(name = "orgId") String orgId){
        try {
            List<ListActivityPlanResponse> jsonValue = expenseControllerProxy.listActivityPlan(orgId);
            return new JsonObject(jsonValue);
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }


    /**
     * Takes no request data. The proxy call has no arguments, so the list does not depend on any
     * caller-supplied value.
     */
    @GetMapping("/expense/activity/applicationAttachmentList")
    @ApiOperation(value = "报销申请列表上传附件管理页签")
    @ModelOperate(name = "报销申请列表上传附件管理页签")
    @ApiParamRequest({

    })
    public JsonObject applicationAttachmentList(){
        try {

            List<ApplicationAttachmentListResponse> jsonValue = expenseControllerProxy.applicationAttachmentList();
            return new JsonObject(jsonValue);
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * All three parameters are required, including the Boolean isCache, so a request that leaves
     * it out fails binding before the proxy is called. By the Swagger text, isCache chooses
     * whether the files are read from the cache.
     */
    @GetMapping("/expense/getFileByFileType")
    @ApiOperation(value = "获取报销指定类别的全部附件信息")
    @ModelOperate(name = "获取报销指定类别的全部附件信息")
    @ApiParamRequest({
            @ApiField(name = "fileType", value = "文件类型", paramType = "query"),
            @ApiField(name = "expenseApplyId", value = "报销id", paramType = "query"),
            @ApiField(name = "isCache", value = "是否取缓存中", paramType = "query")
    })
    public JsonObject getFileByFileType(@RequestParam(name = "fileType") String fileType,
                                        @RequestParam(name = "expenseApplyId") String expenseApplyId,
                                        @RequestParam(name = "isCache") Boolean isCache){
        try {
            // The text value of isCache such as "true" or "false" has already been converted to a
            // Boolean by Spring here.
            GetFileByFileTypeResponse jsonValue = expenseControllerProxy.getFileByFileType(fileType, expenseApplyId, isCache);
            return new JsonObject(jsonValue);
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Adds a file group to an application or to one of its items. The model is bound from request
     * parameters, and fileGroupData is documented as the group content.
     */
    @PostMapping("/expense/addFileType")
    @ApiOperation(value = "增加附件组")
    @ModelOperate(name = "增加附件组")
    @ApiParamRequest({
            @ApiField(name = "expenseApplyId", value = "报销申请id", paramType = "query"),
            @ApiField(name = "expenseItemId", value = "报销条目Id", paramType = "query"),
            @ApiField(name = "fileGroupData", value = "文件组", paramType = "query")
    })
    public JsonObject addFileType(AddFileTypeModel model){
        try {
            return new JsonObject(expenseControllerProxy.addFileType(model));
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * Accepts one or more application ids, in the same repeated or comma-separated forms as
     * cancelExpenseApply. It also takes the raw servlet request and response objects so they can
     * be handed to the proxy.
     */
    @GetMapping("/expense/expenseApplyExport")
    @ApiOperation(value = "报销申请单导出")
    @ModelOperate(name = "报销申请单导出")
    @ApiParamRequest({
            @ApiField(name = "expenseApplyId", value = "申请Id", paramType = "query"),
    })
    public JsonObject expenseApplyExport(@RequestParam(name = "expenseApplyId") List<String> expenseApplyId,
                                         HttpServletRequest request, HttpServletResponse response){
        try {
            // The request and response are passed on without any handling here, so the proxy is
            // what works with them for the export. Afterwards this method still returns a
            // JsonObject built from the proxy's result.
            ExpenseApplyExportResponse jsonValue = expenseControllerProxy.expenseApplyExport(expenseApplyId,request, response);
            return new JsonObject(jsonValue);
        }catch (JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }
}
