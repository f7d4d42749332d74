/*
 * Exposes REST endpoints under /workbench/dict that create, delete, edit, list, fetch and reorder
 * data dictionary entries, and hands every operation to DictService. Create and edit first look up
 * entries whose code equals the submitted one, and they return an error object if another entry
 * already holds that code. Listing needs a dictionary type ID, and without one it answers with an
 * empty query. Results are wrapped in the kcloud JSON success, error or query objects.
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
import java.util.stream.Collectors;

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

/**
 * @desc ：数据字典控制类
 */
@RestController
@RequestMapping("/workbench/dict")
@Api("数据字典管理")
public class DictController {

    @Autowired
    private DictService dictService;

    @PostMapping
    @ApiOperation("新增数据字典")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictName",value = "字典名称",paramType = "query"),
            @ApiImplicitParam(name = "dictCode",value = "字典编码",paramType = "query"),
            @ApiImplicitParam(name = "dictDesc",value = "字典描述",paramType = "query"),
            @ApiImplicitParam(name = "dictTypeID",value = "字典类型ID",paramType = "query")
    })
    public JsonObject<Dict> addDict(@ApiIgnore @Valid Dict dict,
                                  @ApiParam(name = "authService.USERID", value = "用户ID", required = true)
                                  @RequestHeader(name = "authService.USERID") String userId){
        // The caller's ID comes from the authService.USERID request header, which Spring requires,
        // and is stored as the creator before saving.
        dict.setCreateUser(userId);
        DictQuery dictQuery = new DictQuery();
        // The lookup matches the exact code, and any match means the code is taken. For example,
        // adding code "gender" when one entry already has it returns the error and saves nothing.
        dictQuery.setQueryDictCodeEquals(dict.getDictCode());
        List<Dict> dictList = this.dictService.listDict(dictQuery);
        if(dictList !=null && dictList.size()>0){
            return new JsonErrorObject("字典编码为" + dict.getDictCode() + "的数据字典已存在");
        }else{
            this.dictService.saveDict(dict);
            return new JsonSuccessObject(dict);
        }


    }

    @DeleteMapping
    @ApiOperation("删除数据字典")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictIDs",value = "数据字典编码数组",paramType = "query",
                    required = true,allowMultiple = true)
    })
    public JsonObject<Object> deleteDict(String[] dictIDs){
        this.dictService.deleteDict(dictIDs);
        return new JsonSuccessObject();
    }

    @PutMapping
    @ApiOperation("修改数据字典")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictID",value = "字典ID",paramType = "query"),
            @ApiImplicitParam(name = "dictName",value = "字典名称",paramType = "query"),
            @ApiImplicitParam(name = "dictCode",value = "字典编码",paramType = "query"),
            @ApiImplicitParam(name = "dictDesc",value = "字典描述",paramType = "query"),
            @ApiImplicitParam(name = "orderNum",value = "排序",paramType = "query"),
            @ApiImplicitParam(name = "state",value = "状态",paramType = "query"),
            @ApiImplicitParam(name = "createUser",value = "创建人",paramType = "query"),
            @ApiImplicitParam(name = "dictTypeID",value = "字典类型ID",paramType = "query")
    })
    public JsonObject<Object> updateDict(@Validated(ValidGroups.Update.class)
                                          Dict dict){
        DictQuery dictQuery = new DictQuery();
        dictQuery.setQueryDictCodeEquals(dict.getDictCode());
        dictQuery.setPageSize(-1);
        List<Dict> dictList = this.dictService.listDict(dictQuery);
        // The entry being edited is dropped from the matches, so an entry can keep its own code.
        // Editing entry A with code "x" finds [A], which filters to [], and the entry is saved. If
        // entry B also has "x", [B] remains and the error is returned.
        dictList = dictList.stream().filter(d -> !d.getDictID().equals(dict.getDictID()))
                .collect(Collectors.toList());
        if(dictList !=null && dictList.size()>0){
            return new JsonErrorObject("字典编码为" + dict.getDictCode() + "的数据字典已存在");
        }else{
            // This is the same saveDict call that addDict uses for new entries. Here the dict
            // carries the dictID, which was validated under the Update group.
            this.dictService.saveDict(dict);
            return new JsonSuccessObject();
        }

    }

    @GetMapping
    @ApiOperation("分页查询数据字典列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "queryDictName",value = "查询条件-字典名称",paramType = "query"),
            @ApiImplicitParam(name = "queryDictCode",value = "查询条件-字典编码",paramType = "query"),
            @ApiImplicitParam(name = "queryDictTypeID",value = "查询条件-字典类型ID",paramType = "query"),

    })
    public JsonQueryObject<Dict> listDict(@ApiIgnore DictQuery query) {
        // Without a dictionary type ID, no lookup runs and the query is returned as received with
        // no result list set, so this endpoint only lists within one type.
        if(query.getQueryDictTypeID()== null || query.getQueryDictTypeID().equals("")){
            return new JsonQueryObject<Dict>(query);
        }else{
            List<Dict> dictList = this.dictService.listDict(query);
            // The results are stored back on the query, so the JSON query object returns them
            // together with the criteria and paging the query already holds.
            query.setResultList(dictList);
            return new JsonQueryObject<Dict>(query);
        }
    }

    @GetMapping("/{dictID}")
    @ApiOperation("根据数据字典编码查询数据字典")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "dictID",value = "数据字典编码",paramType = "path",required = true)
    })
    public JsonObject<Dict> getDict(@PathVariable("dictID") String dictID){
        // The response is a success object wrapping whatever the service returns for this ID.
        Dict dict = this.dictService.getDict(dictID);
        return new JsonSuccessObject(dict);
    }

    @PutMapping(value = "/updateOrder")
    @ApiOperation("修改排序")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "index",value = "目标序号（在数据库中排序的第几位）",paramType = "query",required = true),
            @ApiImplicitParam(name = "dictTypeID",value = "字典类型ID",paramType = "query",required = true),
            @ApiImplicitParam(name = "dictID",value = "字典ID",paramType = "query",required = true)
    })
    public JsonObject<Object> updateOrder(@RequestParam("index") Integer index,
                                          @RequestParam("dictTypeID") String dictTypeID,
                                          @RequestParam("dictID") String dictID){
        // The single dictID is wrapped in a one-element array for moveToRow, together with the
        // target position index and the dictionary type ID.
        this.dictService.moveToRow(index,new String[]{dictID},dictTypeID);
        return new JsonSuccessObject();
    }

}
