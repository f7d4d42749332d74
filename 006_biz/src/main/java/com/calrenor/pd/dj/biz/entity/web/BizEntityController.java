/*
 * REST endpoints for business entities: add, batch delete, update, get, paged list, enable-state
 * change and drag sort. Each handler binds request parameters or a model object and forwards them
 * to the injected BizEntityControllerProxy. It then wraps the proxy's result in a JsonObject, or
 * in a JsonPageObject for the list. A JsonException from the proxy is turned into a JsonObject
 * carrying its data, code and message rather than being rethrown. Other exceptions are not caught
 * here. The class itself holds no business rules.
 */
package com.calrenor.pd.dj.biz.entity.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.exception.JsonException;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.kduck.web.swagger.ApiField;
import com.calrenor.kduck.web.swagger.ApiParamRequest;
import com.calrenor.pd.dj.biz.entity.web.json.pack2.DeleteBizEntityResponse;
import com.calrenor.pd.dj.biz.entity.web.json.pack4.GetBizEntityResponse;
import com.calrenor.pd.dj.biz.entity.web.json.pack5.ListBizEntityResponse;
import com.calrenor.pd.dj.biz.entity.web.model.pack1.AddBizEntityModel;
import com.calrenor.pd.dj.biz.entity.web.model.pack3.UpdateBizEntityModel;
import com.calrenor.pd.dj.biz.entity.web.model.pack6.UpdateEnabledModel;
import com.calrenor.pd.dj.biz.entity.web.model.pack7.SortBizEntityModel;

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
 * The bare RequestMapping adds no class-level prefix, so each handler's path is exactly the one on
 * its own mapping.
 */
@RestController
@RequestMapping
@Api(tags = "业务实体管理")
@ModelResource
public class BizEntityController {

    /**
     * The only collaborator. Every endpoint delegates to it, and it is assigned once through the
     * constructor.
     */
    private BizEntityControllerProxy bizEntityControllerProxy;

    /**
     * Constructor injection means Spring must find exactly one BizEntityControllerProxy bean to
     * build this controller.
     */
    @Autowired
    public BizEntityController(BizEntityControllerProxy bizEntityControllerProxy) {
        this.bizEntityControllerProxy = bizEntityControllerProxy;
    }

    @PostMapping("/module/biz/entity/add")
    @ApiOperation("01-业务实体管理-新增业务实体")
    @ModelOperate(name = "01-业务实体管理-新增业务实体")
    @ApiParamRequest({
            @ApiField(name = "domainId", value = "业务域主键", paramType = "query"),
            @ApiField(name = "entityName", value = "业务实体名称", paramType = "query"),
            @ApiField(name = "entityCode", value = "业务实体编码", paramType = "query"),
            @ApiField(name = "entityDescription", value = "业务实体描述", paramType = "query"),
            @ApiField(name = "dbTableName", value = "对应数据表名", paramType = "query"),
            @ApiField(name = "isEnabled", value = "是否启用，1启用，0作废", paramType = "query")})
    public JsonObject addBizEntity(AddBizEntityModel addBizEntityModel) {
        // Model fields are bound from the request parameters listed above, and the proxy's
        // AddBizEntityResponse becomes the data of the returned JsonObject.
        try {
            return new JsonObject(bizEntityControllerProxy.addBizEntity(addBizEntityModel));
        } catch (JsonException e) {
            // The exception's data, code and message are copied into the response, so the failure
            // reaches the client as a JSON body. Every handler below repeats this same pattern.
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    @DeleteMapping("/module/biz/entity/delete")
    @ApiOperation("02-业务实体管理-批量删除业务实体")
    @ModelOperate(name = "02-业务实体管理-批量删除业务实体")
    @ApiParamRequest({@ApiField(name = "entityIds", value = "业务实体主键数组", paramType = "query")})
    public JsonObject deleteBizEntity(@RequestParam(name = "entityIds") List<String> entityIds) {
        try {
            // The proxy receives the list as bound, and any check for an empty list is left to it.
            DeleteBizEntityResponse jsonValue = bizEntityControllerProxy.deleteBizEntity(entityIds);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    @PutMapping("/module/biz/entity/update")
    @ApiOperation("03-业务实体管理-修改业务实体")
    @ModelOperate(name = "03-业务实体管理-修改业务实体")
    @ApiParamRequest({
            @ApiField(name = "entityId", value = "业务实体主键", paramType = "query"),
            @ApiField(name = "entityName", value = "业务实体名称", paramType = "query"),
            @ApiField(name = "entityCode", value = "业务实体编码", paramType = "query"),
            @ApiField(name = "entityDescription", value = "业务实体描述", paramType = "query"),
            @ApiField(name = "dbTableName", value = "对应数据表名", paramType = "query"),
            @ApiField(name = "isEnabled", value = "是否启用，1启用，0作废", paramType = "query")})
    public JsonObject updateBizEntity(UpdateBizEntityModel updateBizEntityModel) {
        try {
            return new JsonObject(bizEntityControllerProxy.updateBizEntity(updateBizEntityModel));
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    @GetMapping("/module/biz/entity/get")
    @ApiOperation("04-业务实体管理-获取业务实体信息")
    @ModelOperate(name = "04-业务实体管理-获取业务实体信息")
    @ApiParamRequest({@ApiField(name = "entityId", value = "业务实体主键", paramType = "query")})
    public JsonObject getBizEntity(@RequestParam(name = "entityId") String entityId) {
        try {
            // The proxy's GetBizEntityResponse is returned as the JsonObject data.
            GetBizEntityResponse jsonValue = bizEntityControllerProxy.getBizEntity(entityId);
            return new JsonObject(jsonValue);
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    @GetMapping("/module/biz/entity/list")
    @ApiOperation("05-业务实体管理-列表查询")
    @ModelOperate(name = "05-业务实体管理-列表查询")
    @ApiParamRequest({
            @ApiField(name = "domainId", value = "业务域主键", paramType = "query"),
            @ApiField(name = "entityName", value = "业务实体名称", paramType = "query"),
            @ApiField(name = "entityCode", value = "业务实体编码", paramType = "query"),
            @ApiField(name = "entityDescription", value = "业务实体描述", paramType = "query"),
            @ApiField(name = "dbTableName", value = "对应数据表名", paramType = "query"),
            @ApiField(name = "isEnabled", value = "是否启用", paramType = "query"),
            @ApiField(name = "createUserId", value = "创建人用户ID", paramType = "query"),
            @ApiField(name = "createUserName", value = "创建人用户名称", paramType = "query"),
            @ApiField(name = "createTimeStart", value = "创建时间-开始", paramType = "query"),
            @ApiField(name = "createTimeEnd", value = "创建时间-结束", paramType = "query"),
            @ApiField(name = "lastModifyUserId", value = "最后修改人用户ID", paramType = "query"),
            @ApiField(name = "lastModifyUserName", value = "最后修改人用户名称", paramType = "query"),
            @ApiField(name = "lastModifyTimeStart", value = "最后修改时间-开始", paramType = "query"),
            @ApiField(name = "lastModifyTimeEnd", value = "最后修改时间-结束", paramType = "query")})
    public JsonObject listBizEntity(
            @RequestParam(name = "domainId", required = false) String domainId,
            @RequestParam(name = "entityName", required = false) String entityName,
            @RequestParam(name = "entityCode", required = false) String entityCode,
            @RequestParam(name = "entityDescription", required = false) String entityDescription,
            @RequestParam(name = "dbTableName", required = false) String dbTableName,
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
        // Every filter is optional, so a request with none of them passes all nulls and leaves
        // narrowing to the proxy.
        try {
            // Arguments are positional and most are Strings or Dates. The order must match the
            // proxy signature exactly, because the compiler cannot detect two swapped filters.
            List<ListBizEntityResponse> jsonValue = bizEntityControllerProxy.listBizEntity(domainId, entityName, entityCode, entityDescription, dbTableName, isEnabled, createUserId, createUserName, createTimeStart, createTimeEnd, lastModifyUserId, lastModifyUserName, lastModifyTimeStart, lastModifyTimeEnd, page);
            // The same Page instance given to the proxy is wrapped here. The response therefore
            // carries whatever state the page holds after the proxy returns.
            return new JsonPageObject(page, jsonValue);
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    @PutMapping("/module/biz/entity/updateEnabled")
    @ApiOperation("06-业务实体管理-更新启用状态")
    @ModelOperate(name = "06-业务实体管理-更新启用状态")
    @ApiParamRequest({@ApiField(name = "entityIds", value = "业务实体主键数组", paramType = "query"), @ApiField(name = "isEnabled", value = "是否启用，1启用，0作废", paramType = "query")})
    public JsonObject updateEnabled(UpdateEnabledModel updateEnabledModel) {
        try {
            // The proxy's UpdateEnabledResponse is returned as the JsonObject data.
            return new JsonObject(bizEntityControllerProxy.updateEnabled(updateEnabledModel));
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

    @PutMapping("/module/biz/entity/sort")
    @ApiOperation("07-业务实体管理-拖拽排序")
    @ModelOperate(name = "07-业务实体管理-拖拽排序")
    @ApiParamRequest({
            @ApiField(name = "domainId", value = "业务域主键", paramType = "query"),
            @ApiField(name = "sourceId", value = "原业务实体主键", paramType = "query"),
            @ApiField(name = "targetId", value = "目标业务实体主键", paramType = "query")})
    public JsonObject sortBizEntity(SortBizEntityModel sortBizEntityModel) {
        try {
            // The proxy's SortBizEntityResponse is returned as the JsonObject data, and errors
            // take the same JsonException path as the other endpoints.
            return new JsonObject(bizEntityControllerProxy.sortBizEntity(sortBizEntityModel));
        } catch (JsonException e) {
            JsonObject jsonObject = new JsonObject(e.getData(), e.getCode(), e.getMessage());
            return jsonObject;
        }
    }

}
