/*
 * Exposes data-dictionary entries over HTTP under /workbench/dict and hands each request to
 * DictService, wrapping results in the JSON response types. Creation checks for a duplicate
 * dictCode before saving, while updates go to the same saveDict call without that check. Ordering
 * requests are forwarded to moveToRow, and the service rebuilds the dictionary cache after writes.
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
    @ApiOperation(value="新增数据字典")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictName", value = "字典名称", paramType = "query"),
            @ApiImplicitParam(name = "dictCode", value = "字典编码", paramType = "query"),
            @ApiImplicitParam(name = "dictDesc", value = "字典描述", paramType = "query"),
            @ApiImplicitParam(name = "dictTypeID", value = "字典类型ID", paramType = "query")
    })
    public JsonObject<Dict> addDict(@ApiIgnore @Valid Dict dict,
                                    @ApiParam(name = "authService.USERID",value = "用户ID",required = true)
                                    @RequestHeader(name = "authService.USERID") String userId) {
        // The creator is taken from the authService.USERID header, not from the bound form fields.
        dict.setCreateUser(userId);
        // Codes must be unique: an existing entry with the same dictCode stops the request before
        // anything is saved.
        Dict dictByDictCode = dictService.getDictByDictCode(dict.getDictCode());
        if(dictByDictCode != null){
            // The raw cast lets the error object be returned from a method declared as
            // JsonObject<Dict>.
            return (JsonObject)new JsonErrorObject("字典编码为" + dictByDictCode.getDictCode() + "的数据字典已存在");
        }
        // With no dictID bound, saveDict takes its insert path, fills createDate, isEnable and
        // orderNum and appends the entry to its type; if a bound dictID is already stored, the
        // call updates that entry instead.
        dictService.saveDict(dict);
        // The same request object is returned, which on the insert path carries the createDate,
        // isEnable and orderNum that saveDict set on it.
        return new JsonSuccessObject<Dict>(dict);
    }

    @GetMapping("/{dictID}")
    @ApiOperation(value="根据数据字典编码查询数据字典")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictID", value = "数据字典编码", paramType = "path", required = true)
    })
    public JsonObject<Dict> getDict(@PathVariable("dictID") String dictID) {
        // An unknown ID still yields a success wrapper around whatever getDict returns.
        Dict dict = dictService.getDict(dictID);
        return new JsonSuccessObject<Dict>(dict);
    }

    @GetMapping
    @ApiOperation(value="分页查询数据字典列表")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "queryDictName", value = "查询条件-字典名称", paramType = "query"),
        @ApiImplicitParam(name = "queryDictCode", value = "查询条件-字典编码", paramType = "query"),
        @ApiImplicitParam(name = "queryDictTypeID", value = "查询条件-字典类型ID", paramType = "query")
    })
    public JsonQueryObject<Dict> listDict(@ApiIgnore DictQuery query) {
        // Without a type ID no lookup runs and the query is echoed back with no result list set.
        if (query.getQueryDictTypeID() == null || query.getQueryDictTypeID().equals("")) {
            return new JsonQueryObject<>(query);
        }
        List<Dict> dictList = dictService.listDict(query);
        query.setResultList(dictList);
        return new JsonQueryObject<Dict>(query);
    }

    @PutMapping
    @ApiOperation(value="修改数据字典")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictID", value = "字典ID", paramType = "query"),
            @ApiImplicitParam(name = "dictName", value = "字典名称", paramType = "query"),
            @ApiImplicitParam(name = "dictCode", value = "字典编码", paramType = "query"),
            @ApiImplicitParam(name = "dictDesc", value = "字典描述", paramType = "query"),
            @ApiImplicitParam(name = "orderNum", value = "排序", paramType = "query"),
            @ApiImplicitParam(name = "state", value = "状态", paramType = "query"),
            @ApiImplicitParam(name = "createUser", value = "创建人", paramType = "query"),
            @ApiImplicitParam(name = "dictTypeID", value = "字典类型ID", paramType = "query")})
    public JsonObject<Object> updateDict(@Validated(ValidGroups.Update.class) Dict dict) {
        // Validation uses the Update group; saveDict keeps createDate, isEnable and orderNum when
        // they are omitted, overwrites the other fields, and inserts if the ID is not stored. No
        // dictCode uniqueness check is done here.
        dictService.saveDict(dict);
        return new JsonSuccessObject<Object>();
    }

    @DeleteMapping
    @ApiOperation(value="删除数据字典")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictIDs", value = "数据字典编码数组", paramType = "query", required = true, allowMultiple = true)
    })
    public JsonObject<Object> deleteDict(String[] dictIDs) {
        dictService.deleteDict(dictIDs);
        return new JsonSuccessObject<>();
    }

    @PutMapping("/updateOrder")
    @ApiOperation(value="修改排序")
    @ApiImplicitParams({
        @ApiImplicitParam(name = "index", value = "目标序号（在数据库中排序的第几位）", paramType = "query", required = true),
        @ApiImplicitParam(name = "dictTypeID", value = "字典类型ID", paramType = "query", required = true),
        @ApiImplicitParam(name = "dictID", value = "字典ID", paramType = "query", required = true)
    })
    public JsonObject<Object> updateOrder(@RequestParam("index") Integer index,@RequestParam("dictTypeID") String dictTypeID,
                                          @RequestParam("dictID") String dictID) {
        // index becomes the entry's new order number within dictTypeID; -1 appends it after the
        // current maximum.
        dictService.moveToRow(index, new String[] {dictID}, dictTypeID);
        return new JsonSuccessObject<Object>();
    }

}
