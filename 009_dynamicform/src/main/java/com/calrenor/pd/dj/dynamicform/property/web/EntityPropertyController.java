/*
 * Exposes REST endpoints under /module/dynamicform/entity/property that list, add, update and
 * delete entity properties, each delegating to the injected EntityPropertyService. For add and
 * update, request parameters are bound into an EntityProperty. Add fills default flag values
 * before saving, and list regroups the service's results by the built-in flag. Every response is a
 * JsonObject; update and delete return the shared SUCCESS instance. The Swagger and ModelResource
 * annotations describe the endpoints and their parameters.
 */
package com.calrenor.pd.dj.dynamicform.property.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.annotation.ModelOperate;
import com.calrenor.kduck.web.annotation.ModelResource;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.pd.dj.dynamicform.constant.DynamicFormConstant;
import com.calrenor.pd.dj.dynamicform.property.service.EntityProperty;
import com.calrenor.pd.dj.dynamicform.property.service.EntityPropertyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * @desc: 动态表单-业务实体属性维护
 */
@RestController("dfsEntityPropertyController")
@RequestMapping("/module/dynamicform/entity/property")
@Api(tags = "DF-业务实体属性维护")
@ModelResource("DF-业务实体属性维护")
public class EntityPropertyController {

    /**
     * Injected by type; the shown implementation is registered as dfsEntityPropertyServiceImpl.
     */
    @Autowired
    private EntityPropertyService entityPropertyService;

    @GetMapping("/list")
    @ApiOperation("获取业务实体属性列表，按照内置属性、自定义属性分组显示")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "entityId", value = "业务实体主键", paramType = "query")
    })
    @ModelOperate(name = "获取业务实体属性列表，按照内置属性、自定义属性分组显示")
    public JsonObject listEntityProperty(String entityId) {
        // Calls the two-argument overload with no page object, filtered only by the entity id from
        // the query string.
        List<EntityProperty> entityPropertyList = entityPropertyService.listProperty(entityId, (Page) null);
        JsonObject response = new JsonObject();
        // A null or empty result returns a bare JsonObject with no grouped data.
        if (CollectionUtils.isEmpty(entityPropertyList)) {
            return response;
        }
        // groupingBy rejects null keys with a NullPointerException, so every listed record needs
        // an isBuiltIn value; add supplies a default for records created here. For example,
        // records flagged x, x and y give key x holding two records and key y holding one, each
        // group keeping the service's order.
        Map<Integer, List<EntityProperty>> isBuiltInMap = entityPropertyList.stream()
                .collect(Collectors.groupingBy(EntityProperty::getIsBuiltIn));
        return new JsonObject(isBuiltInMap);
    }

    @PostMapping("/add")
    @ApiOperation("新增业务实体属性")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "entityId", value = "业务实体主键", paramType = "query"),
            @ApiImplicitParam(name = "propertyName", value = "字段名称", paramType = "query", required = true),
            @ApiImplicitParam(name = "propertyCode", value = "字段编码", paramType = "query"),
            @ApiImplicitParam(name = "displayName", value = "显示名", paramType = "query"),
            @ApiImplicitParam(name = "description", value = "属性描述", paramType = "query"),
            @ApiImplicitParam(name = "propertyType", value = "字段类型", paramType = "query"),
            @ApiImplicitParam(name = "isBuiltIn", value = "是否内置字段", paramType = "query"),
            @ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
            @ApiImplicitParam(name = "widgetType", value = "控件类型", paramType = "query"),
            @ApiImplicitParam(name = "propertyConfig", value = "属性配置", paramType = "query"),
            @ApiImplicitParam(name = "isRequired", value = "是否必需", paramType = "query"),
    })
    @ModelOperate(name = "新增业务实体属性")
    public JsonObject addEntityProperty(@ApiIgnore EntityProperty entityProperty) {
        // For an Integer, ObjectUtils.isEmpty is true only when the value is null, so any value
        // that was sent is kept, and only a missing flag becomes YES.
        if (ObjectUtils.isEmpty(entityProperty.getIsBuiltIn())) {
            entityProperty.setIsBuiltIn(DynamicFormConstant.YesOrNo.YES.getValue());
        }
        // A missing required flag becomes NO.
        if (ObjectUtils.isEmpty(entityProperty.getIsRequired())) {
            entityProperty.setIsRequired(DynamicFormConstant.YesOrNo.NO.getValue());
        }
        // The entity id is read from the same bound record, so addProperty writes back the value
        // the record already holds.
        String propertyId = entityPropertyService.addProperty(entityProperty.getEntityId(), entityProperty);
        // The response data is the generated property id string.
        return new JsonObject(propertyId);
    }

    @PutMapping("/update")
    @ApiOperation("更新业务实体属性")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "propertyId", value = "业务实体属性ID", paramType = "query", required = true),
            @ApiImplicitParam(name = "entityId", value = "业务实体主键", paramType = "query"),
            @ApiImplicitParam(name = "propertyName", value = "字段名称", paramType = "query", required = true),
            @ApiImplicitParam(name = "propertyCode", value = "字段编码", paramType = "query"),
            @ApiImplicitParam(name = "displayName", value = "显示名", paramType = "query"),
            @ApiImplicitParam(name = "description", value = "属性描述", paramType = "query"),
            @ApiImplicitParam(name = "propertyType", value = "字段类型", paramType = "query"),
            @ApiImplicitParam(name = "isBuiltIn", value = "是否内置字段", paramType = "query"),
            @ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
            @ApiImplicitParam(name = "widgetType", value = "控件类型", paramType = "query"),
            @ApiImplicitParam(name = "propertyConfig", value = "属性配置", paramType = "query"),
            @ApiImplicitParam(name = "isRequired", value = "是否必需", paramType = "query"),
    })
    @ModelOperate(name = "更新业务实体属性")
    public JsonObject updateEntityProperty(@ApiIgnore EntityProperty entityProperty) {
        // Unlike add, this fills no default flags, so fields absent from the request stay unset in
        // the record passed to update.
        entityPropertyService.updateProperty(entityProperty.getEntityId(), entityProperty);
        return JsonObject.SUCCESS;
    }

    @DeleteMapping("/delete")
    @ApiOperation("删除业务实体属性")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "ids", value = "业务实体属性ID", paramType = "query")
    })
    @ModelOperate(name = "删除业务实体属性")
    public JsonObject deleteEntityProperty(String[] ids) {
        // Spring binds ids from repeated or comma-separated ids parameters, and ids is null when
        // none is sent; either way the array goes straight to the service.
        entityPropertyService.deleteProperty(ids);
        return JsonObject.SUCCESS;
    }
}
