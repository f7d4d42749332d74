/*
 * Exposes the workbench endpoints for adding, editing, reordering, deleting and listing the flash
 * entries of an information record, passing each request straight to InformationFlashService. Form
 * and query parameters are bound into InformationFlash or InformationFlashQuery objects, and
 * results come back wrapped in JsonSuccessObject or JsonQueryObject.
 */
package com.calrenor.pd.elearning.basic.information.flash.web;

import com.calrenor.kcloud.core.json.JsonObject;
import com.calrenor.kcloud.core.json.JsonQueryObject;
import com.calrenor.kcloud.core.json.JsonSuccessObject;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlash;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlashQuery;
import com.calrenor.pd.elearning.basic.information.flash.service.InformationFlashService;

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
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@RestController
@RequestMapping("/workbench/info/flash")
@Api(value = "信息-视频")
public class InformationFlashController {

    @Autowired
    private InformationFlashService informationFlashService;

    /**
     * The creating user comes from the authService.USERID request header and is set on the entry
     * before the service assigns its order number and create time; the response returns the same
     * object the service filled in, so orderNum and createTime appear in it.
     */
    @ApiOperation(value = "新增")
    @ApiImplicitParams({@ApiImplicitParam(name = "title", value = "title", paramType = "query"),
            @ApiImplicitParam(name = "url", value= "url", paramType = "query"),
            @ApiImplicitParam(name = "informationId", value= "informationId", paramType = "query")
    })
    @PostMapping(value = "/add")
    public JsonObject<Object> add(@ApiIgnore InformationFlash infoFlash,
                                  @RequestHeader(name = "authService.USERID") String userID) {
        infoFlash.setCreateUserId(userID);
        informationFlashService.addInfoFlash(infoFlash);

        return new JsonSuccessObject(infoFlash);
    }

    /**
     * Binds id, title and url into an InformationFlash and hands it to the service unchanged; no
     * order number or parent checks happen here, and the echoed object holds the request's own
     * values rather than a reloaded row.
     */
    @ApiOperation(value = "修改")
    @ApiImplicitParams({@ApiImplicitParam(name = "id", value = "id", paramType = "query"),
            @ApiImplicitParam(name = "title", value = "title", paramType = "query"),
            @ApiImplicitParam(name = "url", value= "url", paramType = "query")
    })
    @PutMapping(value = "/update")
    public JsonObject<Object> update(@ApiIgnore InformationFlash infoFlash) {
        informationFlashService.updateInfoFlash(infoFlash);

        return new JsonSuccessObject(infoFlash);
    }

    /**
     * Both ids are required request parameters; the service moves currentId to targetId's position
     * within their shared parent and throws if the parents differ or either entry is missing.
     */
    @ApiOperation(value = "修改排序")
    @ApiImplicitParams({@ApiImplicitParam(name = "currentId", value = "currentId", paramType = "query"),
            @ApiImplicitParam(name = "targetId", value= "targetId", paramType = "query")
    })
    @PutMapping(value = "/updateOrder")
    public JsonObject<Object> updateOrder(@RequestParam(name = "currentId") String currentId,
                                          @RequestParam(name = "targetId") String targetId) {
        informationFlashService.updateOrderNumById(currentId, targetId);

        return new JsonSuccessObject();
    }

    /**
     * The informationId is needed beside the ids because after deleting, the service renumbers
     * that parent's remaining entries; an empty ids array is rejected by the service.
     */
    @ApiOperation(value = "删除")
    @ApiImplicitParams({@ApiImplicitParam(name = "ids", value = "ids", paramType = "query", allowMultiple = true),
            @ApiImplicitParam(name = "informationId", value = "informationId", paramType = "query"),
    })
    @DeleteMapping(value = "/delete")
    public JsonObject<Object> delete(@RequestParam(name = "ids") String[] ids,
                                     @RequestParam(name = "informationId") String informationId) {
        informationFlashService.deleteInfoFlash(ids, informationId);

        return new JsonSuccessObject();
    }

    /**
     * The query object both carries the filter and holds the result: the list is stored on it with
     * setResultList and the whole query is returned.
     */
    @ApiOperation(value = "列表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "informationId", value = "informationId", paramType = "query"),
    })
    @GetMapping(value = "/list")
    public JsonObject list(@ApiIgnore InformationFlashQuery query) {
        List<InformationFlash> informationFlashes = informationFlashService.listInfoFlash(query);
        query.setResultList(informationFlashes);

        return new JsonQueryObject<>(query);
    }

}
