/*
 * REST endpoints under /workbench/eval/evaluateObject for evaluation objects: each handler binds
 * request parameters, calls the service once and wraps the outcome in the framework's success JSON
 * types. Entities and queries are bound from query or form parameters rather than a JSON body,
 * which is why they carry @ApiIgnore while their fields are listed as implicit query parameters
 * for Swagger.
 */
package com.calrenor.pd.elearning.basic.information.evaluateobject.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.evaluateobject.service.EvaluateObject;
import com.calrenor.pd.elearning.basic.information.evaluateobject.service.EvaluateObjectQuery;
import com.calrenor.pd.elearning.basic.information.evaluateobject.service.EvaluateObjectService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

/**
 * @功能:评价对象
 */
@RestController
@RequestMapping("/workbench/eval/evaluateObject")
@Api(tags = "评价对象")
public class EvaluateObjectController {


    /**
     * Injected service; every handler delegates to it.
     */
    @Autowired
    private EvaluateObjectService evaluateObjectService;


    @ApiOperation("新增评价对象")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "objectID",value = "评价对象Id",paramType = "query"),
            @ApiImplicitParam(name = "objectName",value = "评价对象名称",paramType = "query"),



    })
    @PostMapping
    public JsonObject<Object> addEvaluateObject(@ApiIgnore EvaluateObject evaluateObject,
                                                @RequestHeader(name = "authService.USERID") String userID){
        // The authService.USERID header is required by Spring's default, so a POST without it is
        // rejected before this call runs.
        evaluateObjectService.addEvaluateObject(evaluateObject);
        return new JsonSuccessObject(evaluateObject);
    }

    @ApiOperation("更新评价对象")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "objectID",value = "评价对象Id",paramType = "query"),
            @ApiImplicitParam(name = "objectName",value = "评价对象名称",paramType = "query"),

    })
    @PutMapping
    public JsonObject<Object> updateEvaluateObject(@ApiIgnore EvaluateObject evaluateObject){
        // Returns the object as sent rather than re-reading it, so the response shows the request
        // values, not the stored ones.
        evaluateObjectService.updateEvaluateObject(evaluateObject);
        return new JsonSuccessObject(evaluateObject);
    }

    @ApiOperation("批量删除评价对象")
    @ApiImplicitParams({
            // allowMultiple documents repeated ids parameters, e.g. ?ids=a&ids=b binds to
            // {"a","b"}; Spring also splits a single comma-separated value into the array.
            @ApiImplicitParam(name = "ids", value = "评价对象ID", paramType = "query",allowMultiple = true)
    })
    @DeleteMapping
    public JsonObject<Object> deleteEvaluateObject(String[] ids){
        evaluateObjectService.deleteEvaluateObject(ids);
        // No count is returned, so the client gets success whether or not any row matched.
        return JsonSuccessObject.SUCCESS;
    }

    @ApiOperation("根据评价对象ID查询评价对象信息")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "evaluateObjectID", value = "评价对象ID", paramType = "path")
    })
    @GetMapping("/{evaluateObjectID}")
    public JsonObject<EvaluateObject> getEvaluateObject(@PathVariable("evaluateObjectID") String evaluateObjectID){
        EvaluateObject evaluateObject = evaluateObjectService.getEvaluateObject(evaluateObjectID);
        // An unknown ID still yields a success wrapper, with a null payload.
        return new JsonSuccessObject<>(evaluateObject);
    }

    @GetMapping
    @ApiOperation("分页查询评价对象信息")
    @ApiImplicitParams({
    })
    public JsonQueryObject<EvaluateObject> listEvaluateObject(@ApiIgnore EvaluateObjectQuery query){
        List<EvaluateObject> list = evaluateObjectService.listEvaluateObject(query);
        // The result list must be stored on the query before wrapping, because JsonQueryObject is
        // built from the query object alone.
        query.setResultList(list);
        return new JsonQueryObject<EvaluateObject>(query);
    }


}
