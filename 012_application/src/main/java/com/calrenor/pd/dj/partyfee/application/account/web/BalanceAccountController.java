/*
 * Exposes the ledger and bookkeeping-voucher operations as HTTP endpoints under /balanceAccount.
 * Every handler binds its request data and hands it straight to the injected
 * BalanceAccountControllerProxy, so no logic lives here. Results come back as JsonObject
 * envelopes, or as a JsonPageObject for the paged voucher list. A JsonException from the proxy
 * becomes an error envelope carrying its data, code and message. The three void export handlers
 * are the exception: they rethrow it wrapped in a RuntimeException, because they answer through
 * the servlet response rather than a return value. The proxy reference is the only state the
 * controller holds.
 */
package com.calrenor.pd.dj.partyfee.application.account.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack1.ListBillsResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack10.DeleteItemResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack11.ListBankCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack13.ListCurrentFinancialYearResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack16.ExportPdfResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack17.ExportBillResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack18.ExportIncomeBreakdownResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack19.ExportBankResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack2.ListFinancialYearResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack20.ExportPartyExpensesResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack21.ExportBillMothResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack22.ExportSummaryBillResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack5.GetBankCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack7.PreGenerateCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.json.pack8.GetBankCredentialItemResponse;
import com.calrenor.pd.dj.partyfee.application.account.web.model.AddBankCredentialItemsModel;
import com.calrenor.pd.dj.partyfee.application.account.web.model.GenerateCredentialModel;
import com.calrenor.pd.dj.partyfee.application.account.web.model.UpdateBankCredentialItemModel;
import com.calrenor.pd.dj.partyfee.application.account.web.model.UpdateBankCredentialModel;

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
@Api(tags = "党费管理-党费台账管理")
@ModelResource
public class BalanceAccountController {

    /**
     * Assigned once in the constructor and never reassigned in this class. Every endpoint routes
     * its work through this object.
     */
    private BalanceAccountControllerProxy balanceAccountControllerProxy;

    /**
     * Constructor injection: Spring supplies the proxy bean when it creates the controller, so the
     * field is set before any request is handled.
     */
    @Autowired
    public BalanceAccountController(BalanceAccountControllerProxy balanceAccountControllerProxy) {

        this.balanceAccountControllerProxy = balanceAccountControllerProxy;
    }

    /**
     * All three filters are optional. When one is absent, a null Integer or String reaches the
     * proxy unchanged instead of Spring rejecting the request.
     */
    @GetMapping("/balanceAccount/listBills")
    @ApiOperation(value = "02-台账列表")
    @ModelOperate(name = "02-台账列表")
    @ApiParamRequest({
    @ApiField(name = "financialYear",value = "年度",paramType = "query"),
    @ApiField(name = "currentOrgId",value = "当前机构id",paramType = "query"),
    @ApiField(name = "itemCode",value = "科目",paramType = "query")
    })
    public JsonObject listBills(@RequestParam(name = "financialYear", required = false) Integer financialYear,
                                @RequestParam(name = "currentOrgId", required = false) String currentOrgId,
                                @RequestParam(name = "itemCode", required = false) String itemCode) {

        // Only JsonException is caught, and it is turned into an ordinary return value, so the
        // client gets an envelope rather than an HTTP error status. Any other runtime exception
        // from the proxy propagates to Spring's error handling.
        try {
            ListBillsResponse jsonValue = balanceAccountControllerProxy.listBills(financialYear, currentOrgId,
                itemCode);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            // Error envelope: the exception's data, code and message go into JsonObject's
            // three-argument constructor in that order. The same order is used in every
            // JSON-returning handler below.
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    @GetMapping("/balanceAccount/listFinancialYear")
    @ApiOperation(value = "01-年度")
    @ModelOperate(name = "01-年度")
    @ApiParamRequest({
    })
    public JsonObject listFinancialYear() {

        try {
            ListFinancialYearResponse jsonValue = balanceAccountControllerProxy.listFinancialYear();
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * Returns void and takes HttpServletResponse, so Spring treats the reply as written by the
     * handler and adds no JSON envelope. Whatever the proxy writes to the response is the whole
     * answer. The id list is optional. Spring fills it from repeated parameters or a
     * comma-separated value, e.g. ?bankCredentialItemIds=a,b gives ["a","b"], and it is null when
     * absent.
     */
    @GetMapping("/balanceAccount/printBills")
    @ApiOperation(value = "03-打印台账（导出）")
    @ModelOperate(name = "03-打印台账（导出）")
    @ApiParamRequest({
    @ApiField(name = "bankCredentialItemIds",value = "记账条目ids", paramType = "query")
    })
    public void printBills(@RequestParam(name = "bankCredentialItemIds", required = false) List<String> bankCredentialItemIds,
                           HttpServletRequest request,
                           HttpServletResponse response) {

        // Both servlet objects are passed through so the proxy can produce the printed output
        // itself.
        try {
            balanceAccountControllerProxy.printBills(bankCredentialItemIds, request, response);
        } catch (JsonException e) {
            // With no return value, the failure cannot be reported as an envelope. Wrapping lets
            // it reach Spring's exception handling, and the original code and data survive only as
            // the cause.
            throw new RuntimeException(e);
        }
    }

    @PostMapping("/balanceAccount/addBankCredentialItems")
    @ApiOperation(value = "04-1-新增记账凭证条目")
    @ModelOperate(name = "04-1-新增记账凭证条目")
    @ApiParamRequest({
    @ApiField(name = "items",value = "",paramType = "query"),
    @ApiField(name = "payType",value = "收支类型（收入、支出）INCOME, PAY",paramType = "query"),
    @ApiField(name = "currentOrgId",value = "当前机构id",paramType = "query"),
    @ApiField(name = "financialYear",value = "年份",paramType = "query")
    })
    public JsonObject addBankCredentialItems(@RequestBody AddBankCredentialItemsModel addBankCredentialItemsModel) {

        try {
            // The proxy's result is wrapped as-is, with no local variable, so its type is whatever
            // the proxy method declares.
            return new JsonObject(balanceAccountControllerProxy.addBankCredentialItems(addBankCredentialItemsModel));
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * The id is optional here, unlike in getBankCredentialItem, so a request without it reaches
     * the proxy with null.
     */
    @GetMapping("/balanceAccount/getBankCredential")
    @ApiOperation(value = "05-查看记账凭证")
    @ModelOperate(name = "05-查看记账凭证")
    @ApiParamRequest({
    @ApiField(name = "bankCredentialItemId",value = "记账凭证id",paramType = "query")
    })
    public JsonObject getBankCredential(@RequestParam(name = "bankCredentialItemId", required = false) String bankCredentialItemId) {

        try {
            // The proxy resolves the voucher for the given entry id; this method only wraps the
            // response object.
            GetBankCredentialResponse jsonValue = balanceAccountControllerProxy.getBankCredential(bankCredentialItemId);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    @PostMapping("/balanceAccount/generateCredential")
    @ApiOperation(value = "07-生成记账凭证")
    @ModelOperate(name = "07-生成记账凭证")
    @ApiParamRequest({
    @ApiField(name = "credentialList",value = "多表/单表数组",paramType = "query")
    })
    public JsonObject generateCredential(@RequestBody GenerateCredentialModel generateCredentialModel) {

        try {
            // The generation result from the proxy becomes the envelope payload directly.
            return new JsonObject(balanceAccountControllerProxy.generateCredential(generateCredentialModel));
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * A GET that passes a list of entry ids to the proxy. Like other list parameters, it accepts
     * repeated or comma-separated values and is null when omitted.
     */
    @GetMapping("/balanceAccount/preGenerateCredential")
    @ApiOperation(value = "06-预生成记账凭证")
    @ModelOperate(name = "06-预生成记账凭证")
    @ApiParamRequest({
    @ApiField(name = "originIds",value = "记账条目id数组",paramType = "query")
    })
    public JsonObject preGenerateCredential(@RequestParam(name = "originIds", required = false) List<String> originIds) {

        try {
            // The preview result is typed PreGenerateCredentialResponse and wrapped in a success
            // envelope.
            PreGenerateCredentialResponse jsonValue = balanceAccountControllerProxy.preGenerateCredential(originIds);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * bankCredentialItemId has no required=false, so it defaults to required. A request without it
     * is rejected by Spring with a client error before this method runs, and no envelope is
     * produced.
     */
    @GetMapping("/balanceAccount/getBankCredentialItem")
    @ApiOperation(value = "04-2-查看记账凭证条目")
    @ModelOperate(name = "04-2-查看记账凭证条目")
    @ApiParamRequest({
    @ApiField(name = "bankCredentialItemId",value = "记账凭证明细id",paramType = "query")
    })
    public JsonObject getBankCredentialItem(@RequestParam(name = "bankCredentialItemId") String bankCredentialItemId) {

        try {
            // A single id yields a list of GetBankCredentialItemResponse, and the whole list is
            // the envelope payload.
            List<GetBankCredentialItemResponse> jsonValue = balanceAccountControllerProxy.getBankCredentialItem(bankCredentialItemId);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    @PutMapping("/balanceAccount/updateBankCredentialItem")
    @ApiOperation(value = "04-3-更新记账凭证条目")
    @ModelOperate(name = "04-3-更新记账凭证条目")
    @ApiParamRequest({
    @ApiField(name = "bankCredentialItemId",value = "明细id",paramType = "query"),
    @ApiField(name = "itemCode",value = "总账科目",paramType = "query"),
    @ApiField(name = "itemDetailCode",value = "明细科目",paramType = "query"),
    @ApiField(name = "loanMoney",value = "贷方金额",paramType = "query"),
    @ApiField(name = "borrowMoney",value = "借方金额",paramType = "query"),
    @ApiField(name = "summary",value = "摘要",paramType = "query"),
    @ApiField(name = "payType",value = "收支类型（收入、支出）INCOME, PAY",paramType = "query")
    })
    public JsonObject updateBankCredentialItem(UpdateBankCredentialItemModel updateBankCredentialItemModel) {

        try {
            // The update result from the proxy is returned inside a success envelope.
            return new JsonObject(balanceAccountControllerProxy.updateBankCredentialItem(updateBankCredentialItemModel));
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * itemId is required; without it Spring rejects the DELETE before the proxy is called.
     */
    @DeleteMapping("/balanceAccount/deleteItem")
    @ApiOperation(value = "08-删除记账凭证明细")
    @ModelOperate(name = "08-删除记账凭证明细")
    @ApiParamRequest({
    @ApiField(name = "itemId",value = "记账凭证明细主键",paramType = "query")
    })
    public JsonObject deleteItem(@RequestParam(name = "itemId") String itemId) {

        try {
            // DeleteItemResponse is whatever the proxy reports for the removal, wrapped unchanged.
            DeleteItemResponse jsonValue = balanceAccountControllerProxy.deleteItem(itemId);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    @GetMapping("/balanceAccount/listBankCredential")
    @ApiOperation(value = "09-记账凭证列表")
    @ModelOperate(name = "09-记账凭证列表")
    @ApiParamRequest({
    @ApiField(name = "orgId",value = "党委主键",paramType = "query"),
    @ApiField(name = "financialYear",value = "年度",paramType = "query"),
    @ApiField(name = "bankNum",value = "凭证编号",paramType = "query"),
    @ApiField(name = "creator",value = "操作人",paramType = "query"),
    @ApiField(name = "createDateStart",value = "创建日期开始",paramType = "query"),
    @ApiField(name = "createDateEnd",value = "创建日期结束",paramType = "query"),
    @ApiField(name = "payType",value = "凭证类型",paramType = "query")
    })
    public JsonObject listBankCredential(@RequestParam(name = "orgId") String orgId,
                                         @RequestParam(name = "financialYear", required = false) Integer financialYear,
                                         @RequestParam(name = "bankNum", required = false) String bankNum,
                                         @RequestParam(name = "creator", required = false) String creator,
                                         @RequestParam(name = "createDateStart", required = false) Date createDateStart,
                                         @RequestParam(name = "createDateEnd", required = false) Date createDateEnd,
                                         @RequestParam(name = "payType", required = false) String payType,
                                         @ApiIgnore Page page) {

        // The same Page instance goes to the proxy and then into the envelope. Because the
        // envelope is built after the call, anything the proxy records on page is reflected in the
        // reply. On error, a plain JsonObject without paging data is returned.
        try {
            List<ListBankCredentialResponse> jsonValue = balanceAccountControllerProxy
                .listBankCredential(orgId, financialYear, bankNum, creator, createDateStart, createDateEnd, payType,
                    page);
            // JsonPageObject pairs the page with the result list, so the client receives paging
            // information alongside the rows.
            return new JsonPageObject(page, jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    @PutMapping("/balanceAccount/updateBankCredential")
    @ApiOperation(value = "10-更新记账明细")
    @ModelOperate(name = "10-更新记账明细")
    @ApiParamRequest({
    @ApiField(name = "bankCredentialId",value = "记账凭证主键",paramType = "query"),
    @ApiField(name = "billCount",value = "单据张数",paramType = "query"),
    @ApiField(name = "bankNum",value = "凭证编号",paramType = "query"),
    @ApiField(name = "orgLeader",value = "部门负责人",paramType = "query"),
    @ApiField(name = "reviewer",value = "审核人",paramType = "query"),
    @ApiField(name = "booker",value = "记账人",paramType = "query"),
    @ApiField(name = "creator",value = "创建人",paramType = "query")
    })
    public JsonObject updateBankCredential(UpdateBankCredentialModel updateBankCredentialModel) {

        try {
            // Returns the proxy's update result wrapped in a success envelope.
            return new JsonObject(balanceAccountControllerProxy.updateBankCredential(updateBankCredentialModel));
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * Takes no parameters and returns a list of ListCurrentFinancialYearResponse entries as the
     * payload.
     */
    @GetMapping("/balanceAccount/listCurrentFinancialYear")
    @ApiOperation(value = "11-获取年度（包括是否为当前年度）")
    @ModelOperate(name = "11-获取年度（包括是否为当前年度）")
    @ApiParamRequest({
    })
    public JsonObject listCurrentFinancialYear() {

        try {
            List<ListCurrentFinancialYearResponse> jsonValue = balanceAccountControllerProxy.listCurrentFinancialYear();
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * Streams its output through the servlet response (void return), so errors are rethrown, not
     * enveloped. orgId is required. The other filters mirror listBankCredential but have no Page.
     * The id list is bound from the singular name bankCredentialItemId, whereas exportExcle uses
     * bankCredentialItemIds, so clients must send the exact name for each endpoint.
     */
    @GetMapping("/balanceAccount/exportDetail")
    @ApiOperation(value = "03-1-导出记账凭证word")
    @ModelOperate(name = "03-1-导出记账凭证word")
    @ApiParamRequest({
    @ApiField(name = "bankCredentialItemId",value = "记账条目",paramType = "query"),
    @ApiField(name = "orgId",value = "",paramType = "query"),
    @ApiField(name = "financialYear",value = "",paramType = "query"),
    @ApiField(name = "bankNum",value = "",paramType = "query"),
    @ApiField(name = "creator",value = "",paramType = "query"),
    @ApiField(name = "createDateStart",value = "",paramType = "query"),
    @ApiField(name = "createDateEnd",value = "",paramType = "query"),
    @ApiField(name = "payType",value = "",paramType = "query")
    })
    public void exportDetail(@RequestParam(name = "bankCredentialItemId", required = false) List<String> bankCredentialItemId,
                             @RequestParam(name = "orgId") String orgId,
                             @RequestParam(name = "financialYear", required = false) Integer financialYear,
                             @RequestParam(name = "bankNum", required = false) String bankNum,
                             @RequestParam(name = "creator", required = false) String creator,
                             @RequestParam(name = "createDateStart", required = false) Date createDateStart,
                             @RequestParam(name = "createDateEnd", required = false) Date createDateEnd,
                             @RequestParam(name = "payType", required = false) String payType,
                             HttpServletRequest request, HttpServletResponse response) {

        // All filters plus both servlet objects are forwarded in one call. The proxy receives the
        // same argument order as exportExcle.
        try {
            balanceAccountControllerProxy
                .exportDetail(bankCredentialItemId, orgId, financialYear, bankNum, creator, createDateStart,
                    createDateEnd, payType, request, response);
        } catch (JsonException e) {
            // Same reasoning as in printBills: nothing can be returned, so the JsonException is
            // wrapped and left to Spring's exception handling.
            throw new RuntimeException(e);
        }
    }

    /**
     * Same parameter shape and error handling as exportDetail, but the id list is read from
     * bankCredentialItemIds. Omitting orgId makes Spring reject the request before the proxy runs.
     */
    @GetMapping("/balanceAccount/exportExcle")
    @ApiOperation(value = "03-2-导出记账凭证excel")
    @ModelOperate(name = "03-2-导出记账凭证excel")
    @ApiParamRequest({
    @ApiField(name = "bankCredentialItemIds",value = "记账条目",paramType = "query"),
    @ApiField(name = "orgId",value = "",paramType = "query"),
    @ApiField(name = "financialYear",value = "",paramType = "query"),
    @ApiField(name = "bankNum",value = "",paramType = "query"),
    @ApiField(name = "creator",value = "",paramType = "query"),
    @ApiField(name = "createDateStart",value = "",paramType = "query"),
    @ApiField(name = "createDateEnd",value = "",paramType = "query"),
    @ApiField(name = "payType",value = "",paramType = "query")
    })
    public void exportExcle(@RequestParam(name = "bankCredentialItemIds", required = false) List<String> bankCredentialItemIds,
                            @RequestParam(name = "orgId") String orgId,
                            @RequestParam(name = "financialYear", required = false) Integer financialYear,
                            @RequestParam(name = "bankNum", required = false) String bankNum,
                            @RequestParam(name = "creator", required = false) String creator,
                            @RequestParam(name = "createDateStart", required = false) Date createDateStart,
                            @RequestParam(name = "createDateEnd", required = false) Date createDateEnd,
                            @RequestParam(name = "payType", required = false) String payType,
                            HttpServletRequest request, HttpServletResponse response) {

        try {
            balanceAccountControllerProxy
                .exportExcle(bankCredentialItemIds, orgId, financialYear, bankNum, creator, createDateStart,
                    createDateEnd, payType, request, response);
        } catch (JsonException e) {
            // Wrapped and rethrown, because a void streaming handler has no envelope to carry the
            // error code.
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike the other voucher exports, this one receives no servlet objects and returns a
     * JsonObject, so its result travels in ExportPdfResponse. year and orgId are required, while
     * the id list is optional and null when omitted.
     */
    @GetMapping("/balanceAccount/exportPdf")
    @ApiOperation(value = "03-3-导出记账凭证pdf")
    @ModelOperate(name = "03-3-导出记账凭证pdf")
    @ApiParamRequest({
    @ApiField(name = "bankCredentialId",value = "记账凭证Id",paramType = "query"),
    @ApiField(name = "year",value = "年份",paramType = "query"),
    @ApiField(name = "orgId",value = "机构Id",paramType = "query")
    })
    public JsonObject exportPdf(@RequestParam(name = "bankCredentialId", required = false) List<String> bankCredentialId,
                                @RequestParam(name = "year") Integer year,@RequestParam(name = "orgId")String orgId) {

        // The three arguments are forwarded in declaration order: ids, year, orgId.
        try {
            ExportPdfResponse jsonValue = balanceAccountControllerProxy.exportPdf(bankCredentialId, year,orgId);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * Here financialYear and currentOrgId are both required, unlike in listBills, where every
     * filter is optional. The handler passes the servlet objects to the proxy and still returns a
     * JsonObject built from ExportBillResponse.
     */
    @GetMapping("/balanceAccount/exportBill")
    @ApiOperation(value = "导出台账查询")
    @ModelOperate(name = "导出台账查询")
    @ApiParamRequest({
    @ApiField(name = "financialYear",value = "",paramType = "query"),
    @ApiField(name = "currentOrgId",value = "",paramType = "query"),
    @ApiField(name = "itemCode",value = "",paramType = "query")
    })
    public JsonObject exportBill(@RequestParam(name = "financialYear") Integer financialYear,
                                 @RequestParam(name = "currentOrgId") String currentOrgId,
                                 @RequestParam(name = "itemCode", required = false) String itemCode,
                                 HttpServletRequest request, HttpServletResponse response) {

        try {
            // request and response are forwarded after the filters; the proxy's ExportBillResponse
            // becomes the payload.
            ExportBillResponse jsonValue = balanceAccountControllerProxy.exportBill(financialYear, currentOrgId, itemCode,request,response);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * All four parameters are required, including fileName and the itemCode list, so omitting any
     * of them gets a client error from Spring. itemCode accepts several codes as repeated or
     * comma-separated values.
     */
    @GetMapping("/balanceAccount/exportIncomeBreakdown")
    @ApiOperation(value = "导出党费收入明细账，上级补助收入明细账，党费利息收入明细账，其他收入明细账")
    @ModelOperate(name = "导出党费收入明细账，上级补助收入明细账，党费利息收入明细账，其他收入明细账")
    @ApiParamRequest({
    @ApiField(name = "year",value = "年份",paramType = "query"),
    @ApiField(name = "fileName",value = "文件名称",paramType = "query"),
    @ApiField(name = "currentOrgId",value = "组织Id",paramType = "query"),
    @ApiField(name = "itemCode",value = "明细科目",paramType = "query")
    })
    public JsonObject exportIncomeBreakdown(@RequestParam(name = "year") Integer year,
                                            @RequestParam(name = "fileName") String fileName,
                                            @RequestParam(name = "currentOrgId") String currentOrgId,
                                            @RequestParam(name = "itemCode") List<String> itemCode,
                                            HttpServletRequest request, HttpServletResponse response) {

        try {
            // The proxy receives year, fileName, currentOrgId, the code list and both servlet
            // objects, and its ExportIncomeBreakdownResponse is wrapped as the payload.
            ExportIncomeBreakdownResponse jsonValue = balanceAccountControllerProxy
                .exportIncomeBreakdown(year, fileName, currentOrgId, itemCode,request,response);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * Requires year and currentOrgId and forwards both servlet objects. The ExportBankResponse
     * returned by the proxy is sent back in a JsonObject.
     */
    @GetMapping("/balanceAccount/exportBank")
    @ApiOperation(value = "导出银行存款")
    @ModelOperate(name = "导出银行存款")
    @ApiParamRequest({
    @ApiField(name = "year",value = "年份",paramType = "query"),
    @ApiField(name = "currentOrgId",value = "组织Id",paramType = "query")
    })
    public JsonObject exportBank(@RequestParam(name = "year") Integer year,
                                 @RequestParam(name = "currentOrgId") String currentOrgId,
                                 HttpServletRequest request, HttpServletResponse response) {

        try {
            ExportBankResponse jsonValue = balanceAccountControllerProxy.exportBank(year, currentOrgId,request,response);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * Same shape as exportBank: two required parameters, both servlet objects forwarded, and the
     * proxy's ExportPartyExpensesResponse wrapped in the envelope.
     */
    @GetMapping("/balanceAccount/exportPartyExpenses")
    @ApiOperation(value = "导出党费支出明细")
    @ModelOperate(name = "导出党费支出明细")
    @ApiParamRequest({
    @ApiField(name = "year",value = "",paramType = "query"),
    @ApiField(name = "currentOrgId",value = "",paramType = "query")
    })
    public JsonObject exportPartyExpenses(@RequestParam(name = "year") Integer year,
                                          @RequestParam(name = "currentOrgId") String currentOrgId,
                                          HttpServletRequest request, HttpServletResponse response) {

        try {
            ExportPartyExpensesResponse jsonValue = balanceAccountControllerProxy.exportPartyExpenses(year, currentOrgId,request,response);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * Takes the same required year and currentOrgId pair as exportBank and wraps
     * ExportBillMothResponse. Failures come back as an envelope, not an exception.
     */
    @GetMapping("/balanceAccount/exportBillMoth")
    @ApiOperation(value = "导出党费月度")
    @ModelOperate(name = "导出党费月度")
    @ApiParamRequest({
    @ApiField(name = "year",value = "月度",paramType = "query"),
    @ApiField(name = "currentOrgId",value = "组织Id",paramType = "query")
    })
    public JsonObject exportBillMoth(@RequestParam(name = "year") Integer year,
                                     @RequestParam(name = "currentOrgId") String currentOrgId,
                                     HttpServletRequest request, HttpServletResponse response) {

        try {
            ExportBillMothResponse jsonValue = balanceAccountControllerProxy.exportBillMoth(year, currentOrgId,request,response);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

    /**
     * year and currentOrgId are required, but the itemCode list is optional, so the proxy may
     * receive null for it. As elsewhere, a JsonException comes back as an error envelope.
     */
    @GetMapping("/balanceAccount/exportSummaryBill")
    @ApiOperation(value = "导出汇总")
    @ModelOperate(name = "导出汇总")
    @ApiParamRequest({
    @ApiField(name = "year",value = "",paramType = "query"),
    @ApiField(name = "currentOrgId",value = "",paramType = "query"),
    @ApiField(name = "itemCode",value = "",paramType = "query")
    })
    public JsonObject exportSummaryBill(@RequestParam(name = "year") Integer year,
                                        @RequestParam(name = "currentOrgId") String currentOrgId,
                                        @RequestParam(name = "itemCode", required = false) List<String> itemCode,
                                        HttpServletRequest request, HttpServletResponse response) {

        try {
            // Arguments go to the proxy in declaration order, followed by the servlet objects, and
            // the summary result becomes the envelope payload.
            ExportSummaryBillResponse jsonValue = balanceAccountControllerProxy
                .exportSummaryBill(year, currentOrgId, itemCode,request,response);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }
}
