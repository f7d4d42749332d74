/*
 * Exposes REST endpoints under /workbench/dicttype for creating, deleting, updating and reading
 * dictionary types and their dictionaries. Every endpoint delegates to the one injected
 * DictTypeService and wraps its result in a JsonSuccessObject, or in a JsonQueryObject for the
 * paged list. Request data is bound from query parameters rather than a JSON body, so the Swagger
 * parameter lists describe the fields of the bound objects. The tree endpoint puts modules and
 * their types together in the controller itself. PCDictTypeController inherits all these mappings
 * under /portal/open/dicttype, so any change here affects both paths.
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

/**
 * 系统管理-数据字典类型表控制器
 *
 */
@RestController
@RequestMapping("/workbench/dicttype")
@Api("数据字典类型管理")
public class DictTypeController {

	/**
	 * Shared by every endpoint; the controller keeps no other state, so requests do not affect
	 * each other here.
	 */
	@Autowired
	private DictTypeService dictTypeService;

	@PostMapping
	@ApiOperation("新增数据字典类型")
	@ApiImplicitParams({
			// DictType has no @RequestBody, so Spring binds these query parameters onto its
			// fields, and @ApiIgnore keeps the object itself out of the Swagger docs in favour of
			// this list.
			@ApiImplicitParam(name = "dictTypeCode", value = "字典类型编码", paramType = "query"),
			@ApiImplicitParam(name = "dictTypeName", value = "字典类型名称", paramType = "query"),
			@ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
			@ApiImplicitParam(name = "moduleId", value = "模块ID", paramType = "query")})
	public JsonObject<DictType> addDictType(@ApiIgnore @Valid DictType dictType) {
		// Creation and update both call saveDictType and differ only in validation: the default
		// @Valid constraints here, the Update group on the PUT endpoint. The bound object itself
		// is returned, so whatever state it holds after the save is echoed back.
		dictTypeService.saveDictType(dictType);
		return new JsonSuccessObject(dictType);
	}

	@DeleteMapping
	@ApiOperation("删除数据字典类型")
	@ApiImplicitParams(
			@ApiImplicitParam(name = "dictTypeIDs", value = "数据字典类型编码数组", paramType = "query", required = true, allowMultiple = true))
	public JsonObject<Object> deleteDictType(String[] dictTypeIDs) {
		// The whole array, bound from repeated dictTypeIDs parameters, is passed in one call.
		dictTypeService.deleteDictType(dictTypeIDs);
		return new JsonSuccessObject();
	}

	@PutMapping
	@ApiOperation("修改数据字典类型")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "dictTypeID", value = "字典类型ID", paramType = "query"),
			@ApiImplicitParam(name = "dictTypeCode", value = "字典类型编码", paramType = "query"),
			@ApiImplicitParam(name = "dictTypeName", value = "字典类型名称", paramType = "query"),
			@ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
			@ApiImplicitParam(name = "moduleId", value = "模块ID", paramType = "query")})
	public JsonObject<Object> updateDictType(@Validated(ValidGroups.Update.class) DictType dictType) {
		dictTypeService.saveDictType(dictType);
		return new JsonSuccessObject();
	}
	
	@GetMapping
	@ApiOperation("分页查询数据字典类型列表")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "searchDictTypeCode", value = "查询条件-字典类型编码", paramType = "query"),
			@ApiImplicitParam(name = "searchDictTypeName", value = "查询条件-字典类型名称", paramType = "query"),
			@ApiImplicitParam(name = "searchModuleId", value = "查询条件-模块ID", paramType = "query")})
	public JsonQueryObject<DictType> listDictType(@ApiIgnore DictTypeQuery query) {
		List<DictType> dictTypeList = dictTypeService.listDictType(query);
		// The query object carries both the search criteria and the results, and JsonQueryObject
		// is built from it.
		query.setResultList(dictTypeList);
		return new JsonQueryObject<>(query);
	}

	@GetMapping(value = "/{dictTypeID}")
	@ApiOperation("根据数据字典类型ID查询数据字典类型")
	@ApiImplicitParams(
			@ApiImplicitParam(name = "dictTypeID", value = "数据字典类型ID", paramType = "path", required = true))
	public JsonObject<DictType> getDictType(@PathVariable("dictTypeID") String dictTypeID) {
		DictType dictType = dictTypeService.getDictType(dictTypeID);
		return new JsonSuccessObject(dictType);
	}
	
	@GetMapping(value = "/module")
	@ApiOperation("数据字典树查询")
	public JsonObject<Object> getDictTypeTree() {
		List<BasicModule> listBasicModule = dictTypeService.listBasicModule();
		for (BasicModule basicModule : listBasicModule) {
			basicModule.setTitle(basicModule.getModuleName());
			// Module nodes carry a null title ID while the type nodes beneath them carry their
			// dictTypeID, so both levels share the title fields for display.
			basicModule.setTitleID(null);
			// A fresh query per module sets only the module filter and a page size of -1, and it
			// costs one service call per module.
			DictTypeQuery query = new DictTypeQuery();
			query.setQueryModuleId(basicModule.getModuleID());
			query.setPageSize(-1);
			List<DictType> listDictType = dictTypeService.listDictType(query);
			for (DictType dictType : listDictType) {
				dictType.setTitle(dictType.getDictTypeName());
				dictType.setTitleID(dictType.getDictTypeID());
			}
			basicModule.setChildren(listDictType);
		}
		return new JsonSuccessObject(listBasicModule);
	}

    @GetMapping(value = "/findDictList")
    @ApiOperation("分页查询数据字典列表")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "typeCodes", value = "字典类型编码", paramType = "query", allowMultiple = true))
    public JsonObject<Object> findDictList(String[] typeCodes) {
        List<DictType> dictlist = dictTypeService.findDictList(typeCodes);
        return new JsonSuccessObject(dictlist);
    }

    @GetMapping(value = "/findDict")
    @ApiOperation("分页查询数据字典列表")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "typeCodes", value = "字典类型编码", paramType = "query", allowMultiple = true))
    public JsonObject<Object> exportRedisData(String[] typeCodes) {
        List<DictType> dictlist = dictTypeService.findDictList(typeCodes);
        // Only the first returned type's dictionaries are sent, so with several typeCodes the rest
        // are dropped; an empty result yields an empty list.
        List<Dict> dicts = dictlist.isEmpty() ? new ArrayList<Dict>() : dictlist.get(0).getDicts();
        return new JsonSuccessObject(dicts);
    }

    @GetMapping(value = "/findDictPositionClass")
    @ApiOperation("人员学时到处定制接口，谨慎使用")
    @ApiImplicitParams({})
    public JsonObject<Object> findDictPositionClass() {
        List<DictType> dictlist = dictTypeService.findDictList(new String[]{"POSITION_CLASS"});
        // The two fixed entries are added first, so the response is AlwaysHelp, PlaceClassDown,
        // then the POSITION_CLASS dictionaries in service order; three dictionaries give five
        // entries.
        List<Dict> dicts = dictlist.get(0).getDicts();
        List<Dict> list = new ArrayList<>();
        Dict dict = new Dict();
        dict.setDictCode("AlwaysHelp");
        dict.setDictName("含总助以上");
        list.add(dict);
        dict = new Dict();
        dict.setDictCode("PlaceClassDown");
        dict.setDictName("处级及以下");
        list.add(dict);
        for (Dict dict1:dicts){
            list.add(dict1);
        }
        return new JsonSuccessObject(list);
    }
}
