/*
 * Lets clients store and read translated field content and list the supported languages, passing
 * every request straight to the static methods of LocaleSupportsHolder; the controller holds no
 * state of its own.
 */
package com.calrenor.pd.elearning.basic.core.locale.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.kcloud.core.locale.LocaleFieldItem;
import com.calrenor.kcloud.core.locale.LocaleLanguage;
import com.calrenor.kcloud.core.locale.LocaleSupportsHolder;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 国际化控制层
 *
 */
@RestController
@RequestMapping(value = "/workbench/locale")
@Api(value = "国际化管理")
public class LocaleController {

	@PostMapping(value = "/addFieldItem")
	@ApiOperation(value = "新增翻译数据")
	public JsonObject addFieldItem(@RequestBody List<LocaleFieldItem> itemList){
		
		// Items are written one at a time in list order, each identified by table name, primary
		// key, field name, language and country; if a write throws, the items before it have
		// already been written.
		itemList.forEach(item -> {
			LocaleSupportsHolder.setLocaleFieldItem(item.getTableName(), item.getPrimaryKey(), item.getFieldName(), item.getLanguage(), item.getCountry(), item.getContent());
		});
		
		return new JsonSuccessObject();
	}
	
	@GetMapping(value = "/listFieldItem")
	@ApiOperation(value = "获得翻译数据")
	@ApiImplicitParams({
		@ApiImplicitParam(name = "tableName", value = "表名", paramType = "query"),
		@ApiImplicitParam(name = "fieldName", value = "字段名", paramType = "query"),
		@ApiImplicitParam(name = "primaryKey", value = "主键", paramType = "query")})
	public JsonObject listFieldItem(String tableName, String primaryKey, String fieldName){
		// The three query parameters are optional in the mapping, so any of them may arrive as
		// null and is passed on as it is.
		List<LocaleFieldItem> listItems = LocaleSupportsHolder.listItems(tableName, primaryKey, fieldName);
		return new JsonSuccessObject(listItems);
	}
	
	@GetMapping(value = "/getSupportLanguage")
	@ApiOperation(value = "获得支持语言")
	public JsonObject getSupportLanguage(){
		// Takes no input and returns the holder's list as it is.
		List<LocaleLanguage> supportLanguage = LocaleSupportsHolder.getSupportLanguage();
		return new JsonSuccessObject(supportLanguage);
	}
}
