/*
 * Exposes eleven party-fee allocation HTTP endpoints under /feeAllocate: listing, deletion, single
 * and batch allocation, updates, voucher generation, budget-excess checks and lookups. Every
 * handler takes the bound request values, calls the matching method on the injected
 * AppropriateControllerProxy, and wraps the result in a JsonObject. The list endpoint instead
 * returns a JsonPageObject built from the same Page it handed to the proxy. A JsonException thrown
 * by the proxy is turned into a JsonObject holding its data, code and message, so those business
 * errors come back as a normal response body. Any other exception is not caught here.
 */
package com.calrenor.pd.dj.partyfee.application.feeallocate.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack1.ListResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack10.GetOrgAccountTypeResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack11.GetAllocateInfoResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack2.DeleteFeeAllocateResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack4.GenerateCredentialResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.json.pack7.BatchAllocateListResponse;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.AllocateModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.BatchAllocateModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.BatchAllocateSaveModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.CalculationExcessModel;
import com.calrenor.pd.dj.partyfee.application.feeallocate.web.model.UpdateAllocateFeeModel;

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
@Api(tags="")
@ModelResource
public class AppropriateController {

    /**
     * This field is assigned once, in the constructor, and is the only collaborator. Each of the
     * eleven handlers forwards to it, and the controller keeps no request state of its own.
     */
    private AppropriateControllerProxy appropriateControllerProxy;

    /**
     * Spring injects the proxy through this constructor, so a bean implementing
     * AppropriateControllerProxy must exist or the application context will not start.
     */
    @Autowired
    public AppropriateController(AppropriateControllerProxy appropriateControllerProxy) {
        this.appropriateControllerProxy = appropriateControllerProxy;
    }

    /**
     * 获取下拨党费列表
     *
     * @param receiveOrgName 接收党组织名称
     * @param allocateTimeStart 下拨时间开始
     * @param financialYear 当前年
     * @param orgId 当前机构id
     * @param allocateTimeEnd 下拨时间结束
     * @param allocateMoney 下拨金额
     * @return 01-获取下拨党费列表
     */
    @GetMapping(value = "/feeAllocate/list")
    @ApiOperation(value = "01-获取下拨党费列表")
    @ModelOperate(name = "01-获取下拨党费列表")
    @ApiParamRequest({
            // These ApiField entries only describe the parameters for Swagger; the @RequestParam
            // annotations below do the real binding. financialYear and orgId are required, so a
            // request missing either is rejected by Spring before this method runs, and the catch
            // block never sees it.
            @ApiField(name = "receiveOrgName",value = "接收党组织名称",paramType = "query"),
            @ApiField(name = "allocateTimeStart",value = "下拨时间开始",paramType = "query"),
            @ApiField(name = "financialYear",value = "当前年",paramType = "query"),
            @ApiField(name = "orgId",value = "当前机构id",paramType = "query"),
            @ApiField(name = "allocateTimeEnd",value = "下拨时间结束",paramType = "query"),
            @ApiField(name = "allocateMoney",value = "下拨金额",paramType = "query"),
    })
    public JsonObject list(@RequestParam(name = "receiveOrgName", required = false) String receiveOrgName,
                           @RequestParam(name = "allocateTimeStart", required = false) Date allocateTimeStart,
                           @RequestParam(name = "financialYear") String financialYear,
                           @RequestParam(name = "orgId") String orgId,
                           @RequestParam(name = "allocateTimeEnd", required = false) Date allocateTimeEnd,
                           @RequestParam(name = "allocateMoney", required = false) String allocateMoney,
                           @ApiIgnore Page page ){
        try{
            // The optional filters go through as null when absent, so the proxy must treat null as
            // "no filter".
            List<ListResponse> jsonValue = this.appropriateControllerProxy.list( receiveOrgName, allocateTimeStart, financialYear, orgId, allocateTimeEnd, allocateMoney,  page);
            // The same Page instance given to the proxy is wrapped here, so any paging totals the
            // proxy sets on it reach the client together with the rows.
            return new JsonPageObject(page,jsonValue);
        }catch(JsonException e){
            // The exception's data, code and message are copied into the response so the caller
            // receives the business error code rather than a server error.
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 党费列表删除
     *
     * @param feeAllocateId 党费下拨id数组
     * @return 02-党费列表删除
     */
    @DeleteMapping(value = "/feeAllocate/deleteFeeAllocate")
    @ApiOperation(value = "02-党费列表删除")
    @ModelOperate(name = "02-党费列表删除")
    @ApiParamRequest({
            // The id arrives as one String, and as null when absent, and is passed on unchanged;
            // splitting or validating it is left to the proxy.
            @ApiField(name = "feeAllocateId",value = "党费下拨id数组",paramType = "query"),
    })
    public JsonObject deleteFeeAllocate(@RequestParam(name = "feeAllocateId", required = false) String feeAllocateId){
        try{
            // A null feeAllocateId reaches the proxy as null, because the parameter is not
            // required.
            DeleteFeeAllocateResponse jsonValue = this.appropriateControllerProxy.deleteFeeAllocate( feeAllocateId);
            return new JsonObject(jsonValue);
        }catch(JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 批量下拨党费
     *
     * @param batchAllocateModel 下拨数据
     * @return 03-批量下拨党费
     */
    @PostMapping(value = "/feeAllocate/batchAllocate")
    @ApiOperation(value = "03-批量下拨党费")
    @ModelOperate(name = "03-批量下拨党费")
    @ApiParamRequest({
            // The model has no @RequestBody, so Spring binds its fields from query or form
            // parameters rather than from a JSON body. A JSON payload sent here would leave the
            // fields empty.
            @ApiField(name = "items",value = "",paramType = "query"),
            @ApiField(name = "action",value = "动作：SAVE SUBMIT",paramType = "query"),
    })
    public JsonObject batchAllocate(BatchAllocateModel batchAllocateModel){
        try{
            // The proxy returns a BatchAllocateResponse, which is wrapped directly without an
            // intermediate variable.
            return new JsonObject(this.appropriateControllerProxy.batchAllocate( batchAllocateModel));
        }catch(JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 生成记账凭证
     *
     * @param feeAllocateIds 党费下拨id列表
     * @return 04-生成记账凭证
     */
    @GetMapping(value = "/feeAllocate/generateCredential")
    @ApiOperation(value = "04-生成记账凭证")
    @ModelOperate(name = "04-生成记账凭证")
    @ApiParamRequest({
            // Spring fills this List from repeated feeAllocateIds parameters or from one
            // comma-separated value. For example, feeAllocateIds=a,b becomes the two items "a" and
            // "b". When the parameter is absent, null is passed to the proxy.
            @ApiField(name = "feeAllocateIds",value = "党费下拨id列表",paramType = "query"),
    })
    public JsonObject generateCredential(@RequestParam(name = "feeAllocateIds", required = false) List<String> feeAllocateIds){
        try{
            // The ids are forwarded exactly as bound, so an empty or null list is the proxy's case
            // to handle.
            GenerateCredentialResponse jsonValue = this.appropriateControllerProxy.generateCredential( feeAllocateIds);
            return new JsonObject(jsonValue);
        }catch(JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 新增下拨党费
     *
     * @param allocateModel 新增下拨入参
     * @return 05-新增下拨党费
     */
    @PostMapping(value = "/feeAllocate/allocate")
    @ApiOperation(value = "05-新增下拨党费")
    @ModelOperate(name = "05-新增下拨党费")
    @ApiParamRequest({
            // As with batchAllocate, AllocateModel is filled from request parameters, not a JSON
            // body. The action value distinguishes SAVE from SUBMIT.
            @ApiField(name = "financialYear",value = "年度",paramType = "query"),
            @ApiField(name = "allocateOrgId",value = "下拨机构id",paramType = "query"),
            @ApiField(name = "allocateOrgName",value = "下拨机构名称",paramType = "query"),
            @ApiField(name = "allocateOrgType",value = "下拨机构类型",paramType = "query"),
            @ApiField(name = "receiveOrgId",value = "接收组织id",paramType = "query"),
            @ApiField(name = "receiveOrgName",value = "接收组织名称",paramType = "query"),
            @ApiField(name = "receiveOrgType",value = "接受组织类型",paramType = "query"),
            @ApiField(name = "itemCode",value = "科目",paramType = "query"),
            @ApiField(name = "alloateMoney",value = "金额",paramType = "query"),
            @ApiField(name = "action",value = "动作：SAVE SUBMIT",paramType = "query"),
    })
    public JsonObject allocate(AllocateModel allocateModel){
        try{
            // The AllocateResponse from the proxy becomes the response payload as it is.
            return new JsonObject(this.appropriateControllerProxy.allocate( allocateModel));
        }catch(JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 更新下拨党费
     *
     * @param updateAllocateFeeModel 更新下拨入参
     * @return 06-更新下拨党费
     */
    @PutMapping(value = "/feeAllocate/updateAllocateFee")
    @ApiOperation(value = "06-更新下拨党费")
    @ModelOperate(name = "06-更新下拨党费")
    @ApiParamRequest({
            // The fields match the allocate endpoint plus feeAllocateId, which identifies the
            // existing allocation to change. Binding again comes from request parameters.
            @ApiField(name = "financialYear",value = "年度",paramType = "query"),
            @ApiField(name = "allocateOrgId",value = "下拨机构id",paramType = "query"),
            @ApiField(name = "allocateOrgName",value = "下拨机构名称",paramType = "query"),
            @ApiField(name = "allocateOrgType",value = "下拨机构类型",paramType = "query"),
            @ApiField(name = "receiveOrgId",value = "接收组织",paramType = "query"),
            @ApiField(name = "receiveOrgName",value = "接收组织名称",paramType = "query"),
            @ApiField(name = "receiveOrgType",value = "接受组织类型",paramType = "query"),
            @ApiField(name = "itemCode",value = "科目",paramType = "query"),
            @ApiField(name = "alloateMoney",value = "金额",paramType = "query"),
            @ApiField(name = "action",value = "动作：SAVE SUBMIT",paramType = "query"),
            @ApiField(name = "feeAllocateId",value = "党费下拨id",paramType = "query"),
    })
    public JsonObject updateAllocateFee(UpdateAllocateFeeModel updateAllocateFeeModel){
        try{
            // Only JsonException is translated; anything else thrown while updating propagates to
            // Spring's error handling.
            return new JsonObject(this.appropriateControllerProxy.updateAllocateFee( updateAllocateFeeModel));
        }catch(JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 批量下拨党费列表
     *
     * @param financialYear 年
     * @param orgId 机构id
     * @return 07-批量下拨党费列表
     */
    @GetMapping(value = "/feeAllocate/batchAllocateList")
    @ApiOperation(value = "07-批量下拨党费列表")
    @ModelOperate(name = "07-批量下拨党费列表")
    @ApiParamRequest({
            // Here financialYear is bound as an Integer, unlike the String in list. A non-numeric
            // value such as "abc" fails conversion and is rejected before the method runs.
            @ApiField(name = "financialYear",value = "年",paramType = "query"),
            @ApiField(name = "orgId",value = "机构id",paramType = "query"),
    })
    public JsonObject batchAllocateList(@RequestParam(name = "financialYear") Integer financialYear,
                           @RequestParam(name = "orgId") String orgId){
        try{
            // Both arguments are required, so neither can be null when they reach the proxy.
            BatchAllocateListResponse jsonValue = this.appropriateControllerProxy.batchAllocateList( financialYear, orgId);
            return new JsonObject(jsonValue);
        }catch(JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 批量下拨党费新增
     *
     * @param batchAllocateSaveModel 批量下拨dtolist
     * @return 08-批量下拨党费新增
     */
    @PostMapping(value = "/feeAllocate/batchAllocateSave")
    @ApiOperation(value = "08-批量下拨党费新增")
    @ModelOperate(name = "08-批量下拨党费新增")
    @ApiParamRequest({
            // Although documented as query parameters, these fields are read from the JSON request
            // body because of @RequestBody. A request without a body is rejected by Spring, since
            // the body is required by default.
            @ApiField(name = "financialYear",value = "年度",paramType = "query"),
            @ApiField(name = "allocateOrgId",value = "下拨机构id",paramType = "query"),
            @ApiField(name = "allocateOrgName",value = "下拨机构名称",paramType = "query"),
            @ApiField(name = "allocateOrgType",value = "下拨机构类型",paramType = "query"),
            @ApiField(name = "allocateTime",value = "下拨时间",paramType = "query"),
            @ApiField(name = "branchDialSaveList",value = "",paramType = "query"),
            @ApiField(name = "action",value = "动作：SAVE SUBMIT",paramType = "query"),
    })
    public JsonObject batchAllocateSave(@RequestBody BatchAllocateSaveModel batchAllocateSaveModel){
        try{
            // The BatchAllocateSaveResponse is wrapped as the payload.
            return new JsonObject(this.appropriateControllerProxy.batchAllocateSave( batchAllocateSaveModel));
        }catch(JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 预算计算是否超额接口
     *
     * @param calculationExcessModel 预算计算入参
     * @return 09-预算计算是否超额接口
     */
    @PostMapping(value = "/feeAllocate/calculationExcess")
    @ApiOperation(value = "09-预算计算是否超额接口")
    @ModelOperate(name = "09-预算计算是否超额接口")
    @ApiParamRequest({
            // The model, including calculationAccountList, is read from the JSON body because of
            // @RequestBody. The query entries only document its fields.
            @ApiField(name = "orgId",value = "组织id",paramType = "query"),
            @ApiField(name = "financialYear",value = "年",paramType = "query"),
            @ApiField(name = "calculationAccountList",value = "",paramType = "query"),
    })
    public JsonObject calculationExcess(@RequestBody CalculationExcessModel calculationExcessModel){
        try{
            // The proxy returns a CalculationExcessResponse describing the excess check, and it is
            // sent back unchanged inside the JsonObject.
            return new JsonObject(this.appropriateControllerProxy.calculationExcess( calculationExcessModel));
        }catch(JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 新增下拨党费时用于获取下级机构及科目类型
     *
     * @param orgId 当前机构id
     * @param year 年
     * @return 10-新增下拨党费时用于获取下级机构及科目类型
     */
    @GetMapping(value = "/feeAllocate/getOrgAccountType")
    @ApiOperation(value = "10-新增下拨党费时用于获取下级机构及科目类型")
    @ModelOperate(name = "10-新增下拨党费时用于获取下级机构及科目类型")
    @ApiParamRequest({
            // Both orgId and year are required, and year must convert to an Integer.
            @ApiField(name = "orgId",value = "当前机构id",paramType = "query"),
            @ApiField(name = "year",value = "年",paramType = "query"),
    })
    public JsonObject getOrgAccountType(@RequestParam(name = "orgId") String orgId,
                           @RequestParam(name = "year") Integer year){
        try{
            // The proxy returns a list, and it is wrapped in a plain JsonObject, so no paging
            // information is attached to this response.
            List<GetOrgAccountTypeResponse> jsonValue = this.appropriateControllerProxy.getOrgAccountType( orgId, year);
            return new JsonObject(jsonValue);
        }catch(JsonException e){
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    /**
     * 获取下拨党费信息
     *
     * @param feeAllocateId 党费下拨id
     * @return 11-获取下拨党费信息
     */
    @GetMapping(value = "/feeAllocate/getAllocateInfo")
    @ApiOperation(value = "11-获取下拨党费信息")
    @ModelOperate(name = "11-获取下拨党费信息")
    @ApiParamRequest({
            // Unlike the delete endpoint, feeAllocateId is required here, so a missing id is
            // rejected by Spring before the proxy is called.
            @ApiField(name = "feeAllocateId",value = "党费下拨id",paramType = "query"),
    })
    public JsonObject getAllocateInfo(@RequestParam(name = "feeAllocateId") String feeAllocateId){
        try{
            // The single GetAllocateInfoResponse from the proxy is wrapped as the payload.
            GetAllocateInfoResponse jsonValue = this.appropriateControllerProxy.getAllocateInfo( feeAllocateId);
            return new JsonObject(jsonValue);
        }catch(JsonException e){
            // A lookup failure reported through JsonException returns its own code and message in
            // the body, in the same form as the other endpoints.
            JsonObject jsonObject = new JsonObject(e.getData(),e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

}
