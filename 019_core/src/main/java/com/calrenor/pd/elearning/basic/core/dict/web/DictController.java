/*
 * Exposes dictionary management under /workbench/dict. Endpoints bind request parameters onto Dict
 * or DictQuery, delegate to DictService, and wrap results in JsonSuccessObject or JsonErrorObject.
 * Creation checks the dictionary code against stored rows before saving. Update and reorder go
 * straight to the service, which handles order numbers and cache rebuilding. Listing returns an
 * empty query unless a type is chosen.
 */
package com.calrenor.pd.elearning.basic.core.dict.web;

import com.calrenor.kcloud.core.json.JsonErrorObject;
import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.validation.ValidGroups;
import com.calrenor.pd.elearning.basic.core.dict.service.Dict;
import com.calrenor.pd.elearning.basic.core.dict.service.DictQuery;
import com.calrenor.pd.elearning.basic.core.dict.service.DictService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/dict")
@Api(value = "数据字典管理")
public class DictController {
	@Autowired
	private DictService dictService;

	@PostMapping
	@ApiOperation(value = "新增数据字典")
	@ApiImplicitParams({
			// These entries only document the fields in Swagger. @ApiIgnore hides the Dict
			// parameter itself, but Spring still binds any request parameter that matches a Dict
			// property.
			@ApiImplicitParam(name = "dictName", value = "字典名称", paramType = "query"),
			@ApiImplicitParam(name = "dictCode", value = "字典编码", paramType = "query"),
			@ApiImplicitParam(name = "dictDesc", value = "字典描述", paramType = "query"),
			@ApiImplicitParam(name = "dictTypeID", value = "字典类型ID", paramType = "query")
	})
	public JsonObject<Dict> addDict(@ApiIgnore @Valid Dict dict, @ApiParam(name = "authService.USERID", value = "用户ID", required = true) @RequestHeader(name = "authService.USERID") String userID) {
		/**
		 * 1、从请求头部取到用户ID，用于设置Dict对象
		 * 2、校验字典编码唯一性
		 * 3、保存数据
		 * 4、返回
		 */
		dict.setCreateUser(userID);
		// The lookup takes only the code, so uniqueness holds across all types. For example, code
		// A in type X blocks adding A to type Y.
		Dict dbDict = this.dictService.getDictByDictCode(dict.getDictCode());
		if (dbDict != null) {
			return new JsonErrorObject("字典编码为" + dbDict.getDictCode() + "的数据字典已存在");
		} else {
			// On insert, the returned dict carries the createDate and enabled flag set by
			// saveDict. Its orderNum stays 0, because moveToRow writes the final order only to the
			// database.
			this.dictService.saveDict(dict);
			return new JsonSuccessObject(dict);
		}
	}

	@DeleteMapping
	@SuppressWarnings("rawtypes")
	@ApiOperation(value = "删除数据字典")
	@ApiImplicitParams({
			// dictIDs binds from repeated query parameters. The response reports success without
			// the deleted row count.
			@ApiImplicitParam(name = "dictIDs", value = "数据字典编码数组", paramType = "query", required = true, allowMultiple = true)
	})
	public JsonObject<Object> deleteDict(String[] dictIDs) {
		/**
		 * 1、deleteDict
		 * 2、返回
		 */
		this.dictService.deleteDict(dictIDs);
		return new JsonSuccessObject();
	}

	@PutMapping
	@SuppressWarnings("rawtypes")
	@ApiOperation(value = "修改数据字典")
	@ApiImplicitParams({
			// If the ID has no stored row, saveDict inserts instead, with no code uniqueness
			// check.
			@ApiImplicitParam(name = "dictID", value = "字典ID", paramType = "query"),
			@ApiImplicitParam(name = "dictName", value = "字典名称", paramType = "query"),
			@ApiImplicitParam(name = "dictCode", value = "字典编码", paramType = "query"),
			@ApiImplicitParam(name = "dictDesc", value = "字典描述", paramType = "query"),
			@ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
			@ApiImplicitParam(name = "state", value = "状态", paramType = "query"),
			@ApiImplicitParam(name = "createUser", value = "创建人", paramType = "query"),
			@ApiImplicitParam(name = "dictTypeID", value = "字典类型ID", paramType = "query")
	})
	public JsonObject<Object> updateDict(@Validated(ValidGroups.Update.class) Dict dict) {
		/**
		 * 1、ValidGroups.Update：字段ID的校验
		 * 2、保存
		 * 3、返回
		 */
		this.dictService.saveDict(dict);
		return new JsonSuccessObject();
	}

	@GetMapping
	@ApiOperation(value = "分页查询数据字典列表")
	@ApiImplicitParams({
			@ApiImplicitParam(name = "queryDictName", value = "查询条件-字典名称", paramType = "query"),
			@ApiImplicitParam(name = "queryDictCode", value = "查询条件-字典编码", paramType = "query"),
			@ApiImplicitParam(name = "queryDictTypeID", value = "查询条件-字典类型ID", paramType = "query")
	})
	public JsonQueryObject<Dict> listDict(@ApiIgnore DictQuery query) {
		/**
		 * 根据所选的数据字典类型，将数据字典列表查询出来
		 */
		if (query.getQueryDictTypeID() != null && !(query.getQueryDictTypeID().equals(""))) {
			List<Dict> dictList = this.dictService.listDict(query);
			query.setResultList(dictList);
			return new JsonQueryObject<>(query);
		} else {
			// With no type ID, no database query runs and the result list stays unset.
			return new JsonQueryObject<>(query);
		}
	}

	@GetMapping(value = "/{dictID}")
	@ApiOperation(value = "根据数据字典编码查询数据字典")
	@ApiImplicitParams(@ApiImplicitParam(name = "dictID", value = "数据字典编码", paramType = "path", required = true))
	public JsonObject<Dict> getDict(@PathVariable("dictID") String dictID) {
		/**
		 * 根据ID查询数据字典
		 */
		Dict dict = this.dictService.getDict(dictID);
		// An unknown ID still gives a success response wrapping null.
		return new JsonSuccessObject(dict);
	}

	@PutMapping(value = "/updateOrder")
	@SuppressWarnings("rawtypes")
	@ApiOperation(value = "修改排序")
	@ApiImplicitParams({
			// The index is a target order number, not a list position; moveToRow treats -1 as
			// placing the row after the highest order.
			@ApiImplicitParam(name = "index", value = "目标序号（在数据库中排序的第几位）", paramType = "query", required = true),
			@ApiImplicitParam(name = "dictTypeID", value = "字典类型ID", paramType = "query", required = true),
			@ApiImplicitParam(name = "dictID", value = "字典ID", paramType = "query", required = true)
	})
	public JsonObject<Object> updateOrder(@RequestParam(value = "index") Integer index, @RequestParam(value = "dictTypeID") String dictTypeID, @RequestParam(value = "dictID") String dictID) {
		// For example, a dictID at order 5 moved to index 2 calls increaseOrderNum(2, 5, type),
		// then sets the dictID to order 2.
		this.dictService.moveToRow(index, new String[]{dictID}, dictTypeID);
		return new JsonSuccessObject();
	}
}
