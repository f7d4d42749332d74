/*
 * Exposes data-dictionary types under /workbench/dicttype and passes CRUD requests to
 * DictTypeService. Beyond plain CRUD, it builds a two-level tree of modules and their types for
 * display, and returns dictionaries grouped by type code through findDictList. Two endpoints
 * reshape that grouped result: one keeps only the first type's entries, the other prefixes the
 * POSITION_CLASS entries with two fixed summary items.
 */
package com.calrenor.pd.elearning.basic.core.dict.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.pd.elearning.basic.core.dict.service.BasicModule;
import com.calrenor.pd.elearning.basic.core.dict.service.Dict;
import com.calrenor.pd.elearning.basic.core.dict.service.DictType;
import com.calrenor.pd.elearning.basic.core.dict.service.DictTypeQuery;
import com.calrenor.pd.elearning.basic.core.dict.service.DictTypeService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/dicttype")
@Api(value = "数据字典类型管理")
public class DictTypeController {

    @Autowired
    private DictTypeService dictTypeService;

    @PostMapping
    @ApiOperation(value="新增数据字典类型")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictTypeCode", value = "字典类型编码", paramType = "query"),
            @ApiImplicitParam(name = "dictTypeName", value = "字典类型名称", paramType = "query"),
            @ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
            @ApiImplicitParam(name = "moduleId", value = "模块ID", paramType = "query")
    })
    public JsonObject<DictType> addDictType(@ApiIgnore @Valid DictType dictType) {
        // Adding and updating both go through saveDictType; only the validation group differs,
        // default @Valid here and the Update group in updateDictType.
        dictTypeService.saveDictType(dictType);
        // The bound object is echoed back as it stands after saving.
        return new JsonSuccessObject<DictType>(dictType);
    }

    @GetMapping("/{dictTypeID}")
    @ApiOperation(value="根据数据字典类型ID查询数据字典类型")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "dictTypeID", value = "数据字典类型ID", paramType = "path", required = true)
    })
    public JsonObject<DictType> getDictType(@PathVariable("dictTypeID") String dictTypeID) {
        // An unknown ID still returns a success wrapper around the service result.
        DictType dictType = dictTypeService.getDictType(dictTypeID);
        return new JsonSuccessObject<DictType>(dictType);
    }

    @GetMapping
    @ApiOperation(value="分页查询数据字典类型列表")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "searchDictTypeCode", value = "查询条件-字典类型编码", paramType = "query"),
        @ApiImplicitParam(name = "searchDictTypeName", value = "查询条件-字典类型名称", paramType = "query"),
        @ApiImplicitParam(name = "searchModuleId", value = "查询条件-模块ID", paramType = "query")
    })
    public JsonQueryObject<DictType> listDictType(@ApiIgnore DictTypeQuery query) {
        // The query object carries the filter and paging parameters in and the result list out, so
        // JsonQueryObject is built from the same instance.
        List<DictType> dictTypeList = dictTypeService.listDictType(query);
        query.setResultList(dictTypeList);
        return new JsonQueryObject<DictType>(query);
    }

    @PutMapping
    @ApiOperation(value="修改数据字典类型")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictTypeID", value = "字典类型ID", paramType = "query"),
            @ApiImplicitParam(name = "dictTypeCode", value = "字典类型编码", paramType = "query"),
            @ApiImplicitParam(name = "dictTypeName", value = "字典类型名称", paramType = "query"),
            @ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
            @ApiImplicitParam(name = "moduleId", value = "模块ID", paramType = "query")
    })
    public JsonObject<Object> updateDictType(@Validated(ValidGroups.Update.class) DictType dictType) {
        dictTypeService.saveDictType(dictType);
        return new JsonSuccessObject<Object>();
    }

    @DeleteMapping
    @ApiOperation(value="删除数据字典类型")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "dictTypeIDs", value = "数据字典类型编码数组", paramType = "query", required = true, allowMultiple = true)
    })
    public JsonObject<Object> deleteDictType(String[] dictTypeIDs) {
        dictTypeService.deleteDictType(dictTypeIDs);
        return new JsonSuccessObject<>();
    }

    @GetMapping("/module")
    @ApiOperation(value = "数据字典树查询")
    public JsonObject<Object> getDictTypeTree() {
        // Each module becomes a tree node whose children are its dictionary types; the list is
        // changed in place and returned as the tree.
        List<BasicModule> listBasicModule = dictTypeService.listBasicModule();
        for (BasicModule basicModule : listBasicModule) {
            basicModule.setTitle(basicModule.getModuleName());
            // Module nodes carry a null titleID while type nodes carry their dictTypeID, so only
            // type nodes in the tree identify a record.
            basicModule.setTitleID(null);

            // A fresh query per module filters types by moduleID; unlike the request-bound query
            // of listDictType, the page size here is fixed at -1.
            DictTypeQuery query = new DictTypeQuery();
            query.setQueryModuleId(basicModule.getModuleID());
            query.setPageSize(-1);
            List<DictType> listDictType = dictTypeService.listDictType(query);
            for (DictType dictType : listDictType) {
                // Types are relabelled with the shared title and titleID fields so module and type
                // nodes expose the same keys.
                dictType.setTitle(dictType.getDictTypeName());
                dictType.setTitleID(dictType.getDictTypeID());
            }
            basicModule.setChildren(listDictType);
        }
        // The result is the module list, each module holding its types as children; building it
        // takes one listBasicModule call plus one listDictType call per module.
        return new JsonSuccessObject<Object>(listBasicModule);
    }

    @GetMapping("/findDictList")
    @ApiOperation(value="分页查询数据字典列表")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "typeCodes", value = "字典类型编码", paramType = "query", allowMultiple = true)
    })
    public JsonObject<Object> findDictList(String[] typeCodes) {
        // Each returned type carries its entries in getDicts, as the two endpoints below read
        // them; the grouped list is returned unchanged.
        List<DictType> dictlist = dictTypeService.findDictList(typeCodes);
        return new JsonSuccessObject<Object>(dictlist);
    }

    /**
     * 返回第一个字典类型下的字典列表。
     * */
    @GetMapping("/findDict")
    @ApiOperation(value="分页查询数据字典列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "typeCodes", value = "字典类型编码", paramType = "query", allowMultiple = true)
    })
    public JsonObject<Object> exportRedisData(String[] typeCodes) {
        List<DictType> dictlist = dictTypeService.findDictList(typeCodes);
        // Only the first returned type is used, so any further typeCodes are ignored. If no type
        // matches, an empty list is returned.
        List<Dict> dicts = dictlist.isEmpty() ? new ArrayList<Dict>() : dictlist.get(0).getDicts();
        return new JsonSuccessObject<Object>(dicts);
    }

    /**
     * 返回 POSITION_CLASS 字典列表，并在前面追加两个固定的汇总项。
     * */
    @GetMapping("/findDictPositionClass")
    @ApiOperation(value="人员学时到处定制接口，谨慎使用")
    @ApiImplicitParams({
    })
    public JsonObject<Object> findDictPositionClass() {
        // The type code is fixed; the endpoint takes no parameters.
        List<DictType> dictlist = dictTypeService.findDictList(new String[]{"POSITION_CLASS"});
        List<Dict> dicts = dictlist.get(0).getDicts();
        List<Dict> list = new ArrayList<>();
        // Each fixed item sets only dictCode and dictName; its other fields stay unset.
        Dict dict = new Dict();
        dict.setDictCode("AlwaysHelp");
        dict.setDictName("含总助以上");
        list.add(dict);
        // A new instance is needed here: reusing dict would add the same object twice, both
        // showing the second code and name.
        dict = new Dict();
        dict.setDictCode("PlaceClassDown");
        dict.setDictName("处级及以下");
        list.add(dict);
        // Stored entries follow the two fixed items in the order findDictList returned them, so
        // three stored entries give a list of five.
        for (Dict dictItem : dicts) {
            list.add(dictItem);
        }
        return new JsonSuccessObject<Object>(list);
    }
}
