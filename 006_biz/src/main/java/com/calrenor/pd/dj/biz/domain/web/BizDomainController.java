/*
 * Exposes REST endpoints for managing business domains: add, update, batch delete, fetch one, a
 * filtered paged list, changing the enabled state, and drag-and-drop reordering. Each handler
 * takes arguments that Spring binds from the request, either as a model object or as individual
 * query parameters. It passes them unchanged to the injected BizDomainControllerProxy and wraps
 * the result in a JsonObject, or a JsonPageObject for the list. Every handler catches a
 * JsonException from the proxy and turns it into a JsonObject that carries the exception's data,
 * code and message. The controller keeps no state other than the proxy reference.
 */
package com.calrenor.pd.dj.biz.domain.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.biz.domain.web.json.pack3.DeleteBizDomainResponse;
import com.calrenor.pd.dj.biz.domain.web.json.pack4.GetBizDomainResponse;
import com.calrenor.pd.dj.biz.domain.web.json.pack5.ListBizDomainResponse;
import com.calrenor.pd.dj.biz.domain.web.model.pack1.AddBizDomainModel;
import com.calrenor.pd.dj.biz.domain.web.model.pack2.UpdateBizDomainModel;
import com.calrenor.pd.dj.biz.domain.web.model.pack6.UpdateEnabledModel;
import com.calrenor.pd.dj.biz.domain.web.model.pack7.SortBizDomainModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * <strong>实现功能:</strong>
 * <p>业务域管理Controller</p>
 */
@RestController
@RequestMapping
@Api(tags = "业务域管理")
@ModelResource
public class BizDomainController {

    /**
     * The only collaborator, and every handler delegates to it, so no validation or persistence
     * happens in this class itself.
     */
    private BizDomainControllerProxy bizDomainControllerProxy;

    /**
     * Spring supplies the proxy implementation through this constructor, and the field is not
     * reassigned anywhere in this class.
     */
    @Autowired
    public BizDomainController(BizDomainControllerProxy bizDomainControllerProxy) {
        this.bizDomainControllerProxy = bizDomainControllerProxy;
    }

	 /**
     * 01-业务域管理-新增业务域
     */
    @PostMapping("/module/biz/domain/add")
    @ApiOperation("01-业务域管理-新增业务域")
    @ModelOperate(name = "01-业务域管理-新增业务域")
            @ApiParamRequest({
                // These entries document query parameters for Swagger. The values themselves reach
                // the method by Spring binding onto AddBizDomainModel, so these names should match
                // that model's property names.
                @ApiField(name="domainName", value="业务域名称", paramType="query"),
                @ApiField(name="domainCode", value="业务域编码", paramType="query"),
                @ApiField(name="domainDescription", value="业务域描述", paramType="query"),
                @ApiField(name="isEnabled", value="是否启用，1启用，0作废", paramType="query"),
            })
    public JsonObject addBizDomain(AddBizDomainModel addBizDomainModel) {
        // Only JsonException is caught here; any other runtime exception escapes this method and
        // is left to the framework's error handling.
        try {
            return new JsonObject(bizDomainControllerProxy.addBizDomain(addBizDomainModel));
        } catch (JsonException e) {
            // Builds the response from the exception's data, code and message, so a failure comes
            // back as the same JsonObject type as a success.
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

	
	 /**
     * 03-业务域管理-修改业务域
     */
    @PutMapping("/module/biz/domain/update")
    @ApiOperation("03-业务域管理-修改业务域")
    @ModelOperate(name = "03-业务域管理-修改业务域")
            @ApiParamRequest({
                // Unlike the add endpoint, the documented parameters include domainId, which
                // identifies the record being changed.
                @ApiField(name="domainId", value="业务域主键", paramType="query"),
                @ApiField(name="domainName", value="业务域名称", paramType="query"),
                @ApiField(name="domainCode", value="业务域编码", paramType="query"),
                @ApiField(name="domainDescription", value="业务域描述", paramType="query"),
                @ApiField(name="isEnabled", value="是否启用，1启用，0作废", paramType="query"),
            })
    public JsonObject updateBizDomain(UpdateBizDomainModel updateBizDomainModel) {
        try {
            // The proxy's response is wrapped as it is; nothing is checked here, so a missing
            // domainId reaches the proxy as it was bound.
            return new JsonObject(bizDomainControllerProxy.updateBizDomain(updateBizDomainModel));
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

	
	 /**
     * 02-业务域管理-批量删除业务域
     */
    @DeleteMapping("/module/biz/domain/delete")
    @ApiOperation("02-业务域管理-批量删除业务域")
    @ModelOperate(name = "02-业务域管理-批量删除业务域")
                    @ApiParamRequest({
                // Documented as an array. Spring can bind repeated domainIds parameters or one
                // comma-separated value into the List below, and because required = true, a
                // request without it is rejected before this method runs.
                @ApiField(name="domainIds", value="业务域主键数组", paramType="query"),
                            })
    public JsonObject deleteBizDomain(@RequestParam(name="domainIds", required = true  ) List<String> domainIds) {
        try {
            // The whole list goes to the proxy in one call, so a single JsonException gives one
            // error response for the entire batch.
            DeleteBizDomainResponse jsonValue = bizDomainControllerProxy.deleteBizDomain(domainIds);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }	
	 /**
     * 04-业务域管理-获取业务域信息
     */
    @GetMapping("/module/biz/domain/get")
    @ApiOperation("04-业务域管理-获取业务域信息")
    @ModelOperate(name = "04-业务域管理-获取业务域信息")
                    @ApiParamRequest({
                // domainId is a required single key; Spring rejects a request without it before
                // the proxy is called.
                @ApiField(name="domainId", value="业务域主键", paramType="query"),
                            })
    public JsonObject getBizDomain(@RequestParam(name="domainId", required = true  ) String domainId) {
        try {
            GetBizDomainResponse jsonValue = bizDomainControllerProxy.getBizDomain(domainId);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }	
	 /**
     * 05-业务域管理-列表查询
     */
    @GetMapping("/module/biz/domain/list")
    @ApiOperation("05-业务域管理-列表查询")
    @ModelOperate(name = "05-业务域管理-列表查询")
                    @ApiParamRequest({
                // Every filter is optional. An absent one arrives as null and is forwarded as
                // null, so the proxy decides how a null filter is treated. The Start/End pairs are
                // documented as range bounds for the create and last-modify times.
                @ApiField(name="domainName", value="业务域名称", paramType="query"),
                @ApiField(name="domainCode", value="业务域编码", paramType="query"),
                @ApiField(name="domainDescription", value="业务域描述", paramType="query"),
                @ApiField(name="isEnabled", value="是否启用", paramType="query"),
                @ApiField(name="createUserId", value="创建人用户ID", paramType="query"),
                @ApiField(name="createUserName", value="创建人用户名称", paramType="query"),
                @ApiField(name="createTimeStart", value="创建时间-开始", paramType="query"),
                @ApiField(name="createTimeEnd", value="创建时间-结束", paramType="query"),
                @ApiField(name="lastModifyUserId", value="最后修改人用户ID", paramType="query"),
                @ApiField(name="lastModifyUserName", value="最后修改人用户名称", paramType="query"),
                @ApiField(name="lastModifyTimeStart", value="最后修改时间-开始", paramType="query"),
                @ApiField(name="lastModifyTimeEnd", value="最后修改时间-结束", paramType="query"),
                            })
    public JsonObject listBizDomain(
            @RequestParam(name = "domainName", required = false) String domainName,
            @RequestParam(name = "domainCode", required = false) String domainCode,
            @RequestParam(name = "domainDescription", required = false) String domainDescription,
            @RequestParam(name = "isEnabled", required = false) Integer isEnabled,
            @RequestParam(name = "createUserId", required = false) String createUserId,
            @RequestParam(name = "createUserName", required = false) String createUserName,
            @RequestParam(name = "createTimeStart", required = false) Date createTimeStart,
            @RequestParam(name = "createTimeEnd", required = false) Date createTimeEnd,
            @RequestParam(name = "lastModifyUserId", required = false) String lastModifyUserId,
            @RequestParam(name = "lastModifyUserName", required = false) String lastModifyUserName,
            @RequestParam(name = "lastModifyTimeStart", required = false) Date lastModifyTimeStart,
            @RequestParam(name = "lastModifyTimeEnd", required = false) Date lastModifyTimeEnd,
            @ApiIgnore Page page) {
        try {
            // The arguments are passed by position and must match the proxy signature exactly.
            // Neighbouring parameters share types (String, Date), so swapping a pair such as
            // createTimeStart and createTimeEnd would still compile but filter wrongly.
            List<ListBizDomainResponse> jsonValue = bizDomainControllerProxy.listBizDomain(domainName, domainCode, domainDescription, isEnabled, createUserId, createUserName, createTimeStart, createTimeEnd, lastModifyUserId, lastModifyUserName, lastModifyTimeStart, lastModifyTimeEnd,page);
            // The same Page instance given to the proxy is handed to JsonPageObject after the
            // call, so the response uses the paging state the page holds once the query returns.
            // Page itself is bound from the request and hidden from the Swagger docs by
            // @ApiIgnore.
            return new JsonPageObject(page, jsonValue);
        } catch (JsonException e) {
            // On failure the paging wrapper is skipped and a plain JsonObject with the error
            // details is returned.
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }	
	 /**
     * 06-业务域管理-更新启用状态
     */
    @PutMapping("/module/biz/domain/updateEnabled")
    @ApiOperation("06-业务域管理-更新启用状态")
    @ModelOperate(name = "06-业务域管理-更新启用状态")
            @ApiParamRequest({
                // The request carries a list of keys plus one isEnabled value, so all listed
                // domains are sent to the proxy with the same target state (documented as 1
                // enabled, 0 voided).
                @ApiField(name="domainIds", value="业务域主键数组", paramType="query"),
                @ApiField(name="isEnabled", value="是否启用，1启用，0作废", paramType="query"),
            })
    public JsonObject updateEnabled(UpdateEnabledModel updateEnabledModel) {
        try {
            return new JsonObject(bizDomainControllerProxy.updateEnabled(updateEnabledModel));
        } catch (JsonException e) {
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

	
	 /**
     * 07-业务域管理-拖拽排序
     */
    @PutMapping("/module/biz/domain/sort")
    @ApiOperation("07-业务域管理-拖拽排序")
    @ModelOperate(name = "07-业务域管理-拖拽排序")
            @ApiParamRequest({
                // sourceId and targetId are documented as the original and target domain keys;
                // this method forwards both without checking that they exist or differ.
                @ApiField(name="sourceId", value="原业务域主键", paramType="query"),
                @ApiField(name="targetId", value="目标业务域主键", paramType="query"),
            })
    public JsonObject sortBizDomain(SortBizDomainModel sortBizDomainModel) {
        try {
            return new JsonObject(bizDomainControllerProxy.sortBizDomain(sortBizDomainModel));
        } catch (JsonException e) {
            // The same error conversion as the other handlers, so every endpoint returns the same
            // response shape.
            return new JsonObject(e.getData(), e.getCode(), e.getMessage());
        }
    }

}
