/*
 * Serves HTTP endpoints under /module/dynamicform/table/property for managing the header
 * properties of a dynamic table: listing them by table, bulk-adding them from a form, and single
 * create, read, update, delete, enable and drag-sort requests. Every handler binds request
 * parameters through Spring MVC and hands them unchanged to the one injected TablePropertyService.
 * The result is wrapped in a JsonObject: the service's return value for list, add and get, or the
 * shared JsonObject.SUCCESS constant otherwise. No state is kept between requests, and rules such
 * as which form properties count as enabled or how ordering is stored sit in the service.
 */
package com.calrenor.pd.dj.dynamicform.table.web;

import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.dynamicform.table.service.TableProperty;
import com.calrenor.pd.dj.dynamicform.table.service.TablePropertyService;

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
 * Named explicitly, as the operation controller is, so the bean id differs from Spring's default
 * and would not clash with a same-named controller class registered elsewhere.
 */
@RestController("dfsTablePropertyController")
@RequestMapping("/module/dynamicform/table/property")
@Api(tags = "DF-表格列表表头属性管理")
public class TablePropertyController {
    /**
     * Field-injected by Spring and shared by all handlers; the controller adds nothing beyond
     * binding parameters and wrapping results.
     */
    @Autowired
    private TablePropertyService tablePropertyService;

    @GetMapping("/list")
    @ApiOperation("I-DFTP01-获取实时表格属性列表")
    @ApiImplicitParams({
            // tableId is not required at the binding level; if omitted it reaches the service as
            // null, and the returned list is wrapped unchanged.
            @ApiImplicitParam(name = "tableId", value = "表格信息ID", paramType = "query")
    })
    public JsonObject listTableProperty(String tableId) {
        List<TableProperty> tablePropertyList = this.tablePropertyService.listTableProperty(tableId);
        return new JsonObject(tablePropertyList);
    }

    @PostMapping("/batchAddByFormId")
    @ApiOperation("I-DFTP02-根据formId将所有启用的属性添加到表头属性")
    @ApiImplicitParams({
            // Both ids are plain request parameters even though this is a POST. Per the API
            // description the service copies every enabled property of the given form into this
            // table's header. Only SUCCESS is returned, so callers use the list endpoint to see
            // the added rows.
            @ApiImplicitParam(name = "tableId", value = "表格信息ID", paramType = "query"),
            @ApiImplicitParam(name = "formId", value = "表单ID", paramType = "query")
    })
    public JsonObject batchAddTablePropertyByFormId(String tableId, String formId) {
        this.tablePropertyService.batchAddTablePropertyByFormId(tableId, formId);
        return JsonObject.SUCCESS;
    }

    @PostMapping("/add")
    @ApiOperation("I-DFTP03-新增表头属性信息")
    @ApiImplicitParams({
            // Spring binds TableProperty from request parameters by property name rather than from
            // a JSON body, so displayWidth=120 sets displayWidth after type conversion. @ApiIgnore
            // keeps the bean out of Swagger so these listed parameters document its fields. The id
            // returned by the service is the response data.
            @ApiImplicitParam(name = "propertyName", value = "字段名称", paramType = "query"),
            @ApiImplicitParam(name = "propertyCode", value = "字段编码", paramType = "query"),
            @ApiImplicitParam(name = "displayName", value = "显示名称", paramType = "query"),
            @ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query"),
            @ApiImplicitParam(name = "enableSearch", value = "启用搜索", paramType = "query"),
            @ApiImplicitParam(name = "widgetType", value = "控件类型", paramType = "query"),
            @ApiImplicitParam(name = "isUniqueId", value = "是否唯一标识", paramType = "query"),
            @ApiImplicitParam(name = "displayWidth", value = "显示宽度", paramType = "query"),
            @ApiImplicitParam(name = "propertyConfig", value = "属性配置", paramType = "query"),
            @ApiImplicitParam(name = "description", value = "字段描述", paramType = "query"),
            @ApiImplicitParam(name = "freezePanes", value = "固定冻结", paramType = "query"),
            @ApiImplicitParam(name = "tableId", value = "表格主键", paramType = "query")
    })
    public JsonObject addTableProperty(@ApiIgnore TableProperty tableProperty) {
        String propertyId = this.tablePropertyService.addTableProperty(tableProperty);
        return new JsonObject(propertyId);
    }

    @GetMapping("/get")
    @ApiOperation("I-DFTP04-获取表头属性信息")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "propertyId", value = "表头属性ID", paramType = "query")
    )
    public JsonObject getTableProperty(String propertyId) {
        // The service's result for the id is wrapped without any check here, so an unknown
        // propertyId yields whatever the service returns for it.
        TableProperty tableProperty = this.tablePropertyService.getTableProperty(propertyId);
        return new JsonObject(tableProperty);
    }

    @PutMapping("/update")
    @ApiOperation("I-DFTP05-修改表头属性信息")
    @ApiImplicitParams({
            // propertyId inside the bound object selects the record, and orderNum can also be
            // bound here although add does not document it. The service's result is ignored, and
            // SUCCESS only signals that no exception escaped.
            @ApiImplicitParam(name = "propertyId", value = "表头属性ID", paramType = "query"),
            @ApiImplicitParam(name = "propertyName", value = "字段名称", paramType = "query"),
            @ApiImplicitParam(name = "propertyCode", value = "字段编码", paramType = "query"),
            @ApiImplicitParam(name = "displayName", value = "显示名称", paramType = "query"),
            @ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query"),
            @ApiImplicitParam(name = "enableSearch", value = "启用搜索", paramType = "query"),
            @ApiImplicitParam(name = "widgetType", value = "控件类型", paramType = "query"),
            @ApiImplicitParam(name = "isUniqueId", value = "是否唯一标识", paramType = "query"),
            @ApiImplicitParam(name = "displayWidth", value = "显示宽度", paramType = "query"),
            @ApiImplicitParam(name = "propertyConfig", value = "属性配置", paramType = "query"),
            @ApiImplicitParam(name = "description", value = "字段描述", paramType = "query"),
            @ApiImplicitParam(name = "freezePanes", value = "固定冻结", paramType = "query"),
            @ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
            @ApiImplicitParam(name = "tableId", value = "表格主键", paramType = "query")
    })
    public JsonObject updateTableProperty(@ApiIgnore TableProperty tableProperty) {
        this.tablePropertyService.updateTableProperty(tableProperty);
        return JsonObject.SUCCESS;
    }

    @DeleteMapping("/delete")
    @ApiOperation("I-DFTP06-批量删除表头属性信息")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "ids", value = "表头属性ID数组", paramType = "query")
    )
    public JsonObject deleteTableProperty(String[] ids) {
        // The array binds from repeated ids parameters or one comma-separated value, so ids=x,y
        // and ids=x&ids=y both give {"x", "y"}.
        this.tablePropertyService.deleteTableProperty(ids);
        return JsonObject.SUCCESS;
    }

    @PutMapping("/updateEnabled")
    @ApiOperation("I-DFTP07-启用作废表头属性信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "表头属性ID数组", paramType = "query"),
            @ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query")
    })
    public JsonObject updateEnabled(String[] ids, Integer isEnabled) {
        // One isEnabled value is applied to every id in the array; a non-numeric isEnabled fails
        // conversion before the service is called.
        this.tablePropertyService.updateEnabled(ids, isEnabled);
        return JsonObject.SUCCESS;
    }

    @PutMapping("/sort")
    @ApiOperation("I-DFTP08-拖拽排序表头属性信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "sourceId", value = "原表头属性信息ID", paramType = "query"),
            @ApiImplicitParam(name = "targetId", value = "目标表头属性息ID", paramType = "query"),
            @ApiImplicitParam(name = "tableId", value = "所属表格ID", paramType = "query")
    })
    public JsonObject sortTableProperty(String sourceId,String targetId,String tableId) {
        // The source, the target and the owning table are forwarded as they arrive; how the source
        // is placed relative to the target is left to the service.
        this.tablePropertyService.sortTableProperty(sourceId, targetId,tableId);
        return JsonObject.SUCCESS;
    }

}
