/*
 * Exposes REST endpoints under /module/dynamicform/table for listing, sorting, reading, creating,
 * editing, deleting, enabling, publishing, copying and rolling back table-list configurations.
 * Each handler binds query parameters, makes exactly one call to the injected TableService and
 * wraps what comes back in a JsonObject, a JsonPageObject for paged lists, or the shared
 * JsonObject.SUCCESS for calls that return nothing. The controller keeps no state beyond the
 * service reference, and only listTable alters its input before delegating. The paged handlers
 * pass one Page instance to the service and then into the response, so whatever the service
 * records on it is what the client sees.
 */
package com.calrenor.pd.dj.dynamicform.table.web;

import com.calrenor.kduck.service.Page;
import com.calrenor.kduck.web.json.JsonObject;
import com.calrenor.kduck.web.json.JsonPageObject;
import com.calrenor.pd.dj.dynamicform.table.service.DynamicTable;
import com.calrenor.pd.dj.dynamicform.table.service.TableService;
import com.calrenor.pd.dj.dynamicform.table.web.model.TableQueryModel;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * @ClassName: TableController
 * @Description: DF-表格列表管理
 */
@RestController("dfsTableController")
@RequestMapping("/module/dynamicform/table")
@Api(tags = "DF-表格列表管理")
public class TableController {

	/**
	 * Field injection means this stays null if the class is built with new outside Spring, and
	 * every handler would then fail on its first service call.
	 */
	@Autowired
	private TableService tableService;

	/**
	 * I-DFT01-表格列表分页查询
	 *
	 * @param tableQueryModel 表格列表查询模型
	 * @param page            分页参数
	 * @return 表格列表信息列表
	 */
	@GetMapping("/list")
	@ApiOperation("I-DFT01-表格列表查询")
	@ApiImplicitParams({
			// These entries document the flat query fields for Swagger, because the
			// TableQueryModel and Page parameters are hidden with @ApiIgnore; Spring still binds
			// each field onto the model by matching the parameter name to a property.
			@ApiImplicitParam(name = "tableId", value = "表格主键", paramType = "query"),
			@ApiImplicitParam(name = "domainId", value = "业务域主键", paramType = "query"),
			@ApiImplicitParam(name = "tableName", value = "表格名称", paramType = "query"),
			@ApiImplicitParam(name = "tableCode", value = "表格编码", paramType = "query"),
			@ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query"),
			@ApiImplicitParam(name = "enableLinesSearch", value = "启用行内搜索", paramType = "query"),
			@ApiImplicitParam(name = "dataOperateType", value = "表格数据操作方式", paramType = "query"),
			@ApiImplicitParam(name = "formRoute", value = "表单路由地址", paramType = "query"),
			@ApiImplicitParam(name = "listReqUrl", value = "列表请求URL", paramType = "query"),
			@ApiImplicitParam(name = "listReqMethod", value = "列表请求方式", paramType = "query"),
			@ApiImplicitParam(name = "version", value = "列表版本", paramType = "query"),
			@ApiImplicitParam(name = "releaseNote", value = "版本发布说明", paramType = "query"),
			@ApiImplicitParam(name = "createUserId", value = "创建人ID", paramType = "query"),
			@ApiImplicitParam(name = "createUserName", value = "创建人名称", paramType = "query"),
			@ApiImplicitParam(name = "createTime", value = "创建时间", paramType = "query"),
			@ApiImplicitParam(name = "createTimeStart", value = "创建时间（开始）", paramType = "query"),
			@ApiImplicitParam(name = "createTimeEnd", value = "创建时间（结束）", paramType = "query"),
			@ApiImplicitParam(name = "lastModifyUserId", value = "最后修改人ID", paramType = "query"),
			@ApiImplicitParam(name = "lastModifyUserName", value = "最后修改人名称", paramType = "query"),
			@ApiImplicitParam(name = "lastModifyTime", value = "最后修改时间", paramType = "query"),
			@ApiImplicitParam(name = "lastModifyTimeStart", value = "最后修改时间（开始）", paramType = "query"),
			@ApiImplicitParam(name = "lastModifyTimeEnd", value = "最后修改时间（结束）", paramType = "query"),
			@ApiImplicitParam(name = "onlyTemplate", value = "仅模板列表，默认为true", paramType = "query")

	})
	public JsonObject listTable(@ApiIgnore TableQueryModel tableQueryModel, @ApiIgnore Page page) {
		// StringUtils.isEmpty is true for both null and "", so a request with no onlyTemplate, or
		// with onlyTemplate=, is treated the same way.
		if (StringUtils.isEmpty(tableQueryModel.getOnlyTemplate())) {
			// This applies the default promised in the onlyTemplate description above: a call to
			// /list with no onlyTemplate is queried as onlyTemplate=true, while onlyTemplate=false
			// is passed on unchanged.
			tableQueryModel.setOnlyTemplate("true");
		}
		// The bound page parameters go to the service together with the filter model, and the same
		// Page object is reused for the response on the next line.
		List<DynamicTable> dynamicTables = tableService.listTable(tableQueryModel, page);
		// Wrapping the Page with the rows lets the response carry the paging details the service
		// has seen alongside the current page of DynamicTable entries.
		return new JsonPageObject(page, dynamicTables);
	}

	/**
	 * I-DFT02-拖拽排序表格列表
	 *
	 * @param sourceId 原表格列表主键
	 * @param targetId 目标表格列表主键
	 * @param domainId 所属业务域主键
	 * @return 成功信息
	 */
	@PutMapping("/sort")
	@ApiOperation("I-DFT02-拖拽排序表格列表")
	@ApiImplicitParams({
			// The three values are passed on as raw strings; a missing parameter arrives as null,
			// and the controller does no check of its own before delegating.
			@ApiImplicitParam(name = "sourceId", value = "原表格信息ID", paramType = "query"),
			@ApiImplicitParam(name = "targetId", value = "目标表格信息ID", paramType = "query"),
			@ApiImplicitParam(name = "domainId", value = "所属业务域主键", paramType = "query")
	})
	public JsonObject sortTable(String sourceId, String targetId, String domainId) {
		// The move is carried out entirely by the service. The handler returns the same SUCCESS
		// object whatever the ids were, unless the service throws.
		tableService.sortTable(sourceId, targetId, domainId);
		return JsonObject.SUCCESS;
	}

	/**
	 * I-DFT03-查询表格信息
	 *
	 * @param tableId 表格信息主键
	 * @return 表格列表信息
	 */
	@GetMapping("/get")
	@ApiOperation("I-DFT03-查询表格信息")
	@ApiImplicitParams({
			// tableId is the single lookup key; a missing value reaches the service as null.
			@ApiImplicitParam(name = "tableId", value = "表格主键", paramType = "query")
	})
	public JsonObject getTable(String tableId) {
		// Whatever the service returns, including null, is wrapped as is without a not-found check
		// here.
		DynamicTable dynamicTable = tableService.getTable(tableId);
		return new JsonObject(dynamicTable);
	}

	/**
	 * I-DFT04-新增表格信息
	 *
	 * @param dynamicTable 前端用户输入的表格信息
	 * @return 新增表格主键
	 */
	@PostMapping("/add")
	@ApiOperation("I-DFT04-新增表格信息")
	@ApiImplicitParams({
			// Unlike the update endpoint, tableId is not listed here, because the new key comes
			// from the service.
			@ApiImplicitParam(name = "domainId", value = "业务域主键", paramType = "query"),
			@ApiImplicitParam(name = "tableName", value = "表格名称", paramType = "query"),
			@ApiImplicitParam(name = "tableCode", value = "表格编码", paramType = "query"),
			@ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query"),
			@ApiImplicitParam(name = "enableLinesSearch", value = "启用行内搜索", paramType = "query"),
			@ApiImplicitParam(name = "dataOperateType", value = "表格数据操作方式", paramType = "query"),
			@ApiImplicitParam(name = "formRoute", value = "表单路由地址", paramType = "query"),
			@ApiImplicitParam(name = "listReqUrl", value = "列表请求URL", paramType = "query"),
			@ApiImplicitParam(name = "listReqMethod", value = "列表请求方式", paramType = "query"),
			@ApiImplicitParam(name = "showOperateColumn", value = "是否显示操作列", paramType = "query"),
			@ApiImplicitParam(name = "operateColumnWidth", value = "操作列宽度", paramType = "query"),
	})
	public JsonObject addTable(@ApiIgnore DynamicTable dynamicTable) {
		// The service creates the record and returns its generated key, which is the only data
		// sent back to the client.
		String tableId = tableService.addTable(dynamicTable);
		return new JsonObject(tableId);
	}


	/**
	 * I-DFT05-修改表格信息
	 *
	 * @param dynamicTable 前端用户输入的表格信息
	 * @return 成功信息
	 */
	@PutMapping("/update")
	@ApiOperation("I-DFT05-修改表格信息")
	@ApiImplicitParams({
			// tableId is listed here in addition to the add fields, because it is bound onto the
			// DynamicTable and tells the service which record to change.
			@ApiImplicitParam(name = "tableId", value = "表格主键", paramType = "query"),
			@ApiImplicitParam(name = "domainId", value = "业务域主键", paramType = "query"),
			@ApiImplicitParam(name = "tableName", value = "表格名称", paramType = "query"),
			@ApiImplicitParam(name = "tableCode", value = "表格编码", paramType = "query"),
			@ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query"),
			@ApiImplicitParam(name = "enableLinesSearch", value = "启用行内搜索", paramType = "query"),
			@ApiImplicitParam(name = "dataOperateType", value = "表格数据操作方式", paramType = "query"),
			@ApiImplicitParam(name = "formRoute", value = "表单路由地址", paramType = "query"),
			@ApiImplicitParam(name = "listReqUrl", value = "列表请求URL", paramType = "query"),
			@ApiImplicitParam(name = "listReqMethod", value = "列表请求方式", paramType = "query"),
			@ApiImplicitParam(name = "showOperateColumn", value = "是否显示操作列", paramType = "query"),
			@ApiImplicitParam(name = "operateColumnWidth", value = "操作列宽度", paramType = "query"),
	})
	public JsonObject updateTable(@ApiIgnore DynamicTable dynamicTable) {
		// The whole bound DynamicTable is handed over, so any field the client leaves out is
		// passed on as whatever value binding left in it.
		tableService.updateTable(dynamicTable);
		return JsonObject.SUCCESS;
	}

	/**
	 * I-DFT06-删除表格信息
	 *
	 * @param ids 移除表格信息主键数组
	 * @return 成功信息
	 */
	@DeleteMapping("/delete")
	@ApiOperation("I-DFT06-删除表格信息")
	@ApiImplicitParams({
			// Spring binds either repeated ids parameters or a single comma-separated value such
			// as ids=a,b into this array.
			@ApiImplicitParam(name = "ids", value = "表格主键ID数组", paramType = "query")
	})
	public JsonObject deleteTable(String[] ids) {
		// The full array goes to the service in one call, so the controller adds no per-id
		// handling or partial-success reporting.
		tableService.deleteTable(ids);
		return JsonObject.SUCCESS;
	}

	/**
	 * I-DFT07-发布表格信息
	 *
	 * @param tableId     表格信息主键
	 * @param releaseNote 版本发布说明
	 * @return 表格版本
	 */
	@GetMapping("/publish")
	@ApiOperation("I-DFT07-发布表格信息")
	@ApiImplicitParams({
			// releaseNote is stored with the version being published; both values come from the
			// query string even though the call creates a new version.
			@ApiImplicitParam(name = "tableId", value = "表格主键", paramType = "query"),
			@ApiImplicitParam(name = "releaseNote", value = "版本发布说明", paramType = "query")
	})
	public JsonObject publishTable(String tableId, String releaseNote) {
		// The service decides the new version number and returns it as an Integer, which is the
		// only data sent back.
		Integer version = tableService.publishTable(tableId, releaseNote);
		return new JsonObject(version);
	}

	/**
	 * I-DFT08-启用作废表格信息
	 *
	 * @param ids       表格主键数组
	 * @param isEnabled 是否启用
	 * @return 成功信息
	 */
	@PutMapping("/updateEnabled")
	@ApiOperation("I-DFT08-启用作废表格信息")
	@ApiImplicitParams({
			// ids binds the same way as on the delete endpoint; isEnabled is an Integer, so
			// leaving it out passes null to the service.
			@ApiImplicitParam(name = "ids", value = "表格主键数组", paramType = "query"),
			@ApiImplicitParam(name = "isEnabled", value = "是否启用", paramType = "query")
	})
	public JsonObject updateEnabled(String[] ids, Integer isEnabled) {
		// One service call applies the same isEnabled value to every id in the array.
		tableService.updateEnabled(ids, isEnabled);
		return JsonObject.SUCCESS;
	}

	/**
	 * I-DFT09-获取表格信息结构，包括基本信息、操作列表、表头属性列表
	 *
	 * @param tableId 表格列表ID
	 * @param version 版本号
	 * @return 表格列表结构
	 */
	@GetMapping("/getTableStructure")
	@ApiOperation("I-DFT09-获取表格信息结构，包括基本信息、操作列表、表头属性列表")
	@ApiImplicitParams({
			// version is boxed, so a request that leaves it out reaches the service as null rather
			// than 0.
			@ApiImplicitParam(name = "tableId", value = "表格列表ID", paramType = "query"),
			@ApiImplicitParam(name = "version", value = "版本号", paramType = "query")
	})
	public JsonObject getTableStructure(String tableId, Integer version) {
		// The service assembles the structure for the given table and version; the handler only
		// wraps the result.
		DynamicTable dynamicTable = tableService.getTableStructure(tableId, version);
		return new JsonObject(dynamicTable);
	}

	/**
	 * I-DFT10-根据现有表格列表拷贝一个新的列表
	 *
	 * @param originTableId 源表格列表ID
	 * @param newTableName  新表格列表名称
	 * @param newTableCode  新表格列表编码
	 * @return 新的表格列表ID
	 */
	@PostMapping("/copyTable")
	@ApiOperation("I-DFT10-根据现有表格列表拷贝一个新的列表")
	@ApiImplicitParams({
			// The new name and code are passed through without checks here, and the source table
			// is identified only by originTableId.
			@ApiImplicitParam(name = "originTableId", value = "源表格列表ID", paramType = "query"),
			@ApiImplicitParam(name = "newTableName", value = "新表格列表名称", paramType = "query"),
			@ApiImplicitParam(name = "newTableCode", value = "新表格列表编码", paramType = "query")
	})
	public JsonObject copyTable(String originTableId, String newTableName, String newTableCode) {
		// The copy is created by the service, and its returned key becomes the response body.
		String newTableId = tableService.copyTable(originTableId, newTableName, newTableCode);
		return new JsonObject(newTableId);
	}


	/**
	 * 根据表格列表主键获取所有已发布版本
	 *
	 * @param tableId 表格列表ID
	 * @param page    分页参数
	 */
	@ApiImplicitParams({
			// Only tableId is documented; the Page parameter is bound from the request in the same
			// way as on /list.
			@ApiImplicitParam(name = "tableId", value = "表格列表ID", paramType = "query")
	})
	@GetMapping("/listTableReleaseHistory")
	@ApiOperation("根据表格列表主键获取所有已发布版本")
	public JsonObject listTableReleaseHistory(String tableId, Page page) {
		// As in listTable, the Page goes to the service first and is then reused for the response.
		List<DynamicTable> dynamicTableList = tableService.listTableReleaseHistory(tableId, page);
		return new JsonPageObject(page, dynamicTableList);
	}

	/**
	 * 将表格列表配置回滚到该表格列表的指定发布版本，此操作无法撤销
	 *
	 * @param tableId       表格列表ID
	 * @param targetVersion 目标表格列表版本
	 */
	@ApiImplicitParams({
			// targetVersion names the published version whose configuration the table is rolled
			// back to.
			@ApiImplicitParam(name = "tableId", value = "表格列表ID", paramType = "query"),
			@ApiImplicitParam(name = "targetVersion", value = "目标表格列表版本", paramType = "query")
	})
	@PutMapping("/rollbackToSpecifiedVersion")
	@ApiOperation("将表格列表配置回滚到该表格列表的指定发布版本，此操作无法撤销")
	public JsonObject rollbackToSpecifiedVersion(String tableId, Integer targetVersion) {
		// The description above marks this rollback as irreversible, and the handler asks for no
		// confirmation before calling the service.
		tableService.rollbackToSpecifiedVersion(tableId, targetVersion);
		// SUCCESS is returned only when the service call completes without throwing.
		return JsonObject.SUCCESS;
	}
}
