/*
 * Serves HTTP endpoints under /module/dynamicform/table/operate for listing, creating, reading,
 * updating, deleting, enabling and reordering the operations configured on a dynamic table, which
 * the API docs place either in the table header or inline in rows. Each handler binds query or
 * form parameters with Spring MVC and passes them unchanged to the one injected
 * TableOperateService. The outcome is wrapped in a JsonObject: the service's return value for
 * list, add and get, and the shared JsonObject.SUCCESS constant for the rest. The controller holds
 * no state of its own and enforces no call order, so validation, persistence and ordering rules
 * live behind the service.
 */
package com.calrenor.pd.dj.dynamicform.table.web;

import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.dynamicform.table.service.TableOperate;
import com.calrenor.pd.dj.dynamicform.table.service.TableOperateService;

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

/**
 * The explicit bean name replaces Spring's default, the decapitalised class name, so another class
 * called TableOperateController registered in the same context would not collide with this bean.
 */
@RestController("dfsTableOperateController")
@RequestMapping("/module/dynamicform/table/operate")
@Api(tags = "DF-表格列表操作管理")
public class TableOperateController {
    /**
     * The only collaborator, field-injected by Spring; every endpoint below is a thin delegation
     * to it.
     */
    @Autowired
    private TableOperateService tableOperateService;

    /**
     * Both filters are optional request parameters passed through as they arrive, so an omitted
     * one reaches the service as null; a value such as operatePlace=abc fails Integer conversion,
     * and Spring rejects the request before this method runs.
     */
    @GetMapping("/list")
    @ApiOperation("I-DFTO01-获取实时操作属性列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tableId", value = "表格信息ID", paramType = "query"),
            @ApiImplicitParam(name = "operatePlace", value = "操作位置，1-表头，2-行内", paramType = "query")
    })
    public JsonObject listTableOperate(String tableId, Integer operatePlace) {
        List<TableOperate> tableOperateList = this.tableOperateService.listTableOperate(tableId, operatePlace);
        return new JsonObject(tableOperateList);
    }

    @PostMapping("/add")
    @ApiOperation("I-DFTO02-新增操作信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "operateName", value = "操作名称", paramType = "query"),
            @ApiImplicitParam(name = "operateCode", value = "操作编码", paramType = "query"),
            @ApiImplicitParam(name = "displayName", value = "操作显示名称", paramType = "query"),
            @ApiImplicitParam(name = "operatePlace", value = "操作位置（表头、行内）", paramType = "query"),
            @ApiImplicitParam(name = "operateMode", value = "操作方式（请求、弹层和跳转）", paramType = "query"),
            @ApiImplicitParam(name = "operateType", value = "操作类型（对应权限分组）", paramType = "query"),
            @ApiImplicitParam(name = "operateIcon", value = "操作图标", paramType = "query"),
            @ApiImplicitParam(name = "operateReqUrl", value = "请求地址URL", paramType = "query"),
            @ApiImplicitParam(name = "operateReqMethod", value = "请求方式", paramType = "query"),
            @ApiImplicitParam(name = "operateRoute", value = "路由地址", paramType = "query"),
            @ApiImplicitParam(name = "operateConfig", value = "操作配置（json）", paramType = "query"),
            @ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query"),
            @ApiImplicitParam(name = "tableId", value = "表格主键", paramType = "query")
    })
    public JsonObject addTableOperate(@ApiIgnore TableOperate tableOperate) {
        String operateId = this.tableOperateService.addTableOperate(tableOperate);
        return new JsonObject(operateId);
    }

    /**
     * The service's result for the id is wrapped with no check here, so the response carries
     * whatever the service returns for an unknown id.
     */
    @GetMapping("/get")
    @ApiOperation("I-DFTO03-获取操作信息")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "operateId", value = "操作ID", paramType = "query")
    )
    public JsonObject getTableOperate(String operateId) {
        TableOperate tableOperate = this.tableOperateService.getTableOperate(operateId);
        return new JsonObject(tableOperate);
    }

    /**
     * Binds the same way as add, with operateId in the bound object selecting the record. Any
     * value the service returns is discarded, so SUCCESS is sent whenever the call completes
     * without throwing, while exceptions propagate to Spring's error handling.
     */
    @PutMapping("/update")
    @ApiOperation("I-DFTO04-修改操作信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "operateId", value = "表格操作ID", paramType = "query"),
            @ApiImplicitParam(name = "operateName", value = "操作名称", paramType = "query"),
            @ApiImplicitParam(name = "operateCode", value = "操作编码", paramType = "query"),
            @ApiImplicitParam(name = "displayName", value = "操作显示名称", paramType = "query"),
            @ApiImplicitParam(name = "operatePlace", value = "操作位置（表头、行内）", paramType = "query"),
            @ApiImplicitParam(name = "operateMode", value = "操作方式（请求、弹层和跳转）", paramType = "query"),
            @ApiImplicitParam(name = "operateType", value = "操作类型（对应权限分组）", paramType = "query"),
            @ApiImplicitParam(name = "operateIcon", value = "操作图标", paramType = "query"),
            @ApiImplicitParam(name = "operateReqUrl", value = "请求地址URL", paramType = "query"),
            @ApiImplicitParam(name = "operateReqMethod", value = "请求方式", paramType = "query"),
            @ApiImplicitParam(name = "operateRoute", value = "路由地址", paramType = "query"),
            @ApiImplicitParam(name = "operateConfig", value = "操作配置（json）", paramType = "query"),
            @ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query"),
            @ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
            @ApiImplicitParam(name = "tableId", value = "表格主键", paramType = "query")
    })
    public JsonObject updateTableOperate(@ApiIgnore TableOperate tableOperate) {
        this.tableOperateService.updateTableOperate(tableOperate);
        return JsonObject.SUCCESS;
    }

    /**
     * Spring fills the array from repeated parameters or from a comma-separated value, so
     * ids=a&ids=b and ids=a,b both give {"a", "b"}; an omitted ids reaches the service as null.
     */
    @DeleteMapping("/delete")
    @ApiOperation("I-DFTO05-批量删除操作信息")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "ids", value = "操作ID数组", paramType = "query")
    )
    public JsonObject deleteTableOperate(String[] ids) {
        this.tableOperateService.deleteTableOperate(ids);
        return JsonObject.SUCCESS;
    }

    /**
     * The single isEnabled value is applied to every id in the array, which is bound the same way
     * as in the delete endpoint.
     */
    @PutMapping("/updateEnabled")
    @ApiOperation("I-DFTO06-启用作废操作信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "表格操作ID数组", paramType = "query"),
            @ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query")
    })
    public JsonObject updateEnabled(String[] ids, Integer isEnabled) {
        this.tableOperateService.updateEnabled(ids, isEnabled);
        return JsonObject.SUCCESS;
    }

    /**
     * Only the two dragged ids and the owning table id are forwarded; the repositioning itself is
     * decided by the service, and only SUCCESS comes back, so clients re-list to see the new
     * order.
     */
    @PutMapping("/sort")
    @ApiOperation("I-DFTO07-拖拽排序操作信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "sourceId", value = "原表格操作信息ID", paramType = "query"),
            @ApiImplicitParam(name = "targetId", value = "目标表格操作信息ID", paramType = "query"),
            @ApiImplicitParam(name = "tableId", value = "所属表格ID", paramType = "query")
    })
    public JsonObject sortTableOperate(String sourceId, String targetId, String tableId) {
        this.tableOperateService.sortTableOperate(sourceId, targetId, tableId);
        return JsonObject.SUCCESS;
    }
}
